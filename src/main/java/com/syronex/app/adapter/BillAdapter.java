/*
 * Binds bill entries into list rows, choosing an icon, a sign and a color for the amount from the
 * entry's subject type. The library calls convert for each visible row with an ItemHolder made by
 * createBaseViewHolder. Implementing LoadMoreModule lets the adapter use the library's load-more
 * paging.
 */
package com.syronex.app.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.Bill;

import java.util.List;

public class BillAdapter extends BaseQuickAdapter<Bill.ContentBean, ItemHolder> implements LoadMoreModule {
    public BillAdapter(int layoutResId, @Nullable List<Bill.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, Bill.ContentBean item) {
        helper.setText2(R.id.tv_name, item.getLabel());
        // The comparisons below unbox this Integer, so getSubjectType must not return null. Types
        // 0, 11, 13 and 14 each get their own icon, and any other value falls to the last branch.
        Integer subjectType = item.getSubjectType();
        if (subjectType == 0) {
            helper.setImageResource(R.id.iv_image, R.mipmap.ic_bill_0);
            helper.setText2(R.id.tv_num, "+" + item.getAmtStr());
            helper.setTextColor2(R.id.tv_num, Color.parseColor("#ff4869fe"));
        } else if (subjectType == 11) {
            helper.setImageResource(R.id.iv_image, R.mipmap.ic_bill_11);
            helper.setText2(R.id.tv_num, "+" + item.getAmtStr());
            helper.setTextColor2(R.id.tv_num, Color.parseColor("#ff4869fe"));
        } else if (subjectType == 13) {
            helper.setImageResource(R.id.iv_image, R.mipmap.ic_bill_13);
            // Type 13 is the only case shown with a minus sign and the second color; every other
            // type gets a plus and the first color.
            helper.setText2(R.id.tv_num, "-" + item.getAmtStr());
            helper.setTextColor2(R.id.tv_num, Color.parseColor("#ff617e"));
        } else if (subjectType == 14) {
            helper.setImageResource(R.id.iv_image, R.mipmap.ic_bill_14);
            helper.setText2(R.id.tv_num, "+" + item.getAmtStr());
            helper.setTextColor2(R.id.tv_num, Color.parseColor("#ff4869fe"));
        } else {
            helper.setImageResource(R.id.iv_image, R.mipmap.ic_bill_15);
            helper.setText2(R.id.tv_num, "+" + item.getAmtStr());
            helper.setTextColor2(R.id.tv_num, Color.parseColor("#ff4869fe"));
        }
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
