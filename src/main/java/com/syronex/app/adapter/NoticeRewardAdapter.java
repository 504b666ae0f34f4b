/*
 * Lists reward notices, showing the sender's avatar and nickname, a message whose wording depends
 * on the amount, and a time derived from the timestamp in the same way as the other notice
 * adapters.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.NoticeReward;
import com.syronex.app.util.DateUtil;

import java.util.List;

public class NoticeRewardAdapter extends BaseQuickAdapter<NoticeReward.ContentBean, ItemHolder> implements LoadMoreModule {


    public NoticeRewardAdapter(int layoutResId, @Nullable List<NoticeReward.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, NoticeReward.ContentBean item) {
        helper.setUserImage(R.id.iv_user, item.getImagePath());
        helper.setText(R.id.tv_name, item.getNickname());
        double amount = item.getAmount();
        // The amount falls into one of four ranges: below 100, from 100 up to 1000, from 1000 up
        // to 10000, and 10000 or more. Each range picks a different fixed phrase with the amount
        // inserted, and because amount is a double, 250 prints as 250.0 in the text. Only NaN
        // fails every comparison and reaches the empty-text branch.
        if (amount < 100) {
            helper.setText(R.id.tv_content, "用" + amount + "个R点亮了你的动态");
        } else if (amount >= 100 && amount < 1000) {
            helper.setText(R.id.tv_content, "用" + amount + "个R引爆了你的动态");
        } else if (amount >= 1000 && amount < 10000) {
            helper.setText(R.id.tv_content, "用" + amount + "个R轰炸了你的动态");
        } else if (amount >= 10000) {
            helper.setText(R.id.tv_content, "用" + amount + "个R承包了你的动态");
        } else {
            helper.setText(R.id.tv_content, "");
        }
        String time = DateUtil.timeStamp2Date(item.getTimestamp() + "",
                "yyyy-MM-dd HH:m:s");
        helper.setText(R.id.tv_time, DateUtil.friendlyTime(time));
    }
}
