/*
 * Builds the key/value maps that server calls send, and turns a map into a JSON request body. Each
 * xxxParams method passes its arguments as alternating key and value to the private params helper,
 * which fills a new HashMap. toJsonBody, or an overload that delegates to it, then serializes that
 * map with one shared Gson instance and wraps the text as an OkHttp RequestBody. Apart from that
 * Gson instance, the methods keep no state, so they can be called in any order.
 */
package com.syronex.app.api;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 组装接口请求参数：xxxParams 返回参数表，toJsonBody 把参数表转成 JSON 请求体
 */
public class ApiRequests {

    /**
     * One Gson instance is reused by every call; Gson keeps no per-call state, so threads can
     * share it.
     */
    private static final Gson gson = new Gson();

    public static RequestBody toJsonBody(Map<String, Object> params) {
        // Uses default Gson settings, so an entry whose value is null is left out of the JSON.
        // Boxed numbers keep their type: params("gender", 1) gives {"gender":1}, while a double 5
        // gives 5.0. Key order follows HashMap iteration, not the order the keys were passed in.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));
    }

    public static RequestBody toJsonBody2(Map<String, Object> params) {
        return toJsonBody(params);
    }

    private static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> params = new HashMap<>();
        // Reads the arguments in pairs: an even index is a key cast to String, and the next index
        // is its value. params("a", 1, "b", 2) puts a→1 at i=0, puts b→2 at i=2, and stops at i=4.
        // An odd count fails with ArrayIndexOutOfBoundsException, a non-String key fails with
        // ClassCastException, and a repeated key keeps its last value.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

    // 用户资料（PUT user/api/v1/profile 表单字段）
    public static Map<String, Object> nicknameParams(String nickname) {
        return params("nickname", nickname);
    }

    public static Map<String, Object> occupationParams(String occupation) {
        return params("occupation", occupation);
    }

    public static Map<String, Object> introductionParams(String introduction) {
        return params("introduction", introduction);
    }

    public static Map<String, Object> birthdayParams(String birthday) {
        return params("birthday", birthday);
    }

    public static Map<String, Object> locationParams(String location) {
        return params("location", location);
    }

    public static Map<String, Object> genderParams(int gender) {
        return params("gender", gender);
    }

    // 登录、验证码
    public static Map<String, Object> phoneParams(String phone) {
        return params("phone", phone);
    }

    public static RequestBody phoneParams(Map<String, Object> params) {
        // This overload shares the name phoneParams but takes a finished map and returns the JSON
        // body; Java picks it by argument type.
        return toJsonBody(params);
    }

    public static Map<String, Object> phoneParams2(String phone) {
        return phoneParams(phone);
    }

    public static Map<String, Object> captchaParams(String captcha) {
        return params("captcha", captcha);
    }

    public static Map<String, Object> captchaPasswordParams(String captcha, String password) {
        return params("captcha", captcha, "password", password);
    }

    public static Map<String, Object> registerParams(String phone, String captcha, String inviteCode) {
        return params("phone", phone, "captcha", captcha, "inviteCode", inviteCode);
    }

    public static Map<String, Object> thirdPartyLoginParams(String platform, String phone, String captcha, String openId, String unionId) {
        // A null argument, such as an absent unionId, is dropped from the JSON body, so the key is
        // missing rather than null.
        return params("platform", platform, "phone", phone, "captcha", captcha, "openId", openId, "unionId", unionId);
    }

    public static Map<String, Object> wechatUserInfoParams(String headImgUrl, String accessToken, int expiresIn, String openId,
                                                           String refreshToken, String unionId, String nickname, int sex,
                                                           String province, String country, String city) {
        // Argument position decides which key each value lands under, so swapping two String
        // arguments at a call site swaps those fields.
        return params("headImgUrl", headImgUrl, "accessToken", accessToken, "expiresIn", expiresIn, "openId", openId,
                "refreshToken", refreshToken, "unionId", unionId, "nickname", nickname, "sex", sex,
                "province", province, "country", country, "city", city);
    }

    // 内容
    public static Map<String, Object> contentParams(String content) {
        return params("content", content);
    }

    public static RequestBody contentParams(Map<String, Object> params) {
        return toJsonBody(params);
    }

    public static Map<String, Object> deviceNoParams(String deviceNo) {
        return params("deviceNo", deviceNo);
    }

    public static Map<String, Object> textParams(String text) {
        return params("text", text);
    }

    public static Map<String, Object> messageReplyParams(int accountType, String account, int complete, String username) {
        return params("accountType", accountType, "account", account, "complete", complete, "username", username);
    }

    public static Map<String, Object> clubPostParams(Integer tagId, Integer clubId, String content, List<String> images) {
        // tagId and clubId are Integer, so either may be null and is then omitted from the body;
        // images serializes as a JSON array of strings.
        return params("tagId", tagId, "clubId", clubId, "content", content, "images", images);
    }

    public static Map<String, Object> taskSubmitParams(Integer tagId, List<String> images, String content, int taskId) {
        return params("tagId", tagId, "images", images, "content", content, "taskId", taskId);
    }

    // 俱乐部主题
    public static Map<String, Object> clubCreateParams(int clubId, String name, String rules, List<String> imgUrls, String content) {
        // Creation sends the club as clubId, while clubUpdateParams sends the record key as id.
        return params("clubId", clubId, "name", name, "rules", rules, "imgUrls", imgUrls, "content", content);
    }

    public static Map<String, Object> clubUpdateParams(int id, String name, String rules, List<String> imgUrls, String content) {
        return params("id", id, "name", name, "rules", rules, "imgUrls", imgUrls, "content", content);
    }

    public static Map<String, Object> clubNotifyParams(int clubId, boolean newActivityNotified, boolean newTaskNotified, boolean newMemberNotified) {
        return params("clubId", clubId, "newActivityNotified", newActivityNotified, "newTaskNotified", newTaskNotified,
                "newMemberNotified", newMemberNotified);
    }

    // 设置
    public static Map<String, Object> notifyConfigParams(boolean enabled, boolean clubEnabled, boolean commentEnabled, boolean investmentRewardEnabled) {
        return params("enabled", enabled, "clubEnabled", clubEnabled, "commentEnabled", commentEnabled,
                "investmentRewardEnabled", investmentRewardEnabled);
    }

    public static Map<String, Object> matchFilterParams(int gender, int lowerAge, int upperAge, int lowerRadius, int upperRadius, int id) {
        return params("gender", gender, "lowerAge", lowerAge, "upperAge", upperAge, "lowerRadius", lowerRadius,
                "upperRadius", upperRadius, "id", id);
    }

    // 钱包
    public static Map<String, Object> donationParams(double amount, int activityId) {
        // amount is a double, so Gson writes it with a decimal point: 10 becomes 10.0.
        // cardOrderParams below takes an int amount instead.
        return params("amount", amount, "activityId", activityId);
    }

    public static Map<String, Object> cardOrderParams(int amount, String title, String payType) {
        return params("amount", amount, "title", title, "payType", payType);
    }
}
