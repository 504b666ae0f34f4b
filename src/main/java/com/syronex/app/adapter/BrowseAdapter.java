package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.g0;
import androidx.annotation.h0;

import com.chad.library.b.a.c_2;
import com.syronex.app.R;
import com.syronex.app.model.BrowseList;

import java.util.List;

public class BrowseAdapter extends c_2<BrowseList.ContentBean, ItemHolder> {

    public BrowseAdapter(int layoutResId, @h0 List<BrowseList.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(@g0 ItemHolder helper, BrowseList.ContentBean item) {
        helper.setUserImage(R.id.iv_user, item.getImagePath());
        helper.setText2(R.id.tv_club_name, item.getName());
    }

    @Override
    protected ItemHolder c(View view) {
        return new ItemHolder(view);
    }
}
