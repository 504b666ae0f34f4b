/*
 * Binds comments to a list with load-more support: avatar, nickname, text, an optional reply
 * target, a balance label and a relative time. Taps on the avatar, the nickname and the reply name
 * are routed to the adapter's child-click listener through ItemHolder.addChildClickViewIds.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.Comment;
import com.syronex.app.util.DateUtil;
import com.syronex.app.util.StringUtil;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<Comment.ContentBean, ItemHolder> implements LoadMoreModule {

    public CommentAdapter(int layoutResId, @Nullable List<Comment.ContentBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull ItemHolder holder, Comment.ContentBean item) {
        holder.addChildClickViewIds(R.id.iv_user);
        holder.addChildClickViewIds(R.id.tv_name);
        holder.addChildClickViewIds(R.id.tv_reply_name);
        holder.setUserImage(R.id.iv_user, item.getImagePath());
        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_reply_name, item.getReplyNickname());
        holder.setText2(R.id.tv_rvo, " · RVO" + item.getStarAccountBalanceLabel());
        // A comment with no reply nickname is a top-level one and shows the balance label. A reply
        // hides that label and shows the reply marker and the target's name instead.
        if (StringUtil.isEmpty(item.getReplyNickname())) {
            holder.setVisible(R.id.tv_reply, false);
            holder.setVisible(R.id.tv_rvo, true);
            holder.setVisible(R.id.tv_reply_name, false);
        } else {
            holder.setVisible(R.id.tv_reply, true);
            holder.setVisible(R.id.tv_rvo, false);
            holder.setVisible(R.id.tv_reply_name, true);
        }
        // The timestamp is first converted to a formatted date string. That string is what
        // friendlyTime turns into the relative text shown after the dot.
        holder.setText2(R.id.tv_time, " · " + DateUtil.friendlyTime(DateUtil.timeStamp2Date(item.getTimestamp() + "", "yyyy-MM-dd HH:m:s")));
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
