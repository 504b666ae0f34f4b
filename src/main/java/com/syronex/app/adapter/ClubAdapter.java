package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.g0;
import androidx.annotation.h0;

import com.chad.library.b.a.c_2;
import com.syronex.app.R;
import com.syronex.app.model.ClubList;

import java.util.List;

public class ClubAdapter extends c_2<ClubList.ContentBean, ItemHolder> {

    public ClubAdapter(int layoutResId, @h0 List<ClubList.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(@g0 ItemHolder helper, ClubList.ContentBean item) {
        helper.setUserImage(R.id.iv_user, item.getAvatarUrl());
        helper.setText2(R.id.tv_club_name, "俱乐部" + "/" + item.getName());
    }

    @Override
    protected ItemHolder c(View view) {
        return new ItemHolder(view);
    }
}
