/*
 * Binds the address choices for publishing. Each row shows a landmark and a selector mark; from
 * the second row on it also shows either a lock view or a price view with the total user count.
 * The first row is handled separately and returns early.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.PublishBottoms;

import java.util.List;

public class PublishAddressAdapter extends BaseQuickAdapter<PublishBottoms.DataBean, ItemHolder> {


    public PublishAddressAdapter(int layoutResId, @Nullable List<PublishBottoms.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, PublishBottoms.DataBean item) {
        helper.setText2(R.id.tv_address, item.getLandmark());
        // The early return skips the lock and price logic below, so isUnlocked() and
        // getTotalUsers() are never read for the first row.
        if (helper.getAdapterPosition() == 0) {
            // the first entry never shows the lock or price views
            helper.setVisible(R.id.rl_open, false);
            helper.setVisible(R.id.rl_price, false);
            if (item.isUnSelected()) {
                helper.setVisible(R.id.iv_selector, true);
            } else {
                helper.setVisible(R.id.iv_selector, false);
            }
            return;
        }

        // Unlocked rows show the price block with the total user count, and locked rows show the
        // lock block. Each case sets both views so that a recycled row does not keep the state of
        // its previous item.
        if (item.isUnlocked()) {
            helper.setVisible(R.id.rl_open, false);
            helper.setVisible(R.id.rl_price, true);
            helper.setText2(R.id.id_price, item.getTotalUsers() + "");
        } else {
            helper.setVisible(R.id.rl_open, true);
            helper.setVisible(R.id.rl_price, false);
        }

        if (item.isUnSelected()) {
            helper.setVisible(R.id.iv_selector, true);
        } else {
            helper.setVisible(R.id.iv_selector, false);
        }
    }
}
