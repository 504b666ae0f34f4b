/*
 * Binds club posts into a load-more RecyclerView list, choosing one of six row layouts for each
 * post by its item type. The constructor maps types 0 to 5 onto layouts. The library asks each
 * item for its type, inflates the matching layout through createBaseViewHolder, and then calls
 * convert to fill it. Every type fills the same text fields and avatar. Types 1 to 5 also load a
 * fixed number of images from the post's image list, so an item's type must not promise more
 * images than its list holds.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.ClubDetail;

import java.util.List;

/**
 * Implementing LoadMoreModule gives the adapter the library's load-more support, so further pages
 * can be appended to the same list.
 */
public class ClubDetailAdapter extends BaseMultiItemQuickAdapter<ClubDetail.ContentBean, ItemHolder> implements LoadMoreModule {
    /**
     * Type k for k from 1 to 4 is the layout with k image slots, type 0 has none, and type 5 has
     * four slots plus an image-count label; a type not registered here has no layout to inflate.
     */
    public ClubDetailAdapter(List<ClubDetail.ContentBean> data) {
        super(data);
        addItemType(0, R.layout.layout_club_detail_null_img_item);
        addItemType(1, R.layout.layout_club_detail_one_img_item);
        addItemType(2, R.layout.layout_club_detail_two_img_item);
        addItemType(3, R.layout.layout_club_detail_three_img_item);
        addItemType(4, R.layout.layout_club_detail_four_img_item);
        addItemType(5, R.layout.layout_club_detail_more_img_item);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, ClubDetail.ContentBean item) {
        // The switch uses the view type the holder was inflated for, which comes from the item's
        // type, so each branch matches its layout's slots. Counts become strings by appending an
        // empty string, e.g. 12 comments shows "12".
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText2(R.id.tv_content, item.getContent());
                helper.setText2(R.id.tv_comment_num, item.getCommentCount() + "");
                helper.setText2(R.id.tv_like_num, item.getThumbsupCount() + "");
                helper.setText2(R.id.tv_distance, item.getDisplayText());
                helper.setText2(R.id.tv_nick, item.getNickname());

                helper.setUserImage(R.id.iv_user, item.getImagePath());
                break;
            case 1:
                helper.setText2(R.id.tv_content, item.getContent());
                helper.setText2(R.id.tv_comment_num, item.getCommentCount() + "");
                helper.setText2(R.id.tv_like_num, item.getThumbsupCount() + "");
                helper.setText2(R.id.tv_distance, item.getDisplayText());
                helper.setText2(R.id.tv_nick, item.getNickname());
                // Requires at least one image, since get(0) throws on an empty list.
                List<String> imags = item.getImages();
                helper.setImage(R.id.iv_01, imags.get(0));
                helper.setUserImage(R.id.iv_user, item.getImagePath());
                break;
            case 2:
                helper.setText2(R.id.tv_content, item.getContent());
                helper.setText2(R.id.tv_comment_num, item.getCommentCount() + "");
                helper.setText2(R.id.tv_like_num, item.getThumbsupCount() + "");
                helper.setText2(R.id.tv_distance, item.getDisplayText());
                helper.setText2(R.id.tv_nick, item.getNickname());
                List<String> imags2 = item.getImages();
                helper.setImage(R.id.iv_01, imags2.get(0));
                // Reads index 1, so a type-2 post needs two images.
                helper.setImage(R.id.iv_02, imags2.get(1));
                helper.setUserImage(R.id.iv_user, item.getImagePath());
                break;
            case 3:
                helper.setText2(R.id.tv_content, item.getContent());
                helper.setText2(R.id.tv_comment_num, item.getCommentCount() + "");
                helper.setText2(R.id.tv_like_num, item.getThumbsupCount() + "");
                helper.setText2(R.id.tv_distance, item.getDisplayText());
                helper.setText2(R.id.tv_nick, item.getNickname());
                List<String> imags3 = item.getImages();
                helper.setImage(R.id.iv_01, imags3.get(0));
                helper.setImage(R.id.iv_02, imags3.get(1));
                helper.setImage(R.id.iv_03, imags3.get(2));
                helper.setUserImage(R.id.iv_user, item.getImagePath());
                break;
            case 4:
                helper.setText2(R.id.tv_content, item.getContent());
                helper.setText2(R.id.tv_comment_num, item.getCommentCount() + "");
                helper.setText2(R.id.tv_like_num, item.getThumbsupCount() + "");
                helper.setText2(R.id.tv_distance, item.getDisplayText());
                helper.setText2(R.id.tv_nick, item.getNickname());
                List<String> imags4 = item.getImages();
                helper.setImage(R.id.iv_01, imags4.get(0));
                helper.setImage(R.id.iv_02, imags4.get(1));
                helper.setImage(R.id.iv_03, imags4.get(2));
                helper.setImage(R.id.iv_04, imags4.get(3));

                helper.setUserImage(R.id.iv_user, item.getImagePath());
                break;
            case 5:
                helper.setText2(R.id.tv_content, item.getContent());
                helper.setText2(R.id.tv_comment_num, item.getCommentCount() + "");
                helper.setText2(R.id.tv_like_num, item.getThumbsupCount() + "");
                helper.setText2(R.id.tv_distance, item.getDisplayText());
                helper.setText2(R.id.tv_nick, item.getNickname());
                List<String> imags5 = item.getImages();
                // Type 5 shows only the first four images, even when the list holds more.
                helper.setImage(R.id.iv_01, imags5.get(0));
                helper.setImage(R.id.iv_02, imags5.get(1));
                helper.setImage(R.id.iv_03, imags5.get(2));
                helper.setImage(R.id.iv_04, imags5.get(3));
                // The label is the full list size with a plus sign, e.g. seven images show "7+"
                // next to the four visible thumbnails.
                helper.setText(R.id.tv_image_num, imags5.size() + "+");
                helper.setUserImage(R.id.iv_user, item.getImagePath());

                break;

        }
    }

    /**
     * Returns the app's ItemHolder so convert gets the setText2, setImage and setUserImage helpers
     * instead of the library's default holder.
     */
    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
