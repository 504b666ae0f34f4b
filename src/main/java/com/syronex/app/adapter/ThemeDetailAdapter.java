/*
 * Lists the posts of one theme check-in using the same ten discovery row layouts, where type 0 has
 * no image and types 1 to 9 have that many image slots. Unlike the discovery feed, each row hides
 * its top and bottom sections and registers no click targets, leaving only the post text and
 * images. Images are loaded by index up to the type minus one, so an item's type must not exceed
 * the size of its image list.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.ThemeDetail;
import com.syronex.app.util.StringUtil;

import java.util.List;

public class ThemeDetailAdapter extends BaseMultiItemQuickAdapter<ThemeDetail.ContentBean, ItemHolder> {
    /**
     * Registers the layouts in the same order as DiscoveryAdapter, so a given type shows the same
     * image grid in both lists.
     */
    public ThemeDetailAdapter(List<ThemeDetail.ContentBean> data) {
        super(data);
        addItemType(0, R.layout.layout_discovery_pager_item);
        addItemType(1, R.layout.layout_discovery_pager_one_item);
        addItemType(2, R.layout.layout_discovery_pager_two_item);
        addItemType(3, R.layout.layout_discovery_pager_three_item);
        addItemType(4, R.layout.layout_discovery_pager_four_item);
        addItemType(5, R.layout.layout_discovery_pager_five_item);
        addItemType(6, R.layout.layout_discovery_pager_six_item);
        addItemType(7, R.layout.layout_discovery_pager_seven_item);
        addItemType(8, R.layout.layout_discovery_pager_eight_item);
        addItemType(9, R.layout.layout_discovery_pager_nine_item);
    }


    /**
     * Supplies ItemHolder so convert can call setText2, setImage and setBigImage.
     */
    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, ThemeDetail.ContentBean item) {

        // The layout's top and bottom sections are hidden on every bind, so nothing inside them is
        // filled here.
        helper.setVisible(R.id.rl_bottom, false);
        helper.setVisible(R.id.ll_top, false);
        // Empty text is still set and the view is then hidden, so a post without text takes no
        // space. Both steps are redone on each bind because rows are recycled.
        String pager_state = item.getContent();
        helper.setText2(R.id.tv_content, pager_state);
        if (StringUtil.isEmpty(pager_state)) {
            helper.setVisible(R.id.tv_content, false);
        } else {
            helper.setVisible(R.id.tv_content, true);
        }

//        图片处理
        List<String> mImagePathList = item.getImages();
//        判断圖片
        switch (helper.getItemViewType()) {
            case 1:
                // The single-image row passes the item's height and width to setBigImage, in that
                // order.
                helper.setBigImage(R.id.iv_img, mImagePathList.get(0), item.getHeight(), item.getWidth());
                break;
            case 2:
                helper.setImage(R.id.iv_img, mImagePathList.get(0));
                helper.setImage(R.id.iv_img_2, mImagePathList.get(1));
                break;
            case 3:
                helper.setImage(R.id.iv_img, mImagePathList.get(0));
                helper.setImage(R.id.iv_img_2, mImagePathList.get(1));
                helper.setImage(R.id.iv_img_3, mImagePathList.get(2));
                break;
            case 4:
                helper.setImage(R.id.iv_img, mImagePathList.get(0));
                helper.setImage(R.id.iv_img_2, mImagePathList.get(1));
                helper.setImage(R.id.iv_img_3, mImagePathList.get(2));
                helper.setImage(R.id.iv_img_4, mImagePathList.get(3));
                break;
            case 5:
                helper.setImage(R.id.iv_img, mImagePathList.get(0));
                helper.setImage(R.id.iv_img_2, mImagePathList.get(1));
                helper.setImage(R.id.iv_img_3, mImagePathList.get(2));
                helper.setImage(R.id.iv_img_4, mImagePathList.get(3));
                helper.setImage(R.id.iv_img_5, mImagePathList.get(4));
                break;
            case 6:
                helper.setImage(R.id.iv_img, mImagePathList.get(0));
                helper.setImage(R.id.iv_img_2, mImagePathList.get(1));
                helper.setImage(R.id.iv_img_3, mImagePathList.get(2));
                helper.setImage(R.id.iv_img_4, mImagePathList.get(3));
                helper.setImage(R.id.iv_img_5, mImagePathList.get(4));
                helper.setImage(R.id.iv_img_6, mImagePathList.get(5));
                break;
            case 7:
                helper.setImage(R.id.iv_img, mImagePathList.get(0));
                helper.setImage(R.id.iv_img_2, mImagePathList.get(1));
                helper.setImage(R.id.iv_img_3, mImagePathList.get(2));
                helper.setImage(R.id.iv_img_4, mImagePathList.get(3));
                helper.setImage(R.id.iv_img_5, mImagePathList.get(4));
                helper.setImage(R.id.iv_img_6, mImagePathList.get(5));
                helper.setImage(R.id.iv_img_7, mImagePathList.get(6));
                break;
            case 8:
                helper.setImage(R.id.iv_img, mImagePathList.get(0));
                helper.setImage(R.id.iv_img_2, mImagePathList.get(1));
                helper.setImage(R.id.iv_img_3, mImagePathList.get(2));
                helper.setImage(R.id.iv_img_4, mImagePathList.get(3));
                helper.setImage(R.id.iv_img_5, mImagePathList.get(4));
                helper.setImage(R.id.iv_img_6, mImagePathList.get(5));
                helper.setImage(R.id.iv_img_7, mImagePathList.get(6));
                helper.setImage(R.id.iv_img_8, mImagePathList.get(7));
                break;
            // Nine is the largest layout, and type 9 fills all nine slots.
            case 9:
                helper.setImage(R.id.iv_img, mImagePathList.get(0));
                helper.setImage(R.id.iv_img_2, mImagePathList.get(1));
                helper.setImage(R.id.iv_img_3, mImagePathList.get(2));
                helper.setImage(R.id.iv_img_4, mImagePathList.get(3));
                helper.setImage(R.id.iv_img_5, mImagePathList.get(4));
                helper.setImage(R.id.iv_img_6, mImagePathList.get(5));
                helper.setImage(R.id.iv_img_7, mImagePathList.get(6));
                helper.setImage(R.id.iv_img_8, mImagePathList.get(7));
                helper.setImage(R.id.iv_img_9, mImagePathList.get(8));

                break;
        }


    }
}
