/*
 * Binds club entries from BrowseList to rows that show up to three member avatars, the club name,
 * the distance and the member count. Unlike BrowseClubAdapter, it shows no owner avatar or cover
 * image and has no load-more support. createBaseViewHolder returns ItemHolder so convert can call
 * its helpers.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.BrowseList;

import java.util.List;

public class ClubMemberAdapter extends BaseQuickAdapter<BrowseList.ContentBean, ItemHolder> {

    public ClubMemberAdapter(int layoutResId, @Nullable List<BrowseList.ContentBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull ItemHolder holder, BrowseList.ContentBean item) {
        // Each branch sets all three avatar slots, so a recycled row never keeps avatars from the
        // club it showed before. A list of four or more falls to the default case and shows only
        // the first three.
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
        holder.setText2(R.id.tv_club_name, item.getName());
        holder.setText2(R.id.tv_distance, item.getDistance());
        // The empty-string concatenation turns the int count into the String that setText2
        // expects.
        holder.setText2(R.id.tv_people_num, "" + item.getTotalMembers());
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
