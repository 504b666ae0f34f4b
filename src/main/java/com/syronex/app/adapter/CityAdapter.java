/*
 * Shows each city of a region by its short name. A check-mark image is visible only for a city
 * whose choose flag is set. The selection lives in the model, so a change shows only after the row
 * is rebound.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.Regions;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<Regions.RegionsBean.CitiesBean, ItemHolder> {

    public CityAdapter(int layoutResId, @Nullable List<Regions.RegionsBean.CitiesBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull ItemHolder holder, Regions.RegionsBean.CitiesBean item) {
        holder.setText(R.id.tv_name, item.getShortName());
        // Both branches set the visibility because a recycled row may still carry the mark from
        // the city bound before.
        if (item.isChoose()) {
            holder.setVisible(R.id.iv_choose, true);
        } else {
            holder.setVisible(R.id.iv_choose, false);
        }
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
