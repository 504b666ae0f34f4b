/*
 * Lists comment notices, showing the commenter's avatar, nickname, comment text and a time. The
 * time starts from the item's timestamp, which DateUtil.timeStamp2Date turns into a date string
 * with the given pattern; that string then goes through DateUtil.friendlyTime for display.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.NoticeComment;
import com.syronex.app.util.DateUtil;

import java.util.List;

public class NoticeCommentAdapter extends BaseQuickAdapter<NoticeComment.ContentBean, ItemHolder> implements LoadMoreModule {

    public NoticeCommentAdapter(int layoutResId, @Nullable List<NoticeComment.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, NoticeComment.ContentBean item) {
        // Taps on the avatar go to the adapter's child-click listener instead of the row click.
        helper.addChildClickViewIds(R.id.iv_user);
        helper.setUserImage(R.id.iv_user, item.getImagePath());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_content, item.getContent());
        String time = DateUtil.timeStamp2Date(item.getTimestamp() + "",
                "yyyy-MM-dd HH:m:s");
        helper.setText(R.id.tv_time, DateUtil.friendlyTime(time));
    }
}
