/*
 * Declares the activity-level Dagger graph: one members-injection overload per screen activity,
 * plus provision methods for the activity, its context and the application context. Each inject
 * overload fills the @Inject members of the activity passed in. The component is scoped with
 * @ActivityScope, so scoped bindings from ActivityModule are cached for the life of one component
 * instance. The application-qualified Context comes through the ApplicationDependencies component
 * it depends on, and ActivityModule must supply everything else.
 */
package com.syronex.app.di.component;

import android.app.Activity;
import android.content.Context;

import com.syronex.app.di.module.ActivityModule;
import com.syronex.app.di.scope.ActivityScope;
import com.syronex.app.di.scope.ContextQualifier;
import com.syronex.app.ui.activity.AboutAsActivity;
import com.syronex.app.ui.activity.AddClubDkThemeActivity;
import com.syronex.app.ui.activity.AttentionActivity;
import com.syronex.app.ui.activity.BillActivity;
import com.syronex.app.ui.activity.ChangeLanguageActivity;
import com.syronex.app.ui.activity.ChatActivity;
import com.syronex.app.ui.activity.ChatSingleActivity;
import com.syronex.app.ui.activity.ChooseCityActivity;
import com.syronex.app.ui.activity.ClubActivity;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.ClubManagementActivity;
import com.syronex.app.ui.activity.ClubMemberActivity;
import com.syronex.app.ui.activity.ClubMemberSettingActivity;
import com.syronex.app.ui.activity.ClubPhotosActivity;
import com.syronex.app.ui.activity.ClubSettingActivity;
import com.syronex.app.ui.activity.ClubThemeHistoryActivity;
import com.syronex.app.ui.activity.ClubThemeHistoryDetailActivity;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.ui.activity.ContactUsActivity;
import com.syronex.app.ui.activity.CountTimerActivity;
import com.syronex.app.ui.activity.CreateInvitationCodeActivity;
import com.syronex.app.ui.activity.DKManagementActivity;
import com.syronex.app.ui.activity.FansActivity;
import com.syronex.app.ui.activity.FilmTypeActivity;
import com.syronex.app.ui.activity.GuideActivity;
import com.syronex.app.ui.activity.HomePageActivity;
import com.syronex.app.ui.activity.HotContentActivity;
import com.syronex.app.ui.activity.InputClubNameOrAddressActivity;
import com.syronex.app.ui.activity.InputCommentActivity;
import com.syronex.app.ui.activity.InvestmentActivity;
import com.syronex.app.ui.activity.InvitationCardActivity;
import com.syronex.app.ui.activity.InvitationClubActivity;
import com.syronex.app.ui.activity.LandmarkActivity;
import com.syronex.app.ui.activity.LiveGroupChatActivity;
import com.syronex.app.ui.activity.LoginActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.MessageActivity;
import com.syronex.app.ui.activity.MyZoneActivity;
import com.syronex.app.ui.activity.NoticeSettingActivity;
import com.syronex.app.ui.activity.PlacePickerActivity;
import com.syronex.app.ui.activity.PostNewsActivity;
import com.syronex.app.ui.activity.PrivacySecurityActivity;
import com.syronex.app.ui.activity.PublishClubActivity;
import com.syronex.app.ui.activity.PublishDetailActivity;
import com.syronex.app.ui.activity.ReportActivity;
import com.syronex.app.ui.activity.ReturnDetailsActivity;
import com.syronex.app.ui.activity.RogerInvitationCardActivity;
import com.syronex.app.ui.activity.RogerInvitationCodeActivity;
import com.syronex.app.ui.activity.ScanActivity;
import com.syronex.app.ui.activity.ScanCodeActivity;
import com.syronex.app.ui.activity.ScanErrorActivity;
import com.syronex.app.ui.activity.ScanSuccessActivity;
import com.syronex.app.ui.activity.SearchActivity;
import com.syronex.app.ui.activity.SelectClubPointActivity;
import com.syronex.app.ui.activity.SelectClubTypeActivity;
import com.syronex.app.ui.activity.SelectFilmActivity;
import com.syronex.app.ui.activity.SendToTargetActivity;
import com.syronex.app.ui.activity.SettingActivity;
import com.syronex.app.ui.activity.ShareClubActivity;
import com.syronex.app.ui.activity.ShareInvitationCodeActivity;
import com.syronex.app.ui.activity.ShareInviteActivity;
import com.syronex.app.ui.activity.SocialCreditActivity;
import com.syronex.app.ui.activity.SocialCreditsActivity;
import com.syronex.app.ui.activity.SocialTokenActivity;
import com.syronex.app.ui.activity.SocialTokenAnswerActivity;
import com.syronex.app.ui.activity.SpaceChatActivity;
import com.syronex.app.ui.activity.SpaceChatForTextActivity;
import com.syronex.app.ui.activity.SurePhoneActivity;
import com.syronex.app.ui.activity.ThemePublishActivity;
import com.syronex.app.ui.activity.UpdateAddressNextActivity;
import com.syronex.app.ui.activity.UpdateBirthdayActivity;
import com.syronex.app.ui.activity.UpdateCityActivity;
import com.syronex.app.ui.activity.UpdateClubDkThemeActivityActivity;
import com.syronex.app.ui.activity.UpdateClubInfoActivity;
import com.syronex.app.ui.activity.UpdateNickActivity;
import com.syronex.app.ui.activity.UpdateSexActivity;
import com.syronex.app.ui.activity.UpdateUserInfoActivity;
import com.syronex.app.ui.activity.UserActivity;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.ui.activity.VerificationCodeActivity;
import com.syronex.app.ui.activity.WebViewsActivity;
import com.syronex.app.ui.activity.WelcomeActivity;
import com.syronex.app.ui.activity.WhatsNewActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationDependencies.class, modules = ActivityModule.class)
public interface ApplicationComponent {

    void inject(AboutAsActivity activity);//关于我们
    void inject(AddClubDkThemeActivity activity);//新增点亮主题
    void inject(UpdateClubDkThemeActivityActivity activity);//修改点亮主题
    void inject(AttentionActivity activity);//已关注
    void inject(BillActivity activity);//账单
    void inject(ChangeLanguageActivity activity);//切换语言
    void inject(ChatActivity activity);//群聊单聊
    void inject(ChatSingleActivity activity);//单聊
    void inject(ChooseCityActivity activity);//选择城市
    void inject(ClubActivity activity);//俱乐部
    void inject(ClubDetailActivity activity);//俱乐部详情
    void inject(ClubManagementActivity activity);//俱乐部管理
    void inject(ClubMemberActivity activity);//俱乐部成员
    void inject(ClubMemberSettingActivity activity);//成员管理
    void inject(ClubPhotosActivity activity);//俱乐部照片
    void inject(ClubSettingActivity activity);//俱乐部设置
    void inject(ClubThemeHistoryActivity activity);//主题历史
    void inject(ClubThemeHistoryDetailActivity activity);//主题历史详情
    void inject(CommentActivity activity);//评论
    void inject(ContactUsActivity activity);//联系我们
    void inject(CountTimerActivity activity);//分钟设置
    void inject(CreateInvitationCodeActivity activity);//生成邀请码
    void inject(DKManagementActivity activity);//DK管理
    void inject(FansActivity activity);//粉丝
    void inject(FilmTypeActivity activity);//影片类型
    void inject(GuideActivity activity);//引导页
    void inject(HomePageActivity activity);//主页
    void inject(HotContentActivity activity);//热门内容
    void inject(InputClubNameOrAddressActivity activityy);//俱乐部名称管理
    void inject(InputCommentActivity activity);//输入评论
    void inject(InvestmentActivity activity);//我的投资
    void inject(InvitationCardActivity activity);//邀请卡
    void inject(InvitationClubActivity activity);//俱乐部邀请
    void inject(LandmarkActivity activity);//地标
    void inject(LiveGroupChatActivity activity);//直播聊天
    void inject(LoginActivity activity);//登录
    void inject(MainActivity activity);//主页面
    void inject(MessageActivity activity);//我的消息
    void inject(MyZoneActivity activity);//我的空间
    void inject(NoticeSettingActivity activity);//通知设置
    void inject(PlacePickerActivity activity);//地址选择
    void inject(PostNewsActivity activity);//发布点聊
    void inject(PrivacySecurityActivity activity);//隐私安全
    void inject(PublishClubActivity activity);//发布俱乐部
    void inject(PublishDetailActivity activity);
    void inject(ReportActivity activity);//报告
    void inject(ReturnDetailsActivity activity);//返现详情
    void inject(RogerInvitationCardActivity activity);//投资者邀请卡
    void inject(RogerInvitationCodeActivity activity);//投资者邀请码
    void inject(ScanActivity activity);
    void inject(ScanCodeActivity activity);//二维码
    void inject(ScanErrorActivity activity);//扫码错误
    void inject(ScanSuccessActivity activity);//扫码成功
    void inject(SearchActivity activity);//搜索俱乐部
    void inject(SelectClubPointActivity activity);//点亮俱乐部
    void inject(SelectClubTypeActivity activity);//选择俱乐部类型
    void inject(SelectFilmActivity activity);//选择影片
    void inject(SendToTargetActivity activity);//分享
    void inject(SettingActivity activity);//设置
    void inject(ShareClubActivity activity);//分享俱乐部
    void inject(ShareInvitationCodeActivity activity);//分享邀请码
    void inject(ShareInviteActivity activity);
    void inject(SocialCreditActivity activity);//社交信用
    void inject(SocialCreditsActivity activity);//社交信用分数
    void inject(SocialTokenActivity activity);//社交代币
    void inject(SocialTokenAnswerActivity activity);//代币问题
    void inject(SpaceChatActivity activity);//发布文字聊天
    void inject(SpaceChatForTextActivity activity);//回复文字聊天
    void inject(SurePhoneActivity activity);//完善手机信息
    void inject(ThemePublishActivity activity);//主题发布
    void inject(UpdateAddressNextActivity activity);//详细地址
    void inject(UpdateBirthdayActivity activity);//生日编辑
    void inject(UpdateCityActivity activity);//城市编辑
    void inject(UpdateClubInfoActivity activity);
    void inject(UpdateNickActivity activity);//用户昵称编辑
    void inject(UpdateSexActivity activity);//用户性别编辑
    void inject(UpdateUserInfoActivity activity);//用户编辑
    void inject(UserActivity activity);//用户主页
    void inject(UserZoneActivity activity);//用户社区
    void inject(VerificationCodeActivity activity);//验证码
    void inject(WebViewsActivity activity);//webview
    void inject(WelcomeActivity activity);//欢迎页
    void inject(WhatsNewActivity activity);//新版本
    /**
     * This is fully qualified because the ChatActivity in the chat subpackage shares its simple
     * name with the ChatActivity imported above. They are different types, so the two overloads
     * are resolved separately.
     */
    void inject(com.syronex.app.ui.activity.chat.ChatActivity activity);

    /**
     * The qualifier value must match the one on the binding, so neither an unqualified Context nor
     * an Application-qualified Context satisfies this method. ApplicationDependencies exposes no
     * Activity-qualified Context, so this binding can only come from ActivityModule, and the build
     * fails if it is absent.
     */
    @ContextQualifier("Activity")
    Context getActivityContext();

    /**
     * Unlike both Context methods, this one is unqualified. ApplicationDependencies exposes no
     * Activity at all, so it can only be satisfied by a binding in ActivityModule.
     */
    Activity getActivity();
    /**
     * This is satisfied through the dependency. ApplicationDependencies exposes a Context with the
     * same Application qualifier, and Dagger makes a dependency component's provision methods
     * available inside this graph.
     */
    @ContextQualifier("Application")
    Context getApplicationContext();


}
