/*
 * Binds hot scene entries into rows that show an avatar image, a name, and the total member count
 * followed by a fixed text suffix. No paging module is attached.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.Scene;

import java.util.List;

public class SceneHotAdapter extends BaseQuickAdapter<Scene.DataBean.HotDataBean, ItemHolder> {
    public SceneHotAdapter(int layoutResId, @Nullable List<Scene.DataBean.HotDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, Scene.DataBean.HotDataBean item) {
        helper.setUserImage(R.id.iv_user,item.getImagePath());
        helper.setText2(R.id.tv_name,item.getName());
        // Concatenation turns the member count into text, so a count of 8 shows as 8 followed by
        // the suffix.
        helper.setText2(R.id.tv_num,item.getTotalMembers()+"人身在现场");
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
