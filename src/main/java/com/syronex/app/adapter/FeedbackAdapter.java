/*
 * Shows a feedback form's image grid in which each Feedback item is either an add button (type 1)
 * or a picked image with a delete control (type 2), chosen by the item's own view type.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.syronex.app.R;
import com.syronex.app.model.Feedback;

import java.util.List;

public class FeedbackAdapter extends BaseMultiItemQuickAdapter<Feedback, ItemHolder> {


    public FeedbackAdapter(List<Feedback> data) {
        super(data);
        addItemType(1, R.layout.layout_feedback_add_item);
        addItemType(2, R.layout.layout_feedback_item);
    }

    @Override
    protected void convert(@NonNull ItemHolder helper, Feedback item) {
        // The size counts every entry, including the add item itself, so one add item plus nine
        // images gives 10 and hides the button.
        int size = getData().size();
        switch (helper.getItemViewType()) {
            case 1:
                // the add button is hidden once the list holds more than nine entries
                if (size > 9) {
                    helper.setVisible(R.id.iv_add, false);
                } else {
                    helper.setVisible(R.id.iv_add, true);
                }
                break;
            case 2:
                helper.setRoundedImage(R.id.iv_icon, 20, item.getImg());
                // Taps on the delete control go to the adapter's child-click listener instead of
                // the row click.
                helper.addChildClickViewIds(R.id.iv_del);
                break;
        }

    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
