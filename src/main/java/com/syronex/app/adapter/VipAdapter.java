package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.g0;
import androidx.annotation.h0;

import com.chad.library.b.a.c_2;
import com.syronex.app.R;
import com.syronex.app.model.Vip;

import java.util.List;

public class VipAdapter extends c_2<Vip, ItemHolder> {

    public VipAdapter(int layoutResId, @h0 List<Vip> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(@g0 ItemHolder helper, Vip item) {

        int pos = helper.getAdapterPosition();

        if (pos == 0) {
            helper.c(R.id.tv_item_name, true);
            helper.c(R.id.iv_icon, true);
            helper.c(R.id.rl_user_icon, false);
            helper.setImage(R.id.rl_item, item.getBackground());
            helper.setText2(R.id.tv_item_name, item.getName());
            helper.setUserImage(R.id.iv_icon,item.getItemIcon());

        } else if (pos == 1) {

            helper.c(R.id.tv_item_name, true);
            helper.c(R.id.iv_icon, false);
            helper.c(R.id.rl_user_icon, true);
            helper.setImage(R.id.rl_item, item.getBackground());
            helper.setText2(R.id.tv_item_name, item.getName());
            helper.setUserImage(R.id.iv_user,item.getIcon());

        } else {

            helper.c(R.id.tv_item_name, false);
            helper.c(R.id.iv_icon, false);
            helper.c(R.id.rl_user_icon, false);
            helper.setImage(R.id.rl_item, item.getBackground());
        }
    }

    @Override
    protected ItemHolder c(View view) {
        return new ItemHolder(view);
    }
}
