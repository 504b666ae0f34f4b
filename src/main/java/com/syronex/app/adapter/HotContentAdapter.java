/*
 * Binds popular content cards in a paged list: a rounded cover from the first image, income and
 * like counts, the author name, a multi-image marker, and a divider and rank badge that depend on
 * position. Each visibility is set in every state because recycled rows keep their old values.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.HotContent;

import java.util.List;

public class HotContentAdapter extends BaseQuickAdapter<HotContent.ContentBean, ItemHolder> implements LoadMoreModule {
    public HotContentAdapter(int layoutResId, @Nullable List<HotContent.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, HotContent.ContentBean item) {
        // An empty image list leaves the cover view untouched.
        if (item.getImages().size() > 0) {
            helper.setRoundedImage(R.id.iv_img, 1, item.getImages().get(0));
        }
        helper.setText(R.id.tv_like_num, item.getAmount() + "RVO收入 · " + item.getTotalThumbsup() + "人点赞");
        helper.setText(R.id.tv_name, item.getNickname());
        if (item.isMultipleImages()) {
            helper.setVisible(R.id.iv_more_img, true);
        } else {
            helper.setVisible(R.id.iv_more_img, false);
        }
        int adapterPosition = helper.getAdapterPosition();
        // Odd positions show the divider view and even ones hide it. Example: position 3 shows it
        // and position 4 does not.
        if (adapterPosition % 2 == 0) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
        // Only positions 1 and 2 get a rank badge, using the two-and-three resources; position 0
        // and all later positions hide it.
        if (adapterPosition == 1) {
            helper.setBackgroundResource(R.id.iv_rank, R.mipmap.ic_hot_content_top_two);
            helper.setVisible(R.id.iv_rank, true);
        } else if (adapterPosition == 2) {
            helper.setBackgroundResource(R.id.iv_rank, R.mipmap.ic_hot_content_top_three);
            helper.setVisible(R.id.iv_rank, true);
        } else {
            helper.setVisible(R.id.iv_rank, false);
        }
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
