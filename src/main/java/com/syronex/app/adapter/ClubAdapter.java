/*
 * Binds ClubList entries to rows, loading each avatar into iv_user and showing the club name, with
 * paged loading through LoadMoreModule.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.ClubList;

import java.util.List;

public class ClubAdapter extends BaseQuickAdapter<ClubList.ContentBean, ItemHolder> implements LoadMoreModule {

    public ClubAdapter(int layoutResId, @Nullable List<ClubList.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, ClubList.ContentBean item) {
        helper.setUserImage(R.id.iv_user, item.getAvatarUrl());
        // The name gets the fixed prefix "俱乐部/", so a club named Alpha appears as "俱乐部/Alpha".
        helper.setText2(R.id.tv_club_name, "俱乐部" + "/" + item.getName());
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
