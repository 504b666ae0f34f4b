/*
 * Declares the app's HTTP API as a Retrofit service interface. Each abstract method maps one
 * request to a relative path under the user, activity, club, im, mine or notification prefixes,
 * and its annotations set the verb, the parameters and the response type. Retrofit generates the
 * implementation, and calling a method returns an RxJava Observable that sends the request when it
 * is subscribed to and emits the converted reply. Most calls return a BaseResponse envelope typed
 * with a payload model, while some parse straight into a model class. Several endpoints have more
 * than one method, differing only in request shape, such as with or without image parts.
 */
package com.syronex.app.net.api;

import com.syronex.app.base.BaseResponse;
import com.syronex.app.model.Account;
import com.syronex.app.model.Acquisition;
import com.syronex.app.model.Bill;
import com.syronex.app.model.BindInvite;
import com.syronex.app.model.Brosemap;
import com.syronex.app.model.BrowseList;
import com.syronex.app.model.CardBuddyLimit;
import com.syronex.app.model.CheckVersion;
import com.syronex.app.model.Clap;
import com.syronex.app.model.ClubDetail;
import com.syronex.app.model.ClubDetailInfo;
import com.syronex.app.model.ClubDk;
import com.syronex.app.model.ClubList;
import com.syronex.app.model.ClubPhoto;
import com.syronex.app.model.ClubType;
import com.syronex.app.model.ClubVIP;
import com.syronex.app.model.Comment;
import com.syronex.app.model.CommentSuccess;
import com.syronex.app.model.Cyber;
import com.syronex.app.model.Detail;
import com.syronex.app.model.Discoveract;
import com.syronex.app.model.Discovery;
import com.syronex.app.model.DiscoveryTab;
import com.syronex.app.model.Donation;
import com.syronex.app.model.Donationsum;
import com.syronex.app.model.EarthPlay;
import com.syronex.app.model.Fan;
import com.syronex.app.model.Film;
import com.syronex.app.model.GetRoomId;
import com.syronex.app.model.HotCity;
import com.syronex.app.model.HotContent;
import com.syronex.app.model.ImAccount;
import com.syronex.app.model.ImageDetail;
import com.syronex.app.model.Inviter;
import com.syronex.app.model.IsNotice;
import com.syronex.app.model.IsReward;
import com.syronex.app.model.LandmarkChatRoom;
import com.syronex.app.model.Latest;
import com.syronex.app.model.MineLeft;
import com.syronex.app.model.Msg;
import com.syronex.app.model.NaviLabel;
import com.syronex.app.model.NearbyScene;
import com.syronex.app.model.NoticeComment;
import com.syronex.app.model.NoticeReward;
import com.syronex.app.model.NotifyConfig;
import com.syronex.app.model.OwnerTask;
import com.syronex.app.model.Prefer;
import com.syronex.app.model.PublishBottoms;
import com.syronex.app.model.Recommend;
import com.syronex.app.model.Regions;
import com.syronex.app.model.ReplyAll;
import com.syronex.app.model.ReplyComment;
import com.syronex.app.model.RewardInCome;
import com.syronex.app.model.Roger;
import com.syronex.app.model.ScanSuccess;
import com.syronex.app.model.Scene;
import com.syronex.app.model.Scope;
import com.syronex.app.model.ShareClub;
import com.syronex.app.model.SnapShot;
import com.syronex.app.model.SpaceForImage;
import com.syronex.app.model.SpaceForText;
import com.syronex.app.model.TaskInfo;
import com.syronex.app.model.Upload;
import com.syronex.app.model.UserInfo;
import com.syronex.app.model.Users;
import com.syronex.app.model.WechatLogin;
import com.syronex.app.model.WxPay;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so each one resolves against the base URL the Retrofit instance is
 * built with, including any path segment that base URL carries. The interface holds no state, so
 * any order between calls is kept by the callers.
 */
public interface ApiService {
    /**
     * The static Content-Type header overrides whatever media type the caller gave the
     * RequestBody, so the body bytes must already be JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("user/api/v1/auth/login")
    Observable<BaseResponse<Users>> login(@Body RequestBody body);

    /**
     * Takes no arguments, so Retrofit sends an empty body for the POST, and the envelope declares
     * no payload type.
     */
    @POST("user/api/v1/auth/logout")
    Observable<BaseResponse> logout();

    @POST("user/api/v1/auth/captcha")
    Observable<BaseResponse> requestAuthCaptcha(@Body RequestBody body);

    /**
     * Parses IsNotice directly instead of a BaseResponse envelope, so its reply shape differs from
     * the other auth calls even though it takes the same kind of caller-built body.
     */
    @POST("user/api/v1/auth/phone_registered")
    Observable<IsNotice> checkPhoneRegistered(@Body RequestBody body);

    /**
     * Form-encoded: the argument goes out as a single field named code, for example code=abc. The
     * Java parameter name token never reaches the server.
     */
    @POST("user/api/v1/auth/wx_access_token")
    @FormUrlEncoded
    Observable<BaseResponse> exchangeWxAccessToken(@Field("code") String token);

    /**
     * loginWithWechat and bindPhone both parse into WechatLogin, so changing that model affects
     * both flows.
     */
    @POST("user/api/v1/auth/wechat_login")
    Observable<BaseResponse<WechatLogin>> loginWithWechat(@Body RequestBody body);

    @POST("user/api/v1/auth/bind_phone")
    Observable<BaseResponse<WechatLogin>> bindPhone(@Body RequestBody body);

    @GET("user/api/v1/invite_code")
    Observable<IsReward> fetchInviteCode();

    @GET("activity/api/v1/common/ad")
    Observable<BindInvite> fetchAd();

    /**
     * The invite code is substituted into the path and percent-encoded by default, so a slash or
     * space stays inside its own segment. A null code makes Retrofit throw before any request is
     * sent.
     */
    @POST("user/api/v1/ic/{inviteCode}/confirm")
    Observable<BindInvite> confirmInviteCode(@Path("inviteCode") String inviteCode);

    @GET("user/api/v1/inviter")
    Observable<BaseResponse<Inviter>> fetchInviter();

    @GET("user/api/v1/phone")
    Observable<BaseResponse> fetchPhone();

    @GET("user/api/v1/info")
    Observable<BaseResponse<UserInfo>> fetchUserInfo();

    @GET("user/api/v1/profile")
    Observable<BaseResponse<UserInfo>> fetchUserProfile();

    /**
     * Overloaded with createClubTask(RequestBody) further down. Passing a Map selects this
     * form-encoded profile PUT, and passing a RequestBody selects the club task POST, so the
     * argument's static type decides the endpoint. Map values are turned into text by the
     * converter, and a null key or value throws.
     */
    @PUT("user/api/v1/profile")
    @FormUrlEncoded
    Observable<BaseResponse<UserInfo>> createClubTask(@FieldMap Map<String, Object> map);

    /**
     * Both avatar calls send one part that must carry its own form-data name, because the
     * annotation gives none. They differ only in whether the reply is typed as UserInfo.
     */
    @Multipart
    @PUT("user/api/v1/profile")
    Observable<BaseResponse<UserInfo>> updateProfileAvatar(@Part MultipartBody.Part part);

    @Multipart
    @PUT("user/api/v1/profile")
    Observable<BaseResponse> setProfileAvatar(@Part MultipartBody.Part part);

    /**
     * buddyId is a String here but an int in the like, dislike and follow calls. Both forms
     * produce the same path text, for example 42 and "42".
     */
    @POST("user/api/v1/buddy/{buddyId}/blacklist")
    Observable<BaseResponse> blockBuddy(@Path("buddyId") String buddyId);

    /**
     * buddyId, subject and content travel as URL query parameters even though the body is
     * multipart, and each list element becomes one part. An empty list leaves a multipart body
     * with no parts, which OkHttp refuses to build, so text-only complaints go through publish
     * below.
     */
    @Multipart
    @POST("user/api/v1/common/complain")
    Observable<BaseResponse> publishWithImages(@Query("buddyId")int buddyId, @Query("subject")String subTitle, @Query("content") String content, @Part List<MultipartBody.Part> parts);

    @POST("user/api/v1/common/complain")
    Observable<BaseResponse> publish(@Query("buddyId")int buddyId,@Query("subject")String subTitle, @Query("content") String content);

    @GET("user/api/v1/common/region")
    Observable<BaseResponse<Regions>> fetchRegions();

    @GET("user/api/v1/common/version")
    Observable<BaseResponse<CheckVersion>> checkVersion();

    /**
     * Like and dislike are separate POSTs rather than one toggle, and neither declares a payload
     * type.
     */
    @POST("user/api/v1/buddy/{buddyId}/like")
    Observable<BaseResponse> likeBuddy(@Path("buddyId") int buddyId);

    @POST("user/api/v1/buddy/{buddyId}/dislike")
    Observable<BaseResponse> dislikeBuddy(@Path("buddyId") int buddyId);

    /**
     * page and pageSize become query parameters, for example page 2 with pageSize 20 gives
     * ?page=2&pageSize=20. Nothing here fixes whether the first page is 0 or 1.
     */
    @GET("user/api/v1/following/list")
    Observable<BaseResponse<Fan>> fetchFollowing(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("user/api/v1/fan/list")
    Observable<BaseResponse<Fan>> fetchFans(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Unlike likeBuddy, follow and unfollow declare a typed Msg payload.
     */
    @POST("user/api/v1/follow/{buddyId}")
    Observable<BaseResponse<Msg>> followBuddy(@Path("buddyId") int buddyId);

    @POST("user/api/v1/unfollow/{buddyId}")
    Observable<BaseResponse<Msg>> unfollowBuddy(@Path("buddyId") int buddyId);

    @GET("user/api/v1/acquisition")
    Observable<BaseResponse<Acquisition>> fetchAcquisitions(@Query("page") int page, @Query("pageSize") int pageSize);

    //俱乐部
    @GET("club/api/v1/joined")
    Observable<BaseResponse<BrowseList>> fetchJoinedClubs(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("club/api/v1/own")
    Observable<BaseResponse<BrowseList>> fetchOwnedClubs(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * type is a primitive int, so it is always sent. getClubClassText targets the same path
     * without it, and that is the way to query without a type filter. A null category or sort is
     * left out of the URL.
     */
    @GET("club/api/v1/query")
    Observable<BaseResponse<ClubList>> getClubQueryed(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type, @Query("category") String category, @Query("sort") String sort);

    /**
     * @return 成功失败
     */
    @POST("club/api/v1/invitecode/join")
    Observable<Roger> joinByInviteCode(@Query("inviteCode") String inviteCode);

    /**
     * 操作俱乐部
     */
    @POST("club/api/v1/{clubId}/join")
    Observable<BaseResponse> joinClub(@Path("clubId") int clubId);

    @POST("club/api/v1/{clubId}/exit")
    Observable<BaseResponse> exitClub(@Path("clubId") int clubId);

    /**
     * Sends a POST to the dismiss action for the given club, with no payload type.
     */
    @POST("club/api/v1/{clubId}/dismiss")
    Observable<BaseResponse> refreshPage(@Path("clubId") int clubId);

    /**
     * Unlike join and exit, the attendance check-in returns a typed ClubDk payload.
     */
    @POST("club/api/v1/{clubId}/attendance")
    Observable<BaseResponse<ClubDk>> checkInClub(@Path("clubId") int clubId);

    /**
     * 获取俱乐部数据
     */
    @GET("club/api/v1/{clubId}/qrcode")
    Observable<BaseResponse<ShareClub>> shareClub(@Path("clubId") int clubId);

    @GET("club/api/v1/{clubId}/member")
    Observable<BaseResponse<ClubVIP>> fetchClubMembers(@Path("clubId") int clubId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("club/api/v1/{clubId}/activetask")
    Observable<BaseResponse<TaskInfo>> fetchActiveTask(@Path("clubId") int clubId);

    /**
     * The Java parameter is named task but binds to {taskId}. The annotation value, not the
     * parameter name, must match the placeholder.
     */
    @GET("club/api/v1/task/{taskId}")
    Observable<BaseResponse<TaskInfo>> fetchTask(@Path("taskId") int task);

    @DELETE("club/api/v1/task/{taskId}")
    Observable<BaseResponse<TaskInfo>> deleteTask(@Path("taskId") int taskId);

    /**
     * Two path placeholders, both required: ownerId 7 and clubId 3 give
     * club/api/v1/owner/7/3/tasks. The reply parses into OwnerTask without the envelope.
     */
    @GET("club/api/v1/owner/{ownerId}/{clubId}/tasks")
    Observable<OwnerTask> fetchOwnerTasks(@Path("ownerId") int ownerId, @Path("clubId") int clubId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The same club feed exists at v1 and v3. The version segment selects the payload model:
     * Discovery here, ClubDetail in fetchClubDetails.
     */
    @GET("activity/api/v1/club/{clubId}/all")
    Observable<BaseResponse<Discovery>> fetchClubDiscoveries(@Path("clubId") int clubId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("activity/api/v3/club/{clubId}/all")
    Observable<BaseResponse<ClubDetail>> fetchClubDetails(@Path("clubId") int clubId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * A null label is omitted from the query, while the int paging values are always sent.
     */
    @GET("activity/api/v1/club/task/{taskId}")
    Observable<BaseResponse<Discovery>> fetchTaskDiscoveries(@Path("taskId") int taskId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("label") String label);

    /**
     * A POST whose inputs all travel as query parameters. With no body argument, Retrofit sends an
     * empty request body.
     */
    @POST("club/api/v2/browselist")
    Observable<BaseResponse<BrowseList>> getScopeClubList(@Query("sceneId") int sceneId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("label") String label);


    /**
     * discoveract exists at three versions with different filters and models: v3 filters by label
     * into Discoveract, v1 by tab and mode into Discovery, and v2 by tagId into Discovery.
     */
    @GET("activity/api/v3/discoveract")
    Observable<BaseResponse<Discoveract>> fetchDiscoverActs(@Query("page") int page, @Query("pageSize") int pageSize, @Query("label") String label);

    @GET("activity/api/v1/discoveract")
    Observable<BaseResponse<Discovery>> fetchDiscoveriesByTab(@Query("page") int page, @Query("pageSize") int pageSize, @Query("tab") String tab, @Query("mode") String mode);

    @GET("activity/api/v1/{id}/comment/latest")
    Observable<BaseResponse<Latest>> getLatest(@Path("id") int activityId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("activity/api/v1/comment/msg")
    Observable<BaseResponse<NoticeComment>> fetchCommentNotices(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("activity/api/v1/my")
    Observable<BaseResponse<MineLeft>> fetchMyActivities(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("activity/api/v1/thumbsup/msg")
    Observable<BaseResponse<NoticeComment>> fetchThumbsUpNotices(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("activity/api/v3/discoverimg")
    Observable<BaseResponse<ImageDetail>> getImageDetails(@Query("page") int page, @Query("pageSize") int pageSize, @Query("label") String label);

    @GET("activity/api/v3/{id}/comment")
    Observable<BaseResponse<Comment>> getComments(@Path("id") int activityId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Reading and posting replies share one v3 path and differ only by verb. The POST's media type
     * is whatever the caller's RequestBody carries.
     */
    @GET("activity/api/v3/comment/{id}/reply")
    Observable<BaseResponse<ReplyAll>> getReplyAll(@Path("id") int commentId, @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("activity/api/v3/comment/{id}/reply")
    Observable<BaseResponse<ReplyComment>> replyComment(@Path("id") int commentId, @Body RequestBody body);

    /**
     * Posts under an existing reply, keyed by replyId, on a v1 path, while replies to top-level
     * comments use v3.
     */
    @POST("activity/api/v1/comment/reply/{replyId}/reply")
    Observable<BaseResponse> editComment(@Path("replyId") int replyId, @Body RequestBody body);

    /**
     * The placeholder shares a segment with literal text, so userId 42 gives
     * activity/api/v1/user_42/daily.
     */
    @GET("activity/api/v1/user_{userId}/daily")
    Observable<BaseResponse<MineLeft>> getRanking(@Path("userId") int userId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("activity/api/v3/recommend/list")
    Observable<BaseResponse<Recommend>> getRecommends(@Query("page") int page, @Query("pageSize") int pageSize);


    @GET("activity/api/v2/discoveract")
    Observable<BaseResponse<Discovery>> fetchDiscoveriesByTag(@Query("page") int page, @Query("pageSize") int pageSize, @Query("tagId") int tagId);

    /**
     * The trailing slash is part of the relative path, so this request targets
     * activity/api/v1/tag/ exactly, which is distinct from tag/{tagId} below.
     */
    @GET("activity/api/v1/tag/")
    Observable<BaseResponse<Discovery>> fetchTagPosts(@Query("page") int page, @Query("pageSize") int pageSize, @Query("label") String label);

    /**
     * tagId is a boxed Integer in a path slot. Passing null makes Retrofit throw, whereas nullable
     * Integer query parameters elsewhere are simply omitted.
     */
    @GET("activity/api/v1/tag/{tagId}")
    Observable<BaseResponse<Discovery>> fetchTagDiscoveries(@Path("tagId") Integer tagId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("label") String label);

    @GET("activity/api/v2/my")
    Observable<BaseResponse<Discovery>> getDiscoveryPage(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("activity/api/v1/fresh")
    Observable<BaseResponse<Discovery>> fetchFreshDiscoveries(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Attendance scope is read and written on the same path. The PUT sends the new value only as a
     * query parameter, and both calls parse Scope without an envelope.
     */
    @GET("activity/api/v1/attendance/scope")
    Observable<Scope> fetchAttendanceScope();

    @PUT("activity/api/v1/attendance/scope")
    Observable<Scope> updateAttendanceScope(@Query("value") String value);

    @GET("activity/api/v1/common/tag/tab")
    Observable<DiscoveryTab> getDiscoveryTabs();

    @GET("activity/api/v1/common/tag")
    Observable<Film> getFilms();

    @GET("activity/api/v3/navi/label")
    Observable<NaviLabel> getNaviLabels();

    /**
     * These unread-state probes parse directly into small models: the reward probe lives under
     * mine and the thumbs-up probe under activity.
     */
    @GET("mine/api/v1/reward/msg/notice")
    Observable<IsReward> getRewardState();

    @GET("activity/api/v1/thumbsup/msg/notice")
    Observable<IsNotice> getThumbsupState();

    @GET("mine/api/v1/reward/msg")
    Observable<BaseResponse<NoticeReward>> fetchRewardNotices(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * uploadImages is overloaded: this form sends only image parts, and the next one adds clubId
     * as a query parameter. Both need a non-empty list, because a multipart body with no parts
     * cannot be built.
     */
    @Multipart
    @POST("activity/api/v3/album")
    Observable<BaseResponse> uploadImages(@Part List<MultipartBody.Part> images);

    @Multipart
    @POST("activity/api/v3/album")
    Observable<BaseResponse> uploadImages(@Query("clubId")int clubId,@Part List<MultipartBody.Part> images);

    @GET("activity/api/v3/album")
    Observable<BaseResponse<ClubPhoto>> fetchAlbumPhotos(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("activity/api/v3/usr/{uid}/album")
    Observable<BaseResponse<ClubPhoto>> fetchUserAlbum(@Path("uid") int uid, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("activity/api/v1/club/{clubId}/album")
    Observable<BaseResponse<ClubPhoto>> fetchClubPhotos(@Path("clubId") int clubId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The mark-as-read PUTs take no arguments, so Retrofit sends an empty body. Each one parses
     * IsNotice directly.
     */
    @PUT("activity/api/v1/comment/msg/read")
    Observable<IsNotice> markCommentsRead();

    @PUT("mine/api/v1/reward/msg/read")
    Observable<IsNotice> markRewardNoticesRead();

    @PUT("activity/api/v1/thumbsup/msg/read")
    Observable<IsNotice> markThumbsUpRead();

    @GET("im/api/v1/user/account")
    Observable<BaseResponse<ImAccount>> fetchImAccount();

    @GET("im/api/v1/user/registered")
    Observable<IsNotice> checkRegisterIm();

    /**
     * Posts a caller-built body to the syncmsg path. When tracing this call, search by path rather
     * than by method name.
     */
    @POST("im/api/v1/user/syncmsg")
    Observable<BaseResponse> bindAccount(@Body RequestBody body);

    /**
     * Chat rooms are looked up per club or per landmark, and each lookup returns a different
     * payload model.
     */
    @GET("im/api/v1/user/club/{clubId}/room")
    Observable<BaseResponse<GetRoomId>> fetchClubChatRoom(@Path("clubId") int clubId);

    @GET("im/api/v1/user/landmark/{landmarkId}/room")
    Observable<BaseResponse<LandmarkChatRoom>> fetchLandmarkChatRoom(@Path("landmarkId") int landmarkId);

    @POST("mine/api/v1/card/checkout")
    Observable<BaseResponse<WxPay>> checkoutCard(@Body RequestBody body);

    @GET("mine/api/v1/card/buddy/limit")
    Observable<BaseResponse<CardBuddyLimit>> fetchCardBuddyLimit();

    /**
     * Both scan calls pass the scanned cipher as a query parameter, so it is percent-encoded into
     * the request line. v1 declares no payload type, and v2 returns ScanSuccess.
     */
    @POST("mine/api/v1/card/scan")
    Observable<BaseResponse> scan(@Query("cipher") String cipher);

    @POST("mine/api/v2/scan")
    Observable<BaseResponse<ScanSuccess>> scanCardResult(@Query("cipher") String cipher);

    @GET("mine/api/v2/bill")
    Observable<BaseResponse<Bill>> fetchBills(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("mine/api/v1/account/balance")
    Observable<BaseResponse<Account>> fetchAccountBalance();

    @GET("mine/api/v1/card/qrcode")
    Observable<BaseResponse> fetchCardQrCode();

    @GET("mine/api/v1/cyber")
    Observable<BaseResponse<Cyber>> fetchCyber();

    @POST("mine/api/v1/clap")
    Observable<BaseResponse<Clap>> clap();

    @GET("mine/api/v1/security/pswd/set")
    Observable<IsNotice> fetchPasswordSetStatus();

    /**
     * No body parameter is declared, so the JSON Content-Type header is applied to the empty body
     * Retrofit creates for this POST.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("mine/api/v1/security/captcha")
    Observable<BaseResponse> requestCaptcha();

    /**
     * validatePassword posts a caller-built body, and resetPassword PUTs one and returns Msg. The
     * interface itself does not tie one call to the other.
     */
    @POST("mine/api/v1/security/validate")
    Observable<BaseResponse> validatePassword(@Body RequestBody body);

    @PUT("mine/api/v1/security/pswd/reset")
    Observable<BaseResponse<Msg>> resetPassword(@Body RequestBody body);


    /**
     * Both publish variants send tagId, landmarkId and content as query parameters, and a null
     * Integer drops its parameter: tagId null with landmarkId 5 sends only landmarkId=5 and
     * content. Use the plain variant when there are no images, since an empty parts list fails.
     */
    @Multipart
    @POST("activity/api/v1/publish")
    Observable<BaseResponse> publishActivityWithImages(@Query("tagId") Integer tagId, @Query("landmarkId") Integer landmarkId, @Query("content") String content, @Part List<MultipartBody.Part> parts);

    @POST("activity/api/v1/publish")
    Observable<BaseResponse> publishActivity(@Query("tagId") Integer tagId, @Query("landmarkId") Integer landmarkId, @Query("content") String content);

    /**
     * fetchSummary covers the current user, and fetchUserSummary takes an explicit userId in the
     * path. Both parse UserInfo.
     */
    @GET("activity/api/v1/common/summary")
    Observable<BaseResponse<UserInfo>> fetchSummary();

    @GET("activity/api/v1/common/{userId}/summary")
    Observable<BaseResponse<UserInfo>> fetchUserSummary(@Path("userId") int userId);

    /**
     * These publish calls take a caller-built body, and no header is declared, so the Content-Type
     * comes from the RequestBody itself.
     */
    @POST("activity/api/v1/tag/pub")
    Observable<BaseResponse> publishTag(@Body RequestBody body);

    @POST("activity/api/v1/task/pub")
    Observable<BaseResponse> publishTask(@Body RequestBody body);

    @POST("activity/api/v1/pub")
    Observable<BaseResponse> publishActivityPost(@Body RequestBody body);

    /**
     * clubId is a primitive and is always sent, while a null tagId is omitted. The plain
     * publishClub below is the form to use without images.
     */
    @Multipart
    @POST("activity/api/v2/club/pub")
    Observable<BaseResponse> publishClubWithImages(@Query("tagId") Integer tagId, @Query("clubId") int clubId, @Query("content") String content, @Part List<MultipartBody.Part> parts);

    @POST("activity/api/v2/club/pub")
    Observable<BaseResponse> publishClub(@Query("tagId") Integer tagId, @Query("clubId") int clubId, @Query("content") String content);

    /**
     * v1 upload parses Upload, while the v2 upload at uploadSpaceImages parses SpaceForImage. Both
     * need at least one part.
     */
    @Multipart
    @POST("activity/api/v1/upload")
    Observable<BaseResponse<Upload>> uploadActivityImages(@Part List<MultipartBody.Part> image);

    /**
     * The String id is percent-encoded as given, so "12" becomes activity/api/v1/12/close.
     */
    @DELETE("activity/api/v1/{id}/close")
    Observable<BaseResponse> closeActivity(@Path("id") String id);

    /**
     * 活动评论
     */
    @POST("activity/api/v1/{id}/comment")
    Observable<BaseResponse<CommentSuccess>> postComment(@Path("id") int postId, @Body RequestBody body);

    /**
     * 点赞
     */
    @POST("activity/api/v1/{id}/thumbsup")
    Observable<BaseResponse> thumbsUp(@Path("id") int postId);

    /**
     * thumbsUp and cancelThumbsUp share a path: POST adds and DELETE removes, so the verb alone
     * selects the action.
     */
    @DELETE("activity/api/v1/{id}/thumbsup")
    Observable<BaseResponse> cancelThumbsUp(@Path("id") int postId);

    @GET("activity/api/v3/{activityId}/detail")
    Observable<BaseResponse<Detail>> getCommentDetail(@Path("activityId") int activityId);

    @Multipart
    @POST("activity/api/v2/upload")
    Observable<BaseResponse<SpaceForImage>> uploadSpaceImages(@Part List<MultipartBody.Part> image);

    /**
     * Parses SpaceForText directly rather than through the envelope.
     */
    @POST("activity/api/v1/common/optimize")
    Observable<SpaceForText> getSpaceForText(@Body RequestBody body);

    /**
     * Preferences are read with GET and written with POST on the same v3 path, and both return
     * Prefer.
     */
    @GET("activity/api/v3/prefer")
    Observable<BaseResponse<Prefer>> fetchPrefer();

    @POST("activity/api/v3/prefer")
    Observable<BaseResponse<Prefer>> submitPrefer(@Body RequestBody body);

    @POST("activity/api/v1/common/calculate")
    Observable<BaseResponse<Donation>> calculateDonation(@Body RequestBody body);

    @GET("activity/api/v1/{activityId}/donationsum")
    Observable<BaseResponse<Donationsum>> fetchDonationSum(@Path("activityId") int activityId);

    /**
     * amount is a double turned to text with String.valueOf, so 5 goes out as amount=5.0 and 0.1
     * as amount=0.1. Values of ten million or more use exponent form, such as 1.0E7.
     */
    @POST("activity/api/v3/{activityId}/donate")
    Observable<BaseResponse<Donation>> donate(@Path("activityId") int activityId, @Query("amount") double amount);

    @GET("activity/api/v1/{activityId}/donation")
    Observable<BaseResponse<Donation>> fetchDonations(@Path("activityId") int activityId);

    @GET("activity/api/v1/{activityId}/rewardincome")
    Observable<BaseResponse<RewardInCome>> fetchRewardIncome(@Path("activityId") int activityId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The landmark feed parses into ClubDetail, the same model as the v3 club feed, so the two
     * views share parsing.
     */
    @GET("activity/api/v2/landmark/{landmarkId}/all")
    Observable<BaseResponse<ClubDetail>> fetchLandmarkDetails(@Path("landmarkId") int landmarkId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Both city lists parse directly into their models, with no envelope and no parameters.
     */
    @GET("activity/api/v1/common/city/playable")
    Observable<EarthPlay> fetchPlayableCities();

    @GET("activity/api/v1/common/city/hot")
    Observable<HotCity> fetchHotCities();

    /**
     * The v3 publish pair sends only content as a query parameter. pubText is the form to use when
     * there are no image parts.
     */
    @Multipart
    @POST("activity/api/v3/publish")
    Observable<BaseResponse> publishPost(@Query("content") String content, @Part List<MultipartBody.Part> images);

    @POST("activity/api/v3/publish")
    Observable<BaseResponse> pubText(@Query("content") String content);

    @GET("activity/api/v2/hot/rank")
    Observable<BaseResponse<HotContent>> getHotContent(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") String type);

    @GET("activity/api/v2/user/{userId}")
    Observable<BaseResponse<Discovery>> fetchUserDiscoveries(@Path("userId") int userId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Four methods PUT to club/api/v1/info. id and type are primitives and are always sent, while
     * a null name or description is left out of the query.
     */
    @Multipart
    @PUT("club/api/v1/info")
    Observable<BaseResponse> updateClubInfoWithImage(@Query("id") int id,
                                               @Query("name") String name,
                                               @Query("type") int type,
                                               @Query("description") String description,
                                               @Part MultipartBody.Part part);

    /**
     * Has the same signature and builds the same request as updateClubInfoWithImage; only the
     * method name differs.
     */
    @Multipart
    @PUT("club/api/v1/info")
    Observable<BaseResponse> updateClubInfoWithPicture(@Query("id") int id,
                                            @Query("name") String name,
                                            @Query("type") int type,
                                            @Query("description") String description,
                                            @Part MultipartBody.Part part);

    /**
     * Takes two self-named parts. A null part is skipped, so passing one null still sends a single
     * part.
     */
    @Multipart
    @PUT("club/api/v1/info")
    Observable<BaseResponse> updateClubInfoWithImages(@Query("id") int id,
                                            @Query("name") String name,
                                            @Query("type") int type,
                                            @Query("description") String description,
                                            @Part MultipartBody.Part part,
                                            @Part MultipartBody.Part secondPart);

    /**
     * Without parts this PUT is not multipart, and with no body argument Retrofit sends an empty
     * body.
     */
    @PUT("club/api/v1/info")
    Observable<BaseResponse> updateClubInfo(@Query("id") int id, @Query("name") String name, @Query("type") int type, @Query("description") String description);

    @PUT("club/api/v1/task")
    Observable<BaseResponse> updateClubTask(@Body RequestBody body);

    @PUT("club/api/v2/push")
    Observable<BaseResponse> pushClubUpdate(@Body RequestBody body);

    /**
     * 组别
     */
    @GET("club/api/v1/query")
    Observable<BaseResponse<ClubList>> getClubClassText(@Query("page") int page, @Query("pageSize") int pageSize, @Query("category") String category, @Query("sort") String sort);

    /**
     * 发现
     */
    @GET("club/api/v2/nearby")
    Observable<NearbyScene> getNearby();

    /**
     * Reads one scene by id with paging and parses Scene without the envelope. getScenes uses the
     * same model for the list path.
     */
    @GET("club/api/v2/scene/{sceneId}")
    Observable<Scene> submitScene(@Path("sceneId") int id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This overview method takes a boxed Integer type that is omitted when null. getClubPage hits
     * the same path with only category.
     */
    @GET("club/api/v2/overview")
    Observable<BaseResponse<ClubList>> fetchClubOverview(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") Integer type, @Query("category") String category, @Query("sort") String sort);

    @GET("club/api/v2/scene")
    Observable<Scene> getScenes();

    @GET("club/api/v2/overview")
    Observable<BaseResponse<ClubList>> getClubPage(@Query("page") int page, @Query("pageSize") int pageSize, @Query("category") String category);

    @GET("club/api/v2/type")
    Observable<ClubType> fetchClubTypes();

    @GET("club/api/v2/snapshot")
    Observable<BaseResponse<SnapShot>> fetchSnapshots(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Search is a POST with the keyword in the query string. getBrowseListByKind adds sceneId on
     * the same path.
     */
    @POST("club/api/v2/search")
    Observable<BaseResponse<BrowseList>> getBrowseList(@Query("kw") String kw, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 查询同类'kw'俱乐部
     */
    @POST("club/api/v2/search")
    Observable<BaseResponse<BrowseList>> getBrowseListByKind(@Query("kw") String kw, @Query("sceneId") int sceneId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("club/api/v2/{clubId}/detail")
    Observable<BaseResponse<ClubDetailInfo>> fetchClubDetail(@Path("clubId") int clubId);

    /**
     * Club creation is multipart: name, type and address are query parameters, and the image is
     * the only part. If that part is null, Retrofit skips it and the body has no parts, so the
     * call fails.
     */
    @Multipart
    @POST("club/api/v1/info")
    Observable<BaseResponse<ClubDetailInfo>> createClub(@Query("name") String name, @Query("type") int type, @Part MultipartBody.Part part, @Query("address") String address);

    /**
     * Same path as createClub but without the type parameter.
     */
    @Multipart
    @POST("club/api/v1/info")
    Observable<BaseResponse<ClubDetailInfo>> createClubWithImage(@Query("name") String name, @Part MultipartBody.Part part, @Query("address") String address);

    /**
     * The RequestBody overload of createClubTask, which posts to the club task path, unlike the
     * Map form that updates the profile.
     */
    @POST("club/api/v1/task")
    Observable<BaseResponse> createClubTask(@Body RequestBody body);

    /**
     * Both geo lookups post a caller-built body and parse their own model directly, without the
     * envelope.
     */
    @POST("club/api/v1/lookupgeo")
    Observable<PublishBottoms> lookupGeo(@Body RequestBody body);

    @POST("club/api/v2/browsemap")
    Observable<Brosemap> getBrowseMap(@Body RequestBody body);

    /**
     * Landmark join and exit are GET requests that return Msg. GET carries no body, so the path id
     * is the only input.
     */
    @GET("club/api/v1/landmark/{landmarkId}/join")
    Observable<BaseResponse<Msg>> joinLandmark(@Path("landmarkId") int landmarkId);

    @GET("club/api/v1/landmark/{landmarkId}/exit")
    Observable<BaseResponse<Msg>> exitLandmark(@Path("landmarkId") int landmarkId);

    /**
     * Returns LandmarkChatRoom, the same model as fetchLandmarkChatRoom, but from the club
     * service's detail path.
     */
    @GET("club/api/v1/landmark/{landmarkId}/detail")
    Observable<BaseResponse<LandmarkChatRoom>> fetchLandmarkDetail(@Path("landmarkId") int landmarkId);

    @POST("notification/api/v1/device")
    Observable<BaseResponse> registerDevice(@Body RequestBody body);

    @GET("notification/api/v1/notifyconfig")
    Observable<BaseResponse<NotifyConfig>> fetchNotifyConfig();

    /**
     * Notification config is read and written on one path. The POST returns Msg rather than the
     * updated NotifyConfig, so callers must fetch again to see the stored values.
     */
    @POST("notification/api/v1/notifyconfig")
    Observable<BaseResponse<Msg>> updateNotifyConfig(@Body RequestBody body);


}
