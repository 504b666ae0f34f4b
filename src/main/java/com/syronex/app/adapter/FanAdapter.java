/*
 * Binds follower entries to rows with avatar, nickname, occupation and a follow button. The
 * button's text, colour and background reflect whether the entry is active, and paging comes from
 * LoadMoreModule.
 */
package com.syronex.app.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.Fan;
import com.syronex.app.util.StringUtil;

import java.util.List;

public class FanAdapter extends BaseQuickAdapter<Fan.ContentBean, ItemHolder> implements LoadMoreModule {

    public FanAdapter(int layoutResId, @Nullable List<Fan.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, Fan.ContentBean item) {
        // Registers the follow button for child clicks, so taps on it reach the adapter's
        // child-click listener.
        helper.addChildClickViewIds(R.id.tv_attention);
        helper.setUserImage(R.id.iv_user, item.getImagePath());
        helper.setText2(R.id.tv_name, item.getNickname());
        // An empty occupation shows the placeholder "未知属性"; the cast selects the CharSequence
        // overload of setText.
        helper.setText(R.id.tv_content, StringUtil.isEmpty(item.getOccupation())? "未知属性": (CharSequence) item.getOccupation());

        // Both branches set text, colour and background, so a recycled row never keeps the button
        // style of another entry.
        if (item.isActive()) {
            helper.setText(R.id.tv_attention, (CharSequence) "已关注");
            helper.setTextColor(R.id.tv_attention, Color.parseColor("#1F1F1F"));
            helper.setBackgroundResource(R.id.tv_attention, R.drawable.fans_attetion_bg);
        } else {
            helper.setText(R.id.tv_attention, (CharSequence) "关注");
            helper.setTextColor(R.id.tv_attention, Color.parseColor("#FCFCFC"));
            helper.setBackgroundResource(R.id.tv_attention, R.drawable.fans_un_attetion_bg);
        }
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
