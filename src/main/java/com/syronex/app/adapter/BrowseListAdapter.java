/*
 * Binds each browse-list entry from BrowseList.ContentBean into one RecyclerView row through the
 * BaseQuickAdapter library. The library calls createBaseViewHolder to wrap each inflated row in an
 * ItemHolder, then calls convert to fill it. A row shows the owner's avatar, nickname and cover
 * image, up to three member avatars, and texts for the score, member count, name and type label.
 * Implementing LoadMoreModule lets the library's load-more paging attach to this adapter.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.BrowseList;

import java.util.List;

public class BrowseListAdapter extends BaseQuickAdapter<BrowseList.ContentBean, ItemHolder> implements LoadMoreModule {


    public BrowseListAdapter(int layoutResId, @Nullable List<BrowseList.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, BrowseList.ContentBean item) {
        helper.setUserImage(R.id.iv_user, item.getImagePath());
        helper.setText2(R.id.tv_name, item.getNickname());
        helper.setImage(R.id.iv_image, item.getCoverImage());
        String point = item.getPoint();
        List<String> memberImages = item.getMemberImages();
        // Rows are recycled, so every branch sets all three avatar slots to visible or hidden;
        // leaving a slot unset would keep the avatar of a previously bound item on screen.
        if (memberImages == null || memberImages.size() == 0) {
            helper.setVisible(R.id.iv_user_01, false);
            helper.setVisible(R.id.iv_user_02, false);
            helper.setVisible(R.id.iv_user_03, false);
        } else {
            int size = memberImages.size();
            if (size == 1) {
                helper.setVisible(R.id.iv_user_01, true);
                helper.setVisible(R.id.iv_user_02, false);
                helper.setVisible(R.id.iv_user_03, false);
                helper.setUserImage(R.id.iv_user_01, memberImages.get(0));
            } else if (size == 2) {
                helper.setVisible(R.id.iv_user_01, true);
                helper.setVisible(R.id.iv_user_02, true);
                helper.setVisible(R.id.iv_user_03, false);
                helper.setUserImage(R.id.iv_user_01, memberImages.get(0));
                helper.setUserImage(R.id.iv_user_02, memberImages.get(1));
            } else {
                helper.setVisible(R.id.iv_user_01, true);
                helper.setVisible(R.id.iv_user_02, true);
                helper.setVisible(R.id.iv_user_03, true);
                helper.setUserImage(R.id.iv_user_01, memberImages.get(0));
                helper.setUserImage(R.id.iv_user_02, memberImages.get(1));
                helper.setUserImage(R.id.iv_user_03, memberImages.get(2));
            }
        }
        helper.setText2(R.id.tv_score_num, point);
        helper.setText2(R.id.tv_people_num, item.getTotalMembers() + "");
        helper.setText2(R.id.tv_club_name, item.getName());
        helper.setText2(R.id.tv_club_info, item.getTypeLabel());
    }
}
