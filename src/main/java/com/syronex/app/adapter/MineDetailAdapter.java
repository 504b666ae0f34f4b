/*
 * Renders post entries in six layouts chosen by item type: types 0 to 4 show that many images, and
 * type 5 shows four images plus an image count label. Every type binds the same text block of
 * content, comment and like counts, and a date split into day of month and abbreviated month, then
 * loads the images its layout holds. Load more is enabled through LoadMoreModule.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.MineLeft;
import com.syronex.app.util.DateUtil;

import java.util.List;

/**
 * Extends the multi-item adapter so the view type comes from each bean's item type.
 */
public class MineDetailAdapter extends BaseMultiItemQuickAdapter<MineLeft.ContentBean, ItemHolder> implements LoadMoreModule {

    /**
     * Type N up to 4 maps to a layout filled with N images; type 5 maps to a layout filled with
     * four images and an image count.
     */
    public MineDetailAdapter(List<MineLeft.ContentBean> list) {
        super(list);
        addItemType(0, R.layout.layout_my_detail_null_img_item);
        addItemType(1, R.layout.layout_my_detail_one_img_item);
        addItemType(2, R.layout.layout_my_detail_two_img_item);
        addItemType(3, R.layout.layout_my_detail_three_img_item);
        addItemType(4, R.layout.layout_my_detail_four_img_item);
        addItemType(5, R.layout.layout_my_detail_more_img_item);

    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    /**
     * The bean's item type must agree with its image list, because each case reads fixed indexes
     * without checking the size.
     */
    @Override
    protected void convert(@NonNull ItemHolder helper, MineLeft.ContentBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText2(R.id.tv_content, item.getContent());
                helper.setText2(R.id.tv_comment_num, item.getCommentCount() + "");
                helper.setText2(R.id.tv_like_num, item.getThumbsupCount() + "");
                // The timestamp is formatted twice, pattern d for the day of month and MMM for the
                // abbreviated month name, shown in two separate text views; the extra true
                // argument is passed to DateUtil on the month call only.
                String time111 = DateUtil.timeStamp2Date(item.getTimestamp() + "", "d");
                String time222 = DateUtil.timeStamp2Date(item.getTimestamp() + "", "MMM", true);
                helper.setText2(R.id.tv_time1, time111);
                helper.setText2(R.id.tv_time2, time222);
                break;
            case 1:
                helper.setText2(R.id.tv_content, item.getContent());
                helper.setText2(R.id.tv_comment_num, item.getCommentCount() + "");
                helper.setText2(R.id.tv_like_num, item.getThumbsupCount() + "");
                String time11 = DateUtil.timeStamp2Date(item.getTimestamp() + "", "d");
                String time22= DateUtil.timeStamp2Date(item.getTimestamp() + "", "MMM", true);
                helper.setText2(R.id.tv_time1, time11);
                helper.setText2(R.id.tv_time2, time22);
                // Type 1 needs at least one image path; an empty list throws at get(0).
                List<String> images1 = item.getImages();
                helper.setImage(R.id.iv_01, images1.get(0));
                break;
            case 2:
                helper.setText2(R.id.tv_content, item.getContent());
                helper.setText2(R.id.tv_comment_num, item.getCommentCount() + "");
                helper.setText2(R.id.tv_like_num, item.getThumbsupCount() + "");
                String time1 = DateUtil.timeStamp2Date(item.getTimestamp() + "", "d");
                String time2 = DateUtil.timeStamp2Date(item.getTimestamp() + "", "MMM", true);
                helper.setText2(R.id.tv_time1, time1);
                helper.setText2(R.id.tv_time2, time2);
                // Type 2 reads indexes 0 and 1, so it needs two paths.
                List<String> images = item.getImages();
                helper.setImage(R.id.iv_01, images.get(0));
                helper.setImage(R.id.iv_02, images.get(1));
                break;
            case 3:
                helper.setText2(R.id.tv_content, item.getContent());
                helper.setText2(R.id.tv_comment_num, item.getCommentCount() + "");
                helper.setText2(R.id.tv_like_num, item.getThumbsupCount() + "");
                String time11_ = DateUtil.timeStamp2Date(item.getTimestamp() + "", "d");
                String time22_ = DateUtil.timeStamp2Date(item.getTimestamp() + "", "MMM", true);
                helper.setText2(R.id.tv_time1, time11_);
                helper.setText2(R.id.tv_time2, time22_);
                // Type 3 reads indexes 0 to 2 and needs at least three paths.
                List<String> images2 = item.getImages();
                helper.setImage(R.id.iv_01, images2.get(0));
                helper.setImage(R.id.iv_02, images2.get(1));
                helper.setImage(R.id.iv_03, images2.get(2));
                break;

            case 4:
                helper.setText2(R.id.tv_content, item.getContent());
                helper.setText2(R.id.tv_comment_num, item.getCommentCount() + "");
                helper.setText2(R.id.tv_like_num, item.getThumbsupCount() + "");
                String time11_1 = DateUtil.timeStamp2Date(item.getTimestamp() + "", "d");
                String time22_2 = DateUtil.timeStamp2Date(item.getTimestamp() + "", "MMM", true);
                helper.setText2(R.id.tv_time1, time11_1);
                helper.setText2(R.id.tv_time2, time22_2);
                // Type 4 reads indexes 0 to 3 and needs at least four paths.
                List<String> images3 = item.getImages();
                helper.setImage(R.id.iv_01, images3.get(0));
                helper.setImage(R.id.iv_02, images3.get(1));
                helper.setImage(R.id.iv_03, images3.get(2));
                helper.setImage(R.id.iv_04, images3.get(3));
                break;
            case 5:
                helper.setText2(R.id.tv_content, item.getContent());
                helper.setText2(R.id.tv_comment_num, item.getCommentCount() + "");
                helper.setText2(R.id.tv_like_num, item.getThumbsupCount() + "");
                String time111_2 = DateUtil.timeStamp2Date(item.getTimestamp() + "", "d");
                String time2222_2 = DateUtil.timeStamp2Date(item.getTimestamp() + "", "MMM", true);
                helper.setText2(R.id.tv_time1, time111_2);
                helper.setText2(R.id.tv_time2, time2222_2);
                // Type 5 shows only the first four paths, so any further images appear only
                // through the count label below.
                List<String> images4 = item.getImages();
                helper.setImage(R.id.iv_01, images4.get(0));
                helper.setImage(R.id.iv_02, images4.get(1));
                helper.setImage(R.id.iv_03, images4.get(2));
                helper.setImage(R.id.iv_04, images4.get(3));
                // The label shows the full list size, not the number hidden: seven images give 7+
                // while four are drawn.
                helper.setText(R.id.tv_image_num, images4.size() + "+");
                break;

        }

    }


}
