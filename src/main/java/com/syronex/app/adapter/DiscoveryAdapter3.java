/*
 * Renders discovery feed entries with one of ten layouts chosen by the entry's item type, which
 * also sets how many images are bound, from none for type 0 up to nine for type 9. convert fills
 * the shared header, like state, counters, text and task row for every entry, then a switch on the
 * holder's view type loads exactly that many image paths. Load-more support comes from the
 * LoadMoreModule interface.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.Discovery;
import com.syronex.app.util.DateUtil;
import com.syronex.app.util.StringUtil;

import java.util.List;

public class DiscoveryAdapter3 extends BaseMultiItemQuickAdapter<Discovery.ContentBean, ItemHolder> implements LoadMoreModule {

    /**
     * Registers type-to-layout pairs; an entry whose type is N gets the layout with N image slots,
     * so the bean's type must match the size of its image list.
     */
    public DiscoveryAdapter3(List<Discovery.ContentBean> list) {
        super(list);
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

    /**
     * Every branch below sets both states of each toggled view because holders are recycled, and a
     * view left unset would keep the state of the entry shown before.
     */
    @Override
    protected void convert(@NonNull ItemHolder helper, Discovery.ContentBean item) {
        helper.addChildClickViewIds(R.id.iv_user);
        helper.addChildClickViewIds(R.id.ll_rvo);
        helper.addChildClickViewIds(R.id.tv_club_name);
        helper.addChildClickViewIds(R.id.rl_like);
        helper.addChildClickViewIds(R.id.iv_add_club);
        helper.addChildClickViewIds(R.id.iv_menu);
        helper.addChildClickViewIds(R.id.ll_theme);

        // The numeric timestamp is turned into a string, formatted with the given date pattern and
        // passed to friendlyTime; the result is appended after the nickname in both header
        // branches.
        String time = DateUtil.friendlyTime(DateUtil.timeStamp2Date(item.getTimestamp() + "", "yyyy-MM-dd HH:m:s"));

        // A null or non-positive club id marks public content: it gets a fixed label, a user
        // prefix and a hidden join button. A positive id shows the club name, with a fixed
        // fallback when the name is empty, and shows the join button only when getClubJoined() is
        // false.
        Integer clubId = item.getClubId();
        if (clubId != null && clubId > 0) {
            String clubName = StringUtil.isNotEmpty(item.getClubName()) ? item.getClubName() : "已解散";
            helper.setText(R.id.tv_club_name, "俱乐部/" + clubName);
            helper.setText(R.id.tv_name, "成员/" + item.getNickname() + " · " + time);
            if (item.getClubJoined()) {
                helper.setVisible(R.id.iv_add_club, false);
            }else{
                helper.setVisible(R.id.iv_add_club, true);
            }
        } else {
            helper.setText(R.id.tv_club_name,  "公开内容");
            helper.setText(R.id.tv_name, "用户/" + item.getNickname() + " · " + time);
            helper.setVisible(R.id.iv_add_club, false);
        }

        // Exactly one of the two like icons is visible at a time.
        if (item.getAlreadyThumpsup()) {
            helper.setVisible(R.id.iv_unlike, false);
            helper.setVisible(R.id.iv_like, true);
        } else {
            helper.setVisible(R.id.iv_unlike, true);
            helper.setVisible(R.id.iv_like, false);
        }
        // Counts are concatenated with an empty string so setText2 receives text, not a number.
        helper.setText2(R.id.tv_rvo, item.getTotalRewardStr());
        helper.setText2(R.id.tv_people_num, "本条内容获得" + item.getTotalInvestors() + "人投资");

        helper.setUserImage(R.id.iv_user, item.getImagePath());
        helper.setText2(R.id.tv_comment_num, item.getTotalComment() + "");
        helper.setText2(R.id.tv_like_num, item.getTotalThumbsup() + "");
        String content = item.getContent();
        helper.setText2(R.id.tv_content, content);

        // An empty body hides the content view; any other value shows it.
        if (StringUtil.isEmpty(content)) {
            helper.setVisible(R.id.tv_content, false);
        }else{
            helper.setVisible(R.id.tv_content, true);
        }

        // A positive task id swaps the investor line for the theme row carrying the task name;
        // zero or negative does the reverse.
        if (item.getTaskId() > 0) {
            helper.setVisible(R.id.tv_people_num, false);
            helper.setVisible(R.id.ll_theme, true);
            helper.setText(R.id.tv_theme_name, item.getTaskName());
        }else{
            helper.setVisible(R.id.tv_people_num, true);
            helper.setVisible(R.id.ll_theme, false);
        }

        List<String> images = item.getImages();
        // Type N reads images 0 to N-1, so the list must hold at least N paths or get throws
        // IndexOutOfBoundsException; for example type 3 with two images fails at images.get(2).
        switch (helper.getItemViewType()) {
            case 1:
                // The single image goes through setBigImage with the entry's height and width,
                // unlike the grid slots of types 2 to 9.
                helper.setBigImage(R.id.iv_img, images.get(0), item.getHeight(), item.getWidth());
                break;
            case 2:
                helper.setImage(R.id.iv_img, images.get(0));
                helper.setImage(R.id.iv_img_2, images.get(1));
                break;
            case 3:
                helper.setImage(R.id.iv_img, images.get(0));
                helper.setImage(R.id.iv_img_2, images.get(1));
                helper.setImage(R.id.iv_img_3, images.get(2));
                break;
            case 4:
                helper.setImage(R.id.iv_img, images.get(0));
                helper.setImage(R.id.iv_img_2, images.get(1));
                helper.setImage(R.id.iv_img_3, images.get(2));
                helper.setImage(R.id.iv_img_4, images.get(3));
                break;
            case 5:
                helper.setImage(R.id.iv_img, images.get(0));
                helper.setImage(R.id.iv_img_2, images.get(1));
                helper.setImage(R.id.iv_img_3, images.get(2));
                helper.setImage(R.id.iv_img_4, images.get(3));
                helper.setImage(R.id.iv_img_5, images.get(4));
                break;
            case 6:
                helper.setImage(R.id.iv_img, images.get(0));
                helper.setImage(R.id.iv_img_2, images.get(1));
                helper.setImage(R.id.iv_img_3, images.get(2));
                helper.setImage(R.id.iv_img_4, images.get(3));
                helper.setImage(R.id.iv_img_5, images.get(4));
                helper.setImage(R.id.iv_img_6, images.get(5));
                break;
            case 7:
                helper.setImage(R.id.iv_img, images.get(0));
                helper.setImage(R.id.iv_img_2, images.get(1));
                helper.setImage(R.id.iv_img_3, images.get(2));
                helper.setImage(R.id.iv_img_4, images.get(3));
                helper.setImage(R.id.iv_img_5, images.get(4));
                helper.setImage(R.id.iv_img_6, images.get(5));
                helper.setImage(R.id.iv_img_7, images.get(6));
                break;
            case 8:
                helper.setImage(R.id.iv_img, images.get(0));
                helper.setImage(R.id.iv_img_2, images.get(1));
                helper.setImage(R.id.iv_img_3, images.get(2));
                helper.setImage(R.id.iv_img_4, images.get(3));
                helper.setImage(R.id.iv_img_5, images.get(4));
                helper.setImage(R.id.iv_img_6, images.get(5));
                helper.setImage(R.id.iv_img_7, images.get(6));
                helper.setImage(R.id.iv_img_8, images.get(7));
                break;
            case 9:
                helper.setImage(R.id.iv_img, images.get(0));
                helper.setImage(R.id.iv_img_2, images.get(1));
                helper.setImage(R.id.iv_img_3, images.get(2));
                helper.setImage(R.id.iv_img_4, images.get(3));
                helper.setImage(R.id.iv_img_5, images.get(4));
                helper.setImage(R.id.iv_img_6, images.get(5));
                helper.setImage(R.id.iv_img_7, images.get(6));
                helper.setImage(R.id.iv_img_8, images.get(7));
                helper.setImage(R.id.iv_img_9, images.get(8));
                break;
            // Type 0 binds no images.
            default:
                break;
        }
    }
}
