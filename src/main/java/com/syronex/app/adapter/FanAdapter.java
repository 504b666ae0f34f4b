package com.syronex.app.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.g0;
import androidx.annotation.h0;

import com.chad.library.b.a.c_2;
import com.syronex.app.R;
import com.syronex.app.model.Fan;
import com.syronex.app.util.StringUtil;

import java.util.List;

public class FanAdapter extends c_2<Fan.ContentBean, ItemHolder> {

    public FanAdapter(int layoutResId, @h0 List<Fan.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(@g0 ItemHolder helper, Fan.ContentBean item) {
        helper.a(new int[]{R.id.tv_attention});
        helper.setUserImage(R.id.iv_user, item.getImagePath());
        helper.setText2(R.id.tv_name, item.getNickname());
        helper.a(R.id.tv_content, StringUtil.isEmpty(item.getOccupation())? "未知属性": (CharSequence) item.getOccupation());

        if (item.isActive()) {
            helper.a(R.id.tv_attention, (CharSequence) "已关注");
            helper.g(R.id.tv_attention, Color.parseColor("#1F1F1F"));
            helper.b(R.id.tv_attention, R.drawable.fans_attetion_bg);
        } else {
            helper.a(R.id.tv_attention, (CharSequence) "关注");
            helper.g(R.id.tv_attention, Color.parseColor("#FCFCFC"));
            helper.b(R.id.tv_attention, R.drawable.fans_un_attetion_bg);
        }
    }

    @Override
    protected ItemHolder c(View view) {
        return new ItemHolder(view);
    }
}
