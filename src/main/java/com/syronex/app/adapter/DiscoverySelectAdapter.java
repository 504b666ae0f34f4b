/*
 * Shows selectable discovery options as rows of icon and name, restyling each row according to the
 * item's isUnSelect flag.
 */
package com.syronex.app.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.DiscoverySelect;

import java.util.List;

public class DiscoverySelectAdapter extends BaseQuickAdapter<DiscoverySelect, ItemHolder> {
    public DiscoverySelectAdapter(int layoutResId, @Nullable List<DiscoverySelect> data) {
        super(layoutResId, data);
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, DiscoverySelect item) {
        helper.setText2(R.id.tv_name,item.getName() + "");
        // When isUnSelect() is true the row uses the select icon, accent text and a tinted
        // background whose alpha byte 1A gives roughly 10 percent opacity; otherwise it uses the
        // plain icon, translucent black text and an opaque light background.
        if (item.isUnSelect()) {
            helper.setUserImageRes(R.id.iv_img,item.getSelectIcon());
            helper.setTextColor(R.id.tv_name, Color.parseColor("#4869FE"));
            helper.setBackgroundColor(R.id.rl_item, Color.parseColor("#1A4869FE"));
        }else{
            helper.setUserImageRes(R.id.iv_img,item.getIcon());
            helper.setTextColor(R.id.tv_name, Color.parseColor("#99000000"));
            helper.setBackgroundColor(R.id.rl_item, Color.parseColor("#FCFCFC"));
        }
    }
}
