/*
 * Stand-in for the JMessage IM SDK (not served by any registry): one message as one user's
 * conversation holds it. The target is the other side of that conversation (the receiver in the
 * sender's copy, the sender in the receiver's copy, the room in a chat room). The field names are
 * those the app reads from the message's JSON (fromID, fromUser, content, targetID, ...).
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private final int id;
    private final ConversationType targetType;
    private final String targetID;
    private final String fromID;
    private final String fromAppkey;
    private final UserInfo fromUser;
    private final MessageContent content;
    private final ContentType contentType;
    private final long createTimeInMillis;
    private final transient Object targetInfo;
    private transient BasicCallback onSendCompleteCallback;

    public Message(int id, ConversationType targetType, String targetID, Object targetInfo,
                   UserInfo fromUser, String fromAppkey, MessageContent content, long createTimeInMillis) {
        this.id = id;
        this.targetType = targetType;
        this.targetID = targetID;
        this.targetInfo = targetInfo;
        this.fromUser = fromUser;
        this.fromID = fromUser.getUserName();
        this.fromAppkey = fromAppkey;
        this.content = content;
        this.contentType = content.getContentType();
        this.createTimeInMillis = createTimeInMillis;
    }

    public int getId() {
        return id;
    }

    public ConversationType getTargetType() {
        return targetType;
    }

    public String getTargetID() {
        return targetID;
    }

    /** The target's profile: a UserInfo in a single chat. */
    public Object getTargetInfo() {
        return targetInfo;
    }

    public String getFromID() {
        return fromID;
    }

    public String getFromAppKey() {
        return fromAppkey;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public long getCreateTime() {
        return createTimeInMillis;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.onSendCompleteCallback = callback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return onSendCompleteCallback;
    }

    @Override
    public String toString() {
        return "Message{id=" + id + ", " + targetType + " " + targetID + ", from " + fromID + "}";
    }
}
