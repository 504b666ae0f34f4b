/*
 * Binds selectable author and phrase entries, where the item's select flag controls a check icon
 * and the title and content colors. Both branches set all three of these, because rows are
 * recycled. After the flag changes, a rebind restyles the whole row.
 */
package com.syronex.app.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.SpaceForImage;

import java.util.List;

public class SpaceForImageAdapter extends BaseQuickAdapter<SpaceForImage.ItemsBean, ItemHolder> {
    public SpaceForImageAdapter(int layoutResId, @Nullable List<SpaceForImage.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, SpaceForImage.ItemsBean item) {
        if (item.isSelect()) {
            helper.setVisible(R.id.iv_select, true);
            // Selected rows give title and content two different colors, while unselected rows use
            // one shared color for both.
            helper.setTextColor(R.id.tv_title, Color.parseColor("#D6D6D6"));
            helper.setTextColor(R.id.tv_content, Color.parseColor("#FCFCFC"));
        } else {
            helper.setVisible(R.id.iv_select, false);
            helper.setTextColor(R.id.tv_title, Color.parseColor("#7D7D7D"));
            helper.setTextColor(R.id.tv_content, Color.parseColor("#7D7D7D"));
        }
        helper.setText(R.id.tv_title, item.getAuthor());
        helper.setText(R.id.tv_content, item.getPhrase());
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
