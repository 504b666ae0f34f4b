/*
 * Binds membership entries to rows whose look depends on position. The first row shows a name and
 * an icon resource, the second a name and a loaded user avatar, and every later row only its
 * background.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.Vip;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<Vip, ItemHolder> {

    public VipAdapter(int layoutResId, @Nullable List<Vip> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, Vip item) {

        // Layout follows the row's position, not any field of the item, so reordering the list
        // changes how each item is shown.
        int pos = helper.getAdapterPosition();

        if (pos == 0) {
            helper.setVisible(R.id.tv_item_name, true);
            helper.setVisible(R.id.iv_icon, true);
            helper.setVisible(R.id.rl_user_icon, false);
            helper.setBackgroundResource(R.id.rl_item, item.getBackground());
            helper.setText2(R.id.tv_item_name, item.getName());
            // The first row takes its icon as a resource id through setUserImageRes, while the
            // second row loads getIcon through setUserImage.
            helper.setUserImageRes(R.id.iv_icon,item.getItemIcon());

        } else if (pos == 1) {

            helper.setVisible(R.id.tv_item_name, true);
            helper.setVisible(R.id.iv_icon, false);
            helper.setVisible(R.id.rl_user_icon, true);
            helper.setBackgroundResource(R.id.rl_item, item.getBackground());
            helper.setText2(R.id.tv_item_name, item.getName());
            helper.setUserImage(R.id.iv_user,item.getIcon());

        } else {

            // Every branch sets all three visibilities, so a recycled row does not keep the layout
            // of another position.
            helper.setVisible(R.id.tv_item_name, false);
            helper.setVisible(R.id.iv_icon, false);
            helper.setVisible(R.id.rl_user_icon, false);
            helper.setBackgroundResource(R.id.rl_item, item.getBackground());
        }
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
