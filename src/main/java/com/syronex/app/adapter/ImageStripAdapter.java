/*
 * Shows a strip of image strings, loading each into iv_image, and makes the view with id view
 * visible only on the first row.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;

import java.util.List;

public class ImageStripAdapter extends BaseQuickAdapter<String, ItemHolder> {

    public ImageStripAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, String item) {
        // Visibility is set both ways so a recycled row does not keep the first row's state. A
        // pending position of -1 also counts as not first.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.view, true);
        } else {
            helper.setVisible(R.id.view, false);
        }
        helper.setImage(R.id.iv_image, item);
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
