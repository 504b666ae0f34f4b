/*
 * Stand-in for the JMessage IM SDK (not served by any registry): the SDK's entry point, with the
 * calls the app makes, handed on to the in-memory service ImServer (see there). App keys are
 * accepted and not checked: the stand-in serves this one app.
 */
package cn.jpush.im.android.api;

import android.content.Context;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import java.util.List;

public class JMessageClient {

    /** Starts the service for this process: no accounts, no login and no receivers yet. */
    public static void init(Context context) {
        ImServer.reset();
    }

    /** The stand-in keeps no debug log. */
    public static void setDebugMode(boolean debug) {
    }

    /** The stand-in shows no system notifications (see ImServer.clickNotification), so the flag governs nothing. */
    public static void setNotificationFlag(int flag) {
    }

    public static void registerEventReceiver(Object receiver) {
        ImServer.get().registerEventReceiver(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        ImServer.get().unRegisterEventReceiver(receiver);
    }

    public static void register(String userName, String password, RegisterOptionalUserInfo userInfo, BasicCallback callback) {
        ImServer.get().register(userName, password, userInfo, callback);
    }

    public static void login(String userName, String password, BasicCallback callback) {
        ImServer.get().login(userName, password, callback);
    }

    /** The logged-in user, or null. */
    public static UserInfo getMyInfo() {
        return ImServer.get().getMyInfo();
    }

    public static void getUserInfo(String userName, String appKey, GetUserInfoCallback callback) {
        ImServer.get().getUserInfo(userName, callback);
    }

    public static void addUsersToBlacklist(List<String> userNames, BasicCallback callback) {
        ImServer.get().addUsersToBlacklist(userNames, callback);
    }

    public static List<Conversation> getConversationList() {
        return ImServer.get().getConversationList();
    }

    public static Conversation getSingleConversation(String userName) {
        return ImServer.get().conversation(ConversationType.single, userName, false);
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        return getSingleConversation(userName);
    }

    public static Conversation getGroupConversation(long groupId) {
        return ImServer.get().conversation(ConversationType.group, String.valueOf(groupId), false);
    }

    public static Conversation getChatRoomConversation(long roomId) {
        return ImServer.get().conversation(ConversationType.chatroom, String.valueOf(roomId), false);
    }

    public static boolean deleteSingleConversation(String userName, String appKey) {
        return ImServer.get().deleteConversation(ConversationType.single, userName);
    }

    public static void enterSingleConversation(String userName, String appKey) {
        ImServer.get().enterConversation(ConversationType.single, userName);
    }

    public static void exitConversation() {
        ImServer.get().exitConversation();
    }

    public static void sendMessage(Message message) {
        ImServer.get().sendMessage(message);
    }
}
