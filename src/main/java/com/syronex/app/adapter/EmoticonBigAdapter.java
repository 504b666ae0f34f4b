/*
 * Builds grid cells for a page of large emoticons, each showing the emoticon's image and text, or
 * a delete icon in the delete slot. The constructor sets a bigger item height and growth ratio
 * before the inherited layout code uses them. Each bound cell reports clicks as big-image emoticon
 * clicks.
 */
package com.syronex.app.adapter;

import android.content.Context;
import android.view.View;

import com.syronex.app.R;
import com.syronex.app.model.Constants;
import com.syronex.app.util.keyboard.data.EmoticonEntity;
import com.syronex.app.util.keyboard.data.EmoticonPageEntity;
import com.syronex.app.util.keyboard.interfaces.EmoticonClickListener;
import com.syronex.app.util.keyboard.utils.imageloader.ImageLoader;

import java.io.IOException;

public class EmoticonBigAdapter extends BigEmoticonAdapter {

    protected final double bigRatio = 1.6; // 放大高度比例

    public EmoticonBigAdapter(Context ctx, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        super(ctx, emoticonPageEntity, onEmoticonClickListener);
        mItemHeight = (int) ctx.getResources().getDimension(R.dimen.item_emoticon_size_big);
        mItemHeightMaxRatio = bigRatio;
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {
        final boolean isDel = isDelBtn(position);
        final EmoticonEntity entity = mData.get(position);

        if (isDel) {
            holder.icon.setImageResource(R.mipmap.icon_del);
            holder.icon.setBackgroundResource(R.drawable.bg_emoticon);
        } else {
            if (entity != null) {
                // If the loader throws, the stack trace is printed and the content text is left as
                // it was, but the background below is still applied.
                try {
                    ImageLoader.getInstance(holder.icon.getContext()).displayImage(entity.getIconUri(), holder.icon);
                    holder.content.setVisibility(View.VISIBLE);
                    holder.content.setText(entity.getContent());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                holder.icon.setBackgroundResource(R.drawable.bg_emoticon);
            }
        }
        // The listener captures this position's entity and delete flag, so a click reports them
        // even when the entity is null. Nothing happens if no listener was given.
        holder.root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    mOnEmoticonClickListener.onEmoticonClick(entity, Constants.EMOTICON_CLICK_BIGIMAGE, isDel);
                }
            }
        });
    }

}
