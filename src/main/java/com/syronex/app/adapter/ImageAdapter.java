/*
 * Shows a list of image URLs, one per row. Each is loaded into iv_image through
 * ItemHolder.setImage, which center-crops and uses the shared placeholder while loading, for a
 * null URL or on failure.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, ItemHolder> {

    public ImageAdapter(int layoutResId, @Nullable List<String> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull ItemHolder holder, String item) {
        holder.setImage(R.id.iv_image, item);
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
