/*
 * Loads each image path string of the list into the item image view of a single row layout.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;

import java.util.List;

/**
 * Implementing LoadMoreModule lets the library attach its load-more support to this adapter.
 */
public class ImageStringAdapter extends BaseQuickAdapter<String, ItemHolder> implements LoadMoreModule {

    public ImageStringAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, String item) {
        helper.setImage(R.id.iv_item,item);
    }
}
