/*
 * Lays out one page of large emoticons in a grid, loads each icon image and reports taps to an
 * EmoticonClickListener. getView binds the image and click handler first, then sizes the row from
 * the measured height of the parent's parent. Rows therefore stretch to fill the page within fixed
 * bounds. A slot the base class marks as the delete button shows a fixed delete icon instead of an
 * emoticon image.
 */
package com.syronex.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.model.Constants;
import com.syronex.app.util.keyboard.adpater.EmoticonsAdapter;
import com.syronex.app.util.keyboard.data.EmoticonEntity;
import com.syronex.app.util.keyboard.data.EmoticonPageEntity;
import com.syronex.app.util.keyboard.interfaces.EmoticonClickListener;
import com.syronex.app.util.keyboard.utils.imageloader.ImageLoader;

import java.io.IOException;

/**
 * Description:大表情布局适配器
 */
public class BigEmoticonAdapter extends EmoticonsAdapter<EmoticonEntity> {

    /**
     * Ratio of the largest row height to the item height; with an item height of 100 px, rows grow
     * to at most 160 px.
     */
    protected final double heightRatio = 1.6;

    public BigEmoticonAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        super(context, emoticonPageEntity, onEmoticonClickListener);
        // The item height comes from the item_emoticon_size_big dimension. It also becomes the
        // minimum row height when layoutItemHeight first runs.
        mItemHeight = (int) context.getResources().getDimension(R.dimen.item_emoticon_size_big);
        mItemHeightMaxRatio = heightRatio;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_emoticon_big, null);
            holder.root = convertView;
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.ly_root);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_emoticon);
            holder.content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindItem(position, holder);
        layoutItemHeight(holder, parent);

        return convertView;
    }

    protected void layoutItemHeight(ViewHolder holder, ViewGroup parent) {
        // The icon gets an explicit height only when the item height differs from the default one.
        if (mDefalutItemHeight != mItemHeight) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, mItemHeight);
            holder.icon.setLayoutParams(layoutParams);
        }
        // Zero means not yet set, so both bounds are fixed on the first layout and kept for every
        // later item.
        mItemHeightMax = mItemHeightMax == 0 ? (int) (mItemHeight * mItemHeightMaxRatio) : mItemHeightMax;
        mItemHeightMin = mItemHeightMin == 0 ? (int) (mItemHeight) : mItemHeightMin;
        int parentHeight = ((View) parent.getParent()).getMeasuredHeight();
        // Lines share the measured height equally, clamped between the bounds. For 600 px over 3
        // lines with bounds 100 and 160, 200 is cut to 160. An unmeasured parent gives 0, which is
        // raised to 100.
        int height = Math.max(Math.min(parentHeight / mEmoticonPageEntity.getLine(), mItemHeightMax), mItemHeightMin);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height);
        holder.rootLayout.setLayoutParams(layoutParams);
    }

    protected void bindItem(int position, ViewHolder holder) {
        boolean isDelBtn = isDelBtn(position);
        final EmoticonEntity emoticonEntity = mData.get(position);
        if (isDelBtn) {
            holder.icon.setImageResource(R.mipmap.icon_del);
            holder.icon.setBackgroundResource(R.drawable.bg_emoticon);
        } else {
            if (emoticonEntity != null) {
                try {
                    // A failed load is only logged, so the view keeps whatever image it held
                    // before.
                    ImageLoader.getInstance(holder.icon.getContext()).displayImage(emoticonEntity.getIconUri(), holder.icon);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                holder.icon.setBackgroundResource(R.drawable.bg_emoticon);
            }
        }

        // The listener is replaced on each bind, so a recycled view always reports the entity and
        // delete flag of its current position.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null)
                    mOnEmoticonClickListener.onEmoticonClick(emoticonEntity, Constants.EMOTICON_CLICK_BIGIMAGE, isDelBtn);
            }
        });
    }

    public static class ViewHolder {
        public View root;
        public LinearLayout rootLayout;
        public ImageView icon;
        public TextView content;//大表情不需要显示描述
    }
}
