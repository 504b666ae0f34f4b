/*
 * Binds each BrowseList.ContentBean to a row, loading its image path into iv_user and showing its
 * name in tv_club_name.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.BrowseList;

import java.util.List;

public class BrowseAdapter extends BaseQuickAdapter<BrowseList.ContentBean, ItemHolder> {

    public BrowseAdapter(int layoutResId, @Nullable List<BrowseList.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, BrowseList.ContentBean item) {
        helper.setUserImage(R.id.iv_user, item.getImagePath());
        helper.setText2(R.id.tv_club_name, item.getName());
    }

    /**
     * Makes BaseQuickAdapter create ItemHolder rows, which supply the setUserImage and setText2
     * helpers used in convert.
     */
    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
