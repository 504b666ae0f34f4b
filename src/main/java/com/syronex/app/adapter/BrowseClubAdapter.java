/*
 * Binds club entries from BrowseList to rows of a list with load-more support: owner avatar and
 * name, cover image, up to three member avatars, member count, club name and type label. The
 * adapter library calls convert for each row it shows. createBaseViewHolder makes the library hand
 * back ItemHolder instances, so convert can use that class's image and text helpers.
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

public class BrowseClubAdapter extends BaseQuickAdapter<BrowseList.ContentBean, ItemHolder> implements LoadMoreModule {

    public BrowseClubAdapter(int layoutResId, @Nullable List<BrowseList.ContentBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull ItemHolder holder, BrowseList.ContentBean item) {
        holder.setUserImage(R.id.iv_user, item.getImagePath());
        holder.setText2(R.id.tv_name, item.getNickname());
        holder.setImage(R.id.iv_image, item.getCoverImage());
        // Rows are recycled, so every branch sets the visibility of all three avatar slots.
        // Otherwise a row that showed three members could keep stale avatars when it is rebound to
        // a club with one.
        List<String> images = item.getMemberImages();
        if (images != null && images.size() != 0) {
            switch (images.size()) {
                case 1:
                    holder.setVisible(R.id.iv_user_01, true);
                    holder.setVisible(R.id.iv_user_02, false);
                    holder.setVisible(R.id.iv_user_03, false);
                    holder.setUserImage(R.id.iv_user_01, images.get(0));
                    break;
                case 2:
                    holder.setVisible(R.id.iv_user_01, true);
                    holder.setVisible(R.id.iv_user_02, true);
                    holder.setVisible(R.id.iv_user_03, false);
                    holder.setUserImage(R.id.iv_user_01, images.get(0));
                    holder.setUserImage(R.id.iv_user_02, images.get(1));
                    break;
                // Any size of three or more lands here, so only the first three members appear.
                // With five members, images 0 to 2 are shown and the rest are not displayed.
                default:
                    holder.setVisible(R.id.iv_user_01, true);
                    holder.setVisible(R.id.iv_user_02, true);
                    holder.setVisible(R.id.iv_user_03, true);
                    holder.setUserImage(R.id.iv_user_01, images.get(0));
                    holder.setUserImage(R.id.iv_user_02, images.get(1));
                    holder.setUserImage(R.id.iv_user_03, images.get(2));
                    break;
            }
        } else {
            holder.setVisible(R.id.iv_user_01, false);
            holder.setVisible(R.id.iv_user_02, false);
            holder.setVisible(R.id.iv_user_03, false);
        }
        // The int count is concatenated with an empty string because setText2 takes a String.
        holder.setText2(R.id.tv_people_num, "" + item.getTotalMembers());
        holder.setText2(R.id.tv_club_name, item.getName());
        holder.setText2(R.id.tv_club_info, item.getTypeLabel());
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
