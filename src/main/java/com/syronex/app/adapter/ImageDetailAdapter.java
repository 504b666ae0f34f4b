/*
 * Binds image-detail entries into list rows, each showing up to three photos in left, center and
 * right slots plus the poster's avatar, nickname and display text. BaseQuickAdapter inflates the
 * single layout passed to the constructor, wraps it in an ItemHolder and calls convert for each
 * item. LoadMoreModule enables the library's paging.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.ImageDetail;

import java.util.List;

public class ImageDetailAdapter extends BaseQuickAdapter<ImageDetail.ContentBean, ItemHolder> implements LoadMoreModule {

    public ImageDetailAdapter(int layoutResId, @Nullable List<ImageDetail.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, ImageDetail.ContentBean item) {
        List<String> photos = item.getPhotos();
        // A null or empty photo list hides all three slots. Each branch sets every slot because
        // recycled rows keep the visibility of the item they last showed.
        if (photos == null || photos.size() == 0) {
            helper.setVisible(R.id.iv_left, false);
            helper.setVisible(R.id.iv_center, false);
            helper.setVisible(R.id.iv_right, false);
        } else {
            int size = photos.size();
            if (size == 1) {
                helper.setVisible(R.id.iv_left, true);
                helper.setVisible(R.id.iv_center, false);
                helper.setVisible(R.id.iv_right, false);
                helper.setImage(R.id.iv_left, photos.get(0));
            } else if (size == 2) {
                helper.setVisible(R.id.iv_left, true);
                helper.setVisible(R.id.iv_center, true);
                helper.setVisible(R.id.iv_right, false);
                helper.setImage(R.id.iv_left, photos.get(0));
                helper.setImage(R.id.iv_center, photos.get(1));
            } else {
                helper.setVisible(R.id.iv_left, true);
                helper.setVisible(R.id.iv_center, true);
                helper.setVisible(R.id.iv_right, true);
                helper.setImage(R.id.iv_left, photos.get(0));
                helper.setImage(R.id.iv_center, photos.get(1));
                helper.setImage(R.id.iv_right, photos.get(2));
            }
        }
        helper.setUserImage(R.id.iv_user, item.getImagePath());
        helper.setText2(R.id.tv_name, item.getNickname());
        helper.setText2(R.id.tv_distance, item.getDisplayText());
    }
}
