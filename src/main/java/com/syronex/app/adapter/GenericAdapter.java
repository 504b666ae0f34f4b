package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.g0;
import androidx.annotation.h0;

import com.chad.library.b.a.c_2;
import com.syronex.app.base.BaseResponse;

import java.util.List;

public class GenericAdapter extends c_2<BaseResponse, ItemHolder> {

    public GenericAdapter(int layoutResId, @h0 List<BaseResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(@g0 ItemHolder helper, BaseResponse item) {
    }

    @Override
    protected ItemHolder c(View view) {
        return new ItemHolder(view);
    }
}
