/*
 * Shows each region by its short name only; a region's nested city entries are rendered by
 * CityAdapter. createBaseViewHolder returns ItemHolder, as in the other adapters here.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.Regions;

import java.util.List;

public class RegionAdapter extends BaseQuickAdapter<Regions.RegionsBean, ItemHolder> {

    public RegionAdapter(int layoutResId, @Nullable List<Regions.RegionsBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull ItemHolder holder, Regions.RegionsBean item) {
        holder.setText(R.id.tv_name, item.getShortName());
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
