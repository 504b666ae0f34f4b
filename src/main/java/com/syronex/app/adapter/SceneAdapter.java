/*
 * Shows scene categories as a row of icon tiles and marks the selected one by its tile background.
 * Spacer views appear only at the two ends of the list.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.Scene;

import java.util.List;

/**
 * 场景分类列表adapter
 */
public class SceneAdapter extends BaseQuickAdapter<Scene.DataBean, ItemHolder> {
    public SceneAdapter(int layoutResId, @Nullable List<Scene.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected com.syronex.app.adapter.ItemHolder createBaseViewHolder(View view) {
        return new com.syronex.app.adapter.ItemHolder(view);
    }

    @Override
    protected void convert(@NonNull com.syronex.app.adapter.ItemHolder helper, Scene.DataBean item) {
        // The left spacer shows only at position 0 and the right one only at the last position, so
        // a single-item list shows both. Visibility is set both ways because rows are recycled.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.view_left,true);
        } else {
            helper.setVisible(R.id.view_left,false);
        }
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view_right,true);
        } else {
            helper.setVisible(R.id.view_right,false);
        }

        helper.setText2(R.id.tv_type,item.getName());
        helper.setImage(R.id.iv_type,item.getIconPath());
        // Selection comes from the item's own flag, so changing it means updating the item and
        // rebinding the row.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.rl_image, R.drawable.map_box_list_type_bg);
        } else {
            helper.setBackgroundResource(R.id.rl_image, R.drawable.map_box_list_type2_bg);
        }

    }
}
