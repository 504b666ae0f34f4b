/*
 * Builds grid cells for a page of text emoticons and reuses recycled views through a holder kept
 * in the view tag. Each cell shows its entity's content and reports clicks as text-emoticon clicks
 * with the delete flag. applyItemHeight then sizes the cell to fit the page's line count, between
 * a minimum and a maximum height.
 */
package com.syronex.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.model.Constants;
import com.syronex.app.util.keyboard.adpater.EmoticonsAdapter;
import com.syronex.app.util.keyboard.data.EmoticonEntity;
import com.syronex.app.util.keyboard.data.EmoticonPageEntity;
import com.syronex.app.util.keyboard.interfaces.EmoticonClickListener;

public class EmoticonTextAdapter extends EmoticonsAdapter<EmoticonEntity> {
    public EmoticonTextAdapter(Context ctx, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onBCEmoticonClickListener) {
        super(ctx, emoticonPageEntity, onBCEmoticonClickListener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextItemHolder holder;
        View view = null;

        // New views are inflated without a parent and keep their holder in the tag, so a recycled
        // convertView skips the findViewById lookups.
        if (convertView == null) {
            holder = new TextItemHolder();

            view = mInflater.inflate(R.layout.item_emoticon_text, null);
            holder.rootView = view;
            holder.rootLayout = (LinearLayout) view.findViewById(R.id.ly_root);
            holder.contentText = (TextView) view.findViewById(R.id.tv_content);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (TextItemHolder) view.getTag();
        }
        final boolean isDel = isDelBtn(position);
        final EmoticonEntity entity = mData.get(position);

        // The delete slot only gets the cell background; its text is neither set nor hidden here.
        if (isDel) {
            holder.rootLayout.setBackgroundResource(R.drawable.bg_emoticon);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            if (entity != null) {
                holder.contentText.setText(entity.getContent());
                holder.rootLayout.setBackgroundResource(R.drawable.bg_emoticon);
            }
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    mOnEmoticonClickListener.onEmoticonClick(entity, Constants.EMOTICON_CLICK_TEXT, isDel);
                }
            }
        });
        applyItemHeight(holder, parent);
        return view;
    }

    protected void applyItemHeight(TextItemHolder holder, ViewGroup parent) {
        // The text view gets a fixed height only when mItemHeight differs from the default height.
        if (mDefalutItemHeight != mItemHeight) {
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight); //设置高
            holder.contentText.setLayoutParams(lp);
        }

        // Zero means not yet computed, so both bounds are filled once from mItemHeight and the
        // ratio and then kept, even if mItemHeight changes later. Example: a height of 100 and a
        // ratio of 1.6 give a max of 160 and a min of 100.
        mItemHeightMax = mItemHeightMax == 0 ? (int) (mItemHeight * mItemHeightMaxRatio) : mItemHeightMax;
        mItemHeightMin = mItemHeightMin == 0 ? mItemHeight : mItemHeightMin;

        //这里比较尴尬，如果定义的话,假如定义成了match,无法获得parent具体的高度；假如定义成具体高度，虽然parent的高度确定，但是每个item高度实际还要除以行数
        final int parentH = ((View) (parent.getParent())).getMeasuredHeight();
        // The page height is split evenly over its lines and clamped to the bounds, so getLine
        // must not be zero. With max 160 and min 100: 600 over 3 lines gives 200, which is cut to
        // 160; 240 over 3 gives 80, which is raised to 100; an unmeasured parent height of 0 also
        // gives 100.
        int itemHeight = Math.max(Math.min(parentH / mEmoticonPageEntity.getLine(), mItemHeightMax), mItemHeightMin);
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        holder.rootLayout.setLayoutParams(itemParams);
    }

    public static class TextItemHolder {
        public View rootView;
        public LinearLayout rootLayout;
        public TextView contentText;
    }

}
