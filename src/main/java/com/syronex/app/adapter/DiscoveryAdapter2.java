/*
 * Binds discovery feed posts to a list with load-more support. Each row shows the author, the
 * text, the first image, like and reward state, a rank badge and optional theme and club links.
 * Several views are registered through ItemHolder.addChildClickViewIds, so taps reach the
 * adapter's child-click listener with a position adjusted for headers. The hosting screen decides
 * what each tap does.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.Discovery;
import com.syronex.app.util.StringUtil;

import java.util.List;

public class DiscoveryAdapter2 extends BaseQuickAdapter<Discovery.ContentBean, ItemHolder> implements LoadMoreModule {

    public DiscoveryAdapter2(int layoutResId, @Nullable List<Discovery.ContentBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull ItemHolder holder, final Discovery.ContentBean item) {
        holder.addChildClickViewIds(R.id.tv_like_num);
        holder.addChildClickViewIds(R.id.iv_like);
        holder.addChildClickViewIds(R.id.iv_user);
        holder.addChildClickViewIds(R.id.ll_theme);
        holder.addChildClickViewIds(R.id.ll_club);
        holder.addChildClickViewIds(R.id.rl_like, R.id.iv_add_club, R.id.iv_menu);
        // The heart icon follows the donation flag, while the selected state of the surrounding
        // rl_like layout follows the thumbs-up flag, so the two can differ.
        if (item.isAlreadyDonated()) {
            holder.setImageResource(R.id.iv_like, R.mipmap.ic_discovery_like_icon);
        } else {
            holder.setImageResource(R.id.iv_like, R.mipmap.ic_discovery_un_like_icon);
        }
        holder.getView(R.id.rl_like).setSelected(item.getAlreadyThumpsup());
        holder.setText2(R.id.tv_like, item.getTotalThumbsup() + "");
        holder.setUserImage(R.id.iv_user, item.getImagePath());
        holder.setText(R.id.tv_name, item.getNickname());
        if (StringUtil.isEmpty(item.getContent())) {
            holder.setVisible(R.id.tv_content, false);
        } else {
            holder.setVisible(R.id.tv_content, true);
            holder.setText(R.id.tv_content, item.getContent());
        }
        holder.setText2(R.id.tv_like_num, item.getTotalRewardStr());
        // Only the first image is shown. The list's elements are not typed as String, hence the
        // cast.
        if (item.getImages().size() > 0) {
            holder.setImage(R.id.iv_img, (String) item.getImages().get(0));
            holder.setVisible(R.id.iv_img, true);
        } else {
            holder.setVisible(R.id.iv_img, false);
        }
        // An index of 0 means the post has no rank, and both rank views are hidden.
        if (item.getIndex() == 0) {
            holder.setVisible(R.id.tv_num, false);
            holder.setVisible(R.id.iv_target, false);
        } else {
            holder.setVisible(R.id.tv_num, true);
            holder.setVisible(R.id.iv_target, true);
            String indexStr = String.valueOf(item.getIndex());
            holder.setImage(R.id.iv_target, item.getTieImage());
            // The font size follows the digit count. Index 7 has length 1 and gets the largest
            // size, 120 has length 3 and gets a smaller one, and 1200 has length 4 and gets the
            // smallest.
            holder.setTextSizeByLevel(R.id.tv_num, indexStr.length());
            holder.setText2(R.id.tv_num, indexStr);
        }
        String taskName = item.getTaskName();
        if (StringUtil.isNotEmpty(taskName)) {
            holder.setVisible(R.id.ll_theme, true);
            holder.setText(R.id.tv_theme_name, "主题打卡/" + taskName);
        } else {
            holder.setVisible(R.id.ll_theme, false);
        }
        String clubName = item.getClubName();
        // The join button is visible only when the post belongs to a club the user hasn't joined.
        // When there is no club, it is hidden together with the club link.
        if (StringUtil.isNotEmpty(clubName)) {
            holder.setVisible(R.id.ll_club, true);
            holder.setText(R.id.tv_club_name, "俱乐部/" + clubName);
            holder.setVisible(R.id.iv_add_club, !item.getClubJoined());
        } else {
            holder.setVisible(R.id.ll_club, false);
            holder.setVisible(R.id.iv_add_club, false);
        }
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
