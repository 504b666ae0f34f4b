/*
 * Stand-in for the JMessage IM SDK (not served by any registry): one user's conversation with
 * another user (single) or in a chat room, holding its messages (oldest first) and unread count.
 * Kept by the in-memory service cn.jpush.im.android.api.ImServer.
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final String owner;
    private final ConversationType type;
    private final String targetId;
    private final Object targetInfo;
    private final long createTime;
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;

    public Conversation(String owner, ConversationType type, String targetId, Object targetInfo) {
        this.owner = owner;
        this.type = type;
        this.targetId = targetId;
        this.targetInfo = targetInfo;
        this.createTime = System.currentTimeMillis();
    }

    /** The logged-in user's conversation with this user, made if missing; null when no one is logged in. */
    public static Conversation createSingleConversation(String userName) {
        return ImServer.get().conversation(ConversationType.single, userName, true);
    }

    /** The same under an app key; the stand-in holds one app, so the key is not looked at. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return createSingleConversation(userName);
    }

    /** The logged-in user's conversation in this chat room, made if missing; null when no one is logged in. */
    public static Conversation createChatRoomConversation(long roomId) {
        return ImServer.get().conversation(ConversationType.chatroom, String.valueOf(roomId), true);
    }

    /** A text message from the logged-in owner to this conversation's target, added to it; JMessageClient.sendMessage sends it. */
    public Message createSendTextMessage(String text) {
        return ImServer.get().createMessage(this, new TextContent(text));
    }

    public String getOwner() {
        return owner;
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public Object getTargetInfo() {
        return targetInfo;
    }

    public String getTitle() {
        if (targetInfo instanceof UserInfo) {
            UserInfo user = (UserInfo) targetInfo;
            String nickname = user.getNickname();
            return nickname == null || nickname.isEmpty() ? user.getUserName() : nickname;
        }
        return targetId;
    }

    /** The stand-in keeps no avatar files: the avatar's address is in getTargetInfo(). */
    public File getAvatarFile() {
        return null;
    }

    public List<Message> getAllMessage() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    public void addMessage(Message message, boolean unread) {
        synchronized (messages) {
            messages.add(message);
            if (unread) {
                unReadMsgCnt++;
            }
        }
    }

    private Message getLatestMessage() {
        synchronized (messages) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public String getLatestText() {
        Message latest = getLatestMessage();
        if (latest != null && latest.getContent() instanceof TextContent) {
            return ((TextContent) latest.getContent()).getText();
        }
        return "";
    }

    public ContentType getLatestType() {
        Message latest = getLatestMessage();
        return latest == null ? ContentType.unknown : latest.getContentType();
    }

    /** The time of the latest message, or of the conversation's making when it has none (ms). */
    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest == null ? createTime : latest.getCreateTime();
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public boolean resetUnreadCount() {
        synchronized (messages) {
            unReadMsgCnt = 0;
        }
        return true;
    }
}
