/*
 * Binds Acquisition entries to rows showing each user's avatar and nickname, with paging from
 * LoadMoreModule.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.R;
import com.syronex.app.model.Acquisition;

import java.util.List;

public class InvitationAdapter extends BaseMultiItemQuickAdapter<Acquisition.ContentBean, ItemHolder> implements LoadMoreModule {
    public InvitationAdapter(List<Acquisition.ContentBean> data) {
        super(data);
        // Only item type 0 has a registered layout, so every entry is expected to report type 0.
        // convert binds nothing for any other type.
        addItemType(0, R.layout.layout_invitation_item);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, Acquisition.ContentBean item) {
        if(helper.getItemViewType() == 0) {
            helper.setUserImage(R.id.iv_user, item.getImagePath());
            helper.setText(R.id.tv_name, (CharSequence) item.getNickname());
        }
    }

    /**
     * Makes rows ItemHolder instances so that setUserImage is available in convert.
     */
    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
