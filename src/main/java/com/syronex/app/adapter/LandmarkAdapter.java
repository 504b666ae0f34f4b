/*
 * Lists landmarks with their unlock state. An unlocked landmark shows its user count and a
 * group-chat action, and a locked one shows the unlock panel and an unlock action. The action's
 * label and icon are set in both branches, so recycled rows switch correctly.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.PublishBottoms;

import java.util.List;

public class LandmarkAdapter extends BaseQuickAdapter<PublishBottoms.DataBean, ItemHolder> {

    public LandmarkAdapter(int layoutResId, @Nullable List<PublishBottoms.DataBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull ItemHolder holder, PublishBottoms.DataBean item) {
        holder.setText2(R.id.tv_address, item.getLandmark());
        // The user count is written only when the landmark is unlocked. In the locked branch
        // rl_price is hidden, so its stale text is never visible.
        if (item.isUnlocked()) {
            holder.setVisible(R.id.rl_open, false);
            holder.setVisible(R.id.rl_price, true);
            holder.setText2(R.id.id_price, "" + item.getTotalUsers());
            holder.setText2(R.id.tv_model, "立刻群聊");
            holder.setImageResource(R.id.iv_selector, R.mipmap.ic_live_gourp_chat_to_chat_icon);
        } else {
            holder.setVisible(R.id.rl_open, true);
            holder.setVisible(R.id.rl_price, false);
            holder.setText2(R.id.tv_model, "我来解锁");
            holder.setImageResource(R.id.iv_selector, R.mipmap.ic_live_gourp_chat_unlock);
        }
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
