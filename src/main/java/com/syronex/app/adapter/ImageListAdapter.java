package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.g0;
import androidx.annotation.h0;

import com.chad.library.b.a.c_2;
import com.syronex.app.R;

import java.util.List;

public class ImageListAdapter extends c_2<String, ItemHolder> {
    public ImageListAdapter(int layoutResId, @h0 List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(@g0 ItemHolder helper, String item) {
        if (helper.getAdapterPosition() == 0) {
            helper.c(R.id.view, true);
        } else {
            helper.c(R.id.view, false);
        }
        helper.setImage(R.id.iv_image, item);
    }

    @Override
    protected ItemHolder c(View view) {
        return new ItemHolder(view);
    }
}
