/*
 * Shows one thumbnail for each image string in the list, each with a delete control. Taps on that
 * control go to the adapter's child-click listener instead of the row click.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;

import java.util.List;

public class SelectedImageAdapter extends BaseQuickAdapter<String, ItemHolder> {

    public SelectedImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, String item) {
        helper.addChildClickViewIds(R.id.iv_del);
        helper.setImage(R.id.iv_icon,item);

    }
}
