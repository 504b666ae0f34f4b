/*
 * Renders the discovery feed, where each post picks one of ten row layouts by item type: type 0
 * has no image and types 1 to 9 have that many image slots. For each bound row, convert registers
 * clickable child views and builds the author line from club membership and a friendly timestamp.
 * It then toggles the like, content and theme sections and loads images for the row's type. Each
 * image branch reads indices up to the type minus one, so an item's type must match its image
 * count.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.Discovery;
import com.syronex.app.util.DateUtil;
import com.syronex.app.util.StringUtil;

import java.util.List;

public class DiscoveryAdapter extends BaseMultiItemQuickAdapter<Discovery.ContentBean, ItemHolder> {
    /**
     * The type-to-layout mapping is the same one ThemeDetailAdapter registers, so both lists share
     * these row layouts.
     */
    public DiscoveryAdapter(List<Discovery.ContentBean> data) {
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


    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, Discovery.ContentBean item) {
        // These ids are reported to the adapter's child-click listener along with the row
        // position. That covers the avatar, reward area, club name, like area, join button and
        // menu.
        helper.addChildClickViewIds(R.id.iv_user);
        helper.addChildClickViewIds(R.id.ll_rvo);
        helper.addChildClickViewIds(R.id.tv_club_name);
        helper.addChildClickViewIds(R.id.rl_like);
        helper.addChildClickViewIds(R.id.iv_add_club);
        helper.addChildClickViewIds(R.id.iv_menu);
        // The numeric timestamp is made a string and formatted by DateUtil with this pattern.
        // friendlyTime then turns the formatted date into the text shown after the nickname.
        String tiem = DateUtil.timeStamp2Date(item.getTimestamp() + "", "yyyy-MM-dd HH:m:s");
        tiem = DateUtil.friendlyTime(tiem);
        Integer club = item.getClubId();
        // A post counts as a club post only when its club id is non-null and positive. A null or
        // zero id falls to the public branch, which labels the row "公开内容" and hides the join
        // button.
        if (club != null && club > 0) {
            helper.setText(R.id.tv_club_name, "俱乐部/" + item.getClubName());
            helper.setText(R.id.tv_name, "成员/" + item.getNickname() + " · " + tiem);
//            是否 加入部落
            if (item.getClubJoined()) {
                helper.setVisible(R.id.iv_add_club, false);
            } else {
                helper.setVisible(R.id.iv_add_club, true);
            }

        } else {
            helper.setText(R.id.tv_club_name, "公开内容");
            helper.setText(R.id.tv_name, "用户/" + item.getNickname() + " · " + tiem);
            helper.setVisible(R.id.iv_add_club, false);
        }
//        点赞图标是否显示
        if (item.getAlreadyThumpsup()) {
            helper.setVisible(R.id.iv_unlike, false);
            helper.setVisible(R.id.iv_like, true);
        } else {
            helper.setVisible(R.id.iv_unlike, true);
            helper.setVisible(R.id.iv_like, false);
        }
        helper.setText2(R.id.tv_rvo, item.getTotalRewardStr());
        helper.setUserImage(R.id.iv_user, item.getImagePath());
        helper.setText2(R.id.tv_comment_num, item.getTotalComment() + "");
        helper.setText2(R.id.tv_like_num, item.getTotalThumbsup() + "");

        // The text is set even when empty and the view is then hidden, so a post without text
        // takes no space.
        String pager_state = item.getContent();
        helper.setText2(R.id.tv_content, pager_state);
        if (StringUtil.isEmpty(pager_state)) {
            helper.setVisible(R.id.tv_content, false);
        } else {
            helper.setVisible(R.id.tv_content, true);
        }
////        判断是否主题打卡
        if (item.isTheme()) {
            helper.setVisible(R.id.tv_people_num, false);
            helper.setVisible(R.id.ll_theme, true);
            helper.setText(R.id.tv_theme_name, "主题打卡：" + item.getTaskName());
        } else {
            helper.setVisible(R.id.tv_people_num, true);
            helper.setVisible(R.id.ll_theme, false);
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
