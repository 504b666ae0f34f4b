/*
 * Stand-in for the JMessage IM SDK (not served by any registry): the callback of
 * JMessageClient.getUserInfo; userInfo is null when the code is not 0.
 */
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

public abstract class GetUserInfoCallback {
    public abstract void gotResult(int responseCode, String responseMessage, UserInfo userInfo);
}
