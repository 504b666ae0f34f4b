/*
 * Stand-in for the JMessage IM SDK (not served by any registry): entering and leaving chat rooms,
 * handed on to the in-memory service ImServer. Every positive room id names a room.
 */
package cn.jpush.im.android.api;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

public class ChatRoomManager {

    /** Answers the room's conversation; 851003 when the logged-in user is in the room already. */
    public static void enterChatRoom(long roomId, RequestCallback<Conversation> callback) {
        ImServer.get().enterChatRoom(roomId, callback);
    }

    public static void leaveChatRoom(long roomId, BasicCallback callback) {
        ImServer.get().leaveChatRoom(roomId, callback);
    }
}
