/*
 * Binds discovery feed posts into a RecyclerView that picks one of six layouts per post by its
 * view type, which BaseMultiItemQuickAdapter reads from the item itself. The constructor maps
 * types 0 to 5 to layouts for no image, one to four images, and more images. convert first fills
 * the parts every post shares: author, reward total, distance, text, counts and club. It then
 * fills the image slots its type provides. The first row also carries a header and a tip whose
 * display depends on a stored preference, and LoadMoreModule lets the library's paging attach.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.App;
import com.syronex.app.R;
import com.syronex.app.model.Discoveract;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;

import java.util.List;

public class DiscoverDetailAdapter extends BaseMultiItemQuickAdapter<Discoveract.ContentBean, ItemHolder> implements LoadMoreModule {

    public DiscoverDetailAdapter(List<Discoveract.ContentBean> data) {
        super(data);
        // The type number also fixes how many entries convert reads from getImages(), so an item's
        // type must not exceed its image count; type 5 needs at least four images.
        addItemType(0, R.layout.layout_find_detail_null_img_item);
        addItemType(1, R.layout.layout_find_detail_one_img_item);
        addItemType(2, R.layout.layout_find_detail_two_img_item);
        addItemType(3, R.layout.layout_find_detail_three_img_item);
        addItemType(4, R.layout.layout_find_detail_four_img_item);
        addItemType(5, R.layout.layout_find_detail_more_img_item);
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }


    @Override
    protected void convert(@NonNull ItemHolder helper, Discoveract.ContentBean item) {
        // Header and tip visibility are set on every bind, not only at position 0, because a
        // recycled view that once held the first row would otherwise keep showing them.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.top, true);
            // the tip on the first item stays until it has been dismissed once
            if (StringUtil.isEmpty(SpUtils.getParam(App.getAppContext(), "dismissDiscoveryTip",
                    "") + "")) {
                helper.setVisible(R.id.rl_tips, true);
                helper.startAnimation(R.id.rl_tips);
            } else {
                helper.setVisible(R.id.rl_tips, false);
            }
        } else {
            helper.setVisible(R.id.top, false);
            helper.setVisible(R.id.rl_tips, false);
        }
        // Registers these views so that taps on the avatar, the club block and the reward block go
        // to the adapter's child-click listener instead of counting as a plain row click.
        helper.addChildClickViewIds(R.id.iv_user);
        helper.addChildClickViewIds(R.id.rl_club);
        helper.addChildClickViewIds(R.id.ll_rvo);
        helper.setText2(R.id.tv_rvo, "\u2246" + item.getTotalRewardStr());
        helper.setUserImage(R.id.iv_user, item.getImagePath());
        helper.setText2(R.id.tv_distance, item.getDisplayText());
        helper.setText2(R.id.tv_nick, item.getNickname());
        if (StringUtil.isEmpty(item.getContent())) {
            helper.setVisible(R.id.tv_content, false);
        } else {
            helper.setVisible(R.id.tv_content, true);
        }
        helper.setText2(R.id.tv_content, item.getContent());
        helper.setText2(R.id.tv_comment_num, item.getTotalComment() + "");
        helper.setText2(R.id.tv_like_num, item.getTotalThumbsup() + "");
        if (StringUtil.isEmpty(item.getClubName())) {
            helper.setVisible(R.id.rl_club, false);
        } else {
            helper.setVisible(R.id.rl_club, true);
            helper.setText2(R.id.tv_club_name, item.getClubName());
        }

        switch (helper.getItemViewType()) {
            case 0:
                break;
            case 1:
                List<String> images = item.getImages();
                helper.setImage(R.id.iv_01, images.get(0));
                break;
            case 2:
                images = item.getImages();
                helper.setImage(R.id.iv_01, images.get(0));
                helper.setImage(R.id.iv_02, images.get(1));
                break;
            case 3:
                images = item.getImages();
                helper.setImage(R.id.iv_01, images.get(0));
                helper.setImage(R.id.iv_02, images.get(1));
                helper.setImage(R.id.iv_03, images.get(2));
                break;
            case 4:
                images = item.getImages();
                helper.setImage(R.id.iv_01, images.get(0));
                helper.setImage(R.id.iv_02, images.get(1));
                helper.setImage(R.id.iv_03, images.get(2));
                helper.setImage(R.id.iv_04, images.get(3));
                break;
            case 5:
                images = item.getImages();
                helper.setImage(R.id.iv_01, images.get(0));
                helper.setImage(R.id.iv_02, images.get(1));
                helper.setImage(R.id.iv_03, images.get(2));
                helper.setImage(R.id.iv_04, images.get(3));
                // The count shows the full list size, not the number left out; a post with seven
                // images shows four thumbnails and the text 7+.
                helper.setText2(R.id.tv_image_num, images.size() + "+");
                break;
        }

    }
}
