/*
 * Renders conversation rows: avatar, title, last-message preview, time and an unread badge. Group
 * rooms use a fixed icon from resources, while other chats load the user image URL.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.MessageList;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageList, ItemHolder> {

    public MessageListAdapter(int layoutResId, @Nullable List<MessageList> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull ItemHolder holder, MessageList item) {
        // A positive room id marks a group conversation.
        if (item.getRoomId() > 0) {
            holder.setUserImageRes(R.id.iv_user, R.mipmap.ic_group_icon);
        } else {
            holder.setUserImage(R.id.iv_user, item.getUserImg());
        }
        holder.setText2(R.id.tv_name, "" + item.getTitle());
        // When the last message is of type image, a fixed placeholder text is shown instead of its
        // content.
        if ("image".equals(item.getLastType())) {
            holder.setText2(R.id.tv_content, "[图片]");
        } else {
            holder.setText2(R.id.tv_content, item.getContent());
        }
        holder.setText2(R.id.tv_time, item.getTime());
        // The badge depends on the unread count: 0 hides it, 1 to 9 use the new_message_tip
        // background, and 10 to 99 use new_message_tips. Above 99, the text is capped at 99+ on
        // new_message_tips. For example, 42 shows "42" on new_message_tips.
        if (item.getUnReadMsgCnt() == 0) {
            holder.setVisible(R.id.rl_tips, false);
        } else if (item.getUnReadMsgCnt() > 0 && item.getUnReadMsgCnt() <= 9) {
            holder.setVisible(R.id.rl_tips, true);
            holder.setText2(R.id.tv_tip, "" + item.getUnReadMsgCnt());
            holder.setBackgroundResource(R.id.rl_tips, R.drawable.new_message_tip);
        } else if (item.getUnReadMsgCnt() > 9 && item.getUnReadMsgCnt() <= 99) {
            holder.setVisible(R.id.rl_tips, true);
            holder.setText2(R.id.tv_tip, "" + item.getUnReadMsgCnt());
            holder.setBackgroundResource(R.id.rl_tips, R.drawable.new_message_tips);
        } else {
            holder.setVisible(R.id.rl_tips, true);
            holder.setText2(R.id.tv_tip, "99+");
            holder.setBackgroundResource(R.id.rl_tips, R.drawable.new_message_tips);
        }
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
