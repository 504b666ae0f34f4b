/*
 * Lists the theme tasks a user owns. Each row shows the task name and its rules, prefixed by a
 * colored status label chosen from the deleted flag and rendered through Html.fromHtml.
 */
package com.syronex.app.adapter;

import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.OwnerTask;

import java.util.List;

public class OwnerTaskAdapter extends BaseQuickAdapter<OwnerTask.DataBean.ContentBean, com.syronex.app.adapter.ItemHolder> implements LoadMoreModule {
    public OwnerTaskAdapter(int layoutResId, @Nullable List<OwnerTask.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected com.syronex.app.adapter.ItemHolder createBaseViewHolder(View view) {
        return new com.syronex.app.adapter.ItemHolder(view);
    }

    @Override
    protected void convert(@NonNull com.syronex.app.adapter.ItemHolder helper, OwnerTask.DataBean.ContentBean item) {
        // The right-hand icon is registered with the adapter's child-click listener.
        helper.addChildClickViewIds(R.id.iv_right);
//        未删除为正在进行，已删除为已经结束
        String htmlText;
        // A task that is not deleted is labelled in progress in blue, and a deleted one is
        // labelled ended in red. The rules text is appended after the font tag, so any tags it
        // contains are parsed as HTML too.
        if (!item.isDeleted()) {
            htmlText = "<font color=\"#4869FE\">正在进行</font>" + item.getRules();
        } else {
            htmlText = "<font color=\"#FF617E\">已经结束</font>" + item.getRules();
        }

        // API 24 and later use the overload that takes a mode flag; older versions only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helper.setText(R.id.tv_content, Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));
        } else {
            helper.setText(R.id.tv_content, Html.fromHtml(htmlText));
        }

        helper.setText(R.id.tv_theme_name, item.getName());

    }
}
