/*
 * Fills club cards with a cover image, a name, a type and a line giving the member count and
 * value. The name is tagged by how the current user relates to the club, so the user id saved in
 * shared preferences is compared with the club's owner id on every bind.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.App;
import com.syronex.app.R;
import com.syronex.app.model.ClubList;
import com.syronex.app.util.SpUtils;

import java.util.List;

public class ClubListAdapter extends BaseQuickAdapter<ClubList.ContentBean, ItemHolder> implements LoadMoreModule {
    public ClubListAdapter(int layoutResId, @Nullable List<ClubList.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, ClubList.ContentBean item) {
        helper.setImage(R.id.iv_bg, item.getCoverImage());
        int ownerId = item.getOwnerId();
        boolean joined = item.isJoined();
        boolean inReview = item.isInReview();
        // Appending an empty string turns the stored value, or the empty default when nothing is
        // stored, into a String that can be matched against the owner id as text. Example: a
        // stored userId 42 and an ownerId 42 both become "42".
        String id = SpUtils.getParam(App.getAppContext(), "userId", "") + "";
        // Order matters: ownership wins over joined, and joined wins over in review. A club that
        // is none of these shows the bare name.
        if ((id).equals(ownerId + "")) {
            helper.setText(R.id.tv_club_name, item.getName() + "(我主理的)");
        } else if (joined) {
            helper.setText(R.id.tv_club_name, item.getName() + "(我加入的)");
        } else if(inReview){
            helper.setText(R.id.tv_club_name, item.getName() + "(审核中)");
        }else {
            helper.setText(R.id.tv_club_name, item.getName());
        }
        helper.setText(R.id.tv_club_type, item.getTypeLabel());
        helper.setText(R.id.tv_info, item.getTotalMembers() + "位成员·市值：" + item.getEvalStr());
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
