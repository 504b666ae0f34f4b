/*
 * Binds reward income rows with an avatar, the donated amount, the total income and a percentage,
 * paging through LoadMoreModule. The view with id view is shown only on the row at adapter
 * position 0.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.RewardInCome;

import java.util.List;

public class RewardInComeAdapter extends BaseQuickAdapter<RewardInCome.ContentBean, ItemHolder> implements LoadMoreModule {
    public RewardInComeAdapter(int layoutResId, @Nullable List<RewardInCome.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, RewardInCome.ContentBean item) {
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.view, true);
        } else {
            helper.setVisible(R.id.view, false);
        }
        helper.setUserImage(R.id.iv_user_me, item.getImagePath());
        // Both amounts get the same fixed symbol prefix, and the percentage string gets a trailing
        // percent sign, so "12.5" becomes "12.5%".
        helper.setText2(R.id.investment, "\u2246" + item.getDonationAmtStr());
        helper.setText2(R.id.in_come, "\u2246" + item.getTotalIncomeStr());
        helper.setText2(R.id.percent, item.getPercentageStr() + "%");
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
