/*
 * Shows chat messages in two layouts, one for each item type registered in the constructor, and
 * binds the avatar and the text the same way for both.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.ChatModel;

import java.util.List;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatModel, ItemHolder> {

    public ChatAdapter(List<ChatModel> data) {
        super(data);
        // Type 1 inflates layout_message_me and type 2 inflates layout_message_user; the item type
        // of each ChatModel picks the layout.
        addItemType(1,R.layout.layout_message_me);
        addItemType(2,R.layout.layout_message_user);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, ChatModel item) {
        switch (helper.getItemViewType()) {
            case 1:
            case 2:
                // Taps on the avatar go to the adapter's child click listener, and this works for
                // both types because both layouts share these view ids.
                helper.addChildClickViewIds(R.id.iv_user);
                helper.setUserImage(R.id.iv_user, item.getUserImage());
                helper.setText2(R.id.tv_content, item.getContent());
                break;
        }
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
