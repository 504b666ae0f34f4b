/*
 * Lists a club's members in a load-more list, rendering the first row as the owner and every later
 * row as an ordinary member. Each bound row shows one of two sections of the same layout and
 * registers both avatars for child clicks.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.ClubVIP;

import java.util.List;

public class ClubVipAdapter extends BaseQuickAdapter<ClubVIP.ContentBean, com.syronex.app.adapter.ItemHolder> implements LoadMoreModule {
    public ClubVipAdapter(int layoutResId, @Nullable List<ClubVIP.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, ClubVIP.ContentBean item) {
        // Registers both avatar ids so the adapter's child-click listener fires for them whichever
        // section is showing.
        helper.addChildClickViewIds(R.id.iv_user);
        helper.addChildClickViewIds(R.id.iv_user_owner);
//        position 0 为owner
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.rl_owner, true);
            helper.setVisible(R.id.rl_member, false);
            helper.setUserImage(R.id.iv_user_owner, item.getImagePath());
            helper.setText2(R.id.tv_name_owner, item.getNickname());
        } else {
            helper.setVisible(R.id.rl_owner, false);
            helper.setVisible(R.id.rl_member, true);
            helper.setUserImage(R.id.iv_user, item.getImagePath());
            helper.setText2(R.id.tv_name, item.getNickname());
            helper.setText2(R.id.tv_price, "≆ " + item.getPoints());
            // The attendance count is wrapped as "签到N次", e.g. 5 check-ins shows "签到5次".
            helper.setText2(R.id.tv_qiandao, "签到" + item.getTotalAttendance() + "次");
        }


    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
