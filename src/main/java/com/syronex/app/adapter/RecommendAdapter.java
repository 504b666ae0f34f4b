/*
 * Binds recommended posts: author avatar and name, club name, balance label, and the first image.
 * The image is sized to half the screen width, with its height following the aspect ratio, through
 * ItemHolder.setImageByRatio.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.Recommend;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<Recommend.ContentBean, ItemHolder> {
    public RecommendAdapter(int layoutResId, @Nullable List<Recommend.ContentBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull ItemHolder holder, final Recommend.ContentBean item) {
        holder.setUserImage(R.id.iv_user, item.getImagePath());
        List<String> images = item.getImages();
        // A post without images still gets a setImage call, so a recycled cell has its previous
        // picture replaced rather than kept.
        if (images != null && images.size() > 0) {
            holder.setImageByRatio(R.id.iv_bg, item.getWidth(), item.getHeight(), images.get(0));
        } else {
            holder.setImage(R.id.iv_bg, "");
        }
        holder.setText2(R.id.tv_club_name, item.getClubName());
        holder.setText2(R.id.tv_name, item.getNickname());
        holder.setText2(R.id.tv_num, "≆ " + item.getStarAccountBalanceLabel());
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
