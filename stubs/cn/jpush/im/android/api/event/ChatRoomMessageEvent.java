/*
 * Stand-in for the JMessage IM SDK (not served by any registry): chat-room messages that reached
 * the logged-in user, a member of the room, handed to the registered event receivers.
 */
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

import java.util.List;

public class ChatRoomMessageEvent {
    private final List<Message> messages;

    public ChatRoomMessageEvent(List<Message> messages) {
        this.messages = messages;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
