/*
 * Lists popular cities by short name and shows the location icon only on the row at adapter
 * position 0.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.HotCity;

import java.util.List;

public class HotCityAdapter extends BaseQuickAdapter<HotCity.DataBean, ItemHolder> {
    public HotCityAdapter(int layoutResId, @Nullable List<HotCity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, HotCity.DataBean item) {
        // Both branches set visibility because views are recycled; without the else, a reused
        // first row would keep the icon on another city.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.iv_location, true);
        } else {
            helper.setVisible(R.id.iv_location, false);
        }
        helper.setText(R.id.tv_city, item.getShortName());
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
