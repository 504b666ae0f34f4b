/*
 * Renders each club type as a name plus an icon loaded from the type's icon path through
 * ItemHolder.setImage. That helper center-crops the image and shows a placeholder while loading,
 * for a null path or on failure.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.ClubType;

import java.util.List;

public class ClubTypeAdapter extends BaseQuickAdapter<ClubType.DataBean, ItemHolder> {

    public ClubTypeAdapter(int layoutResId, @Nullable List<ClubType.DataBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull ItemHolder holder, ClubType.DataBean item) {
        holder.setText2(R.id.tv_type, item.getName());
        holder.setImage(R.id.iv_type, item.getIconPath());
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
