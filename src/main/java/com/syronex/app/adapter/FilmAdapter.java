/*
 * Fills film rows with a background image, a name, a tie image and a total count whose text size
 * is chosen from the number of digits in the count.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.Film;

import java.util.List;

public class FilmAdapter extends BaseQuickAdapter<Film.DataBean, ItemHolder> {

    public FilmAdapter(int layoutResId, @Nullable List<Film.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, Film.DataBean item) {
        helper.setImage(R.id.iv_item, item.getBackgroundImage());
        helper.setText(R.id.tv_film_name, item.getName());
        helper.setImage(R.id.iv_target, item.getTieImage());

        // The digit count sets the text size level: a total of 1234 becomes "1234", so level 4 is
        // passed before the text itself is set.
        String residue = String.valueOf(item.getTotal());
        helper.setTextSizeByLevel(R.id.tv_num, residue.length());
        helper.setText2(R.id.tv_num, residue + "");
    }
}
