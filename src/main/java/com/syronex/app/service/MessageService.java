/*
 * Registers itself with JMessageClient in the constructor. When an IM notification is clicked, it
 * opens ChatActivity for that message's conversation. Single chats pass targetId and targetAppKey;
 * any other conversation type is treated as a group, with its numeric id parsed from the target id
 * by Long.parseLong. The conversation's unread count is reset before launch. The Context given to
 * the constructor is kept and used for every launch.
 */
package com.syronex.app.service;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.syronex.app.ui.activity.chat.ChatActivity;

public class MessageService {
    private Context context;

    public MessageService(Context context) {
        this.context = context;
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * 消息点击事件
     *
     * @param event
     */
    public void onEvent(NotificationClickEvent event) {
        if (null == event) {
            return;
        }
        Message msg = event.getMessage();

        if (null != msg) {
            String targetId = msg.getTargetID();
            String appKey = msg.getFromAppKey();
            String name = msg.getFromUser().getNickname();

            ConversationType type = msg.getTargetType();

            Intent notificationIntent = new Intent(context, ChatActivity.class);
            Conversation conversation;
            if (type == ConversationType.single) {
                conversation = JMessageClient.getSingleConversation(targetId, appKey);
                notificationIntent.putExtra("targetId", targetId);
                notificationIntent.putExtra("targetAppKey", appKey);
            } else {
                conversation = JMessageClient.getGroupConversation(Long.parseLong(targetId));
                notificationIntent.putExtra("groupId", Long.parseLong(targetId));
            }
            notificationIntent.putExtra("conv_title", conversation.getTitle());
            conversation.resetUnreadCount();
            notificationIntent.putExtra("fromGroup", false);
            // NEW_TASK lets the launch come from a non-activity context. CLEAR_TOP reuses an
            // existing ChatActivity in the task and drops the activities above it.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(notificationIntent);
        }
    }
}
