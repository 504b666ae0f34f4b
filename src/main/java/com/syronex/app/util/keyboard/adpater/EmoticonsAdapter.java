/*
 * Base grid adapter for one page of emoticons, whose subclasses supply getView. The constructor
 * copies the page's emoticon list into mData. When the page asks for a delete key, it also appends
 * a null entry and records that index, so getCount, getItem and isDelBtn all see the delete cell
 * as one more position.
 */
package com.syronex.app.util.keyboard.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.syronex.app.R;
import com.syronex.app.util.keyboard.data.EmoticonPageEntity;
import com.syronex.app.util.keyboard.interfaces.EmoticonClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页表情的网格适配器；页设置了删除键时最后一格为删除键（数据为 null）
 */
public abstract class EmoticonsAdapter<T> extends BaseAdapter {

    protected final LayoutInflater mInflater;
    protected final List<T> mData = new ArrayList<>();
    protected final EmoticonPageEntity mEmoticonPageEntity;
    protected final EmoticonClickListener mOnEmoticonClickListener;
    /**
     * The big item size read from resources at construction; unlike mItemHeight it is final, so it
     * keeps that starting value.
     */
    protected final int mDefalutItemHeight;
    protected int mItemHeight;
    protected int mItemHeightMax;
    protected int mItemHeightMin;
    protected double mItemHeightMaxRatio = 2;
    /**
     * Index of the null delete cell, or -1 when the page has none, so isDelBtn then matches no
     * real position.
     */
    private final int mDelbtnPosition;

    @SuppressWarnings("unchecked")
    public EmoticonsAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mEmoticonPageEntity = emoticonPageEntity;
        this.mOnEmoticonClickListener = onEmoticonClickListener;
        this.mItemHeight = (int) context.getResources().getDimension(R.dimen.item_emoticon_size_big);
        this.mDefalutItemHeight = mItemHeight;
        // The page arrives as a raw type, so its list is cast to List<T> unchecked; a page holding
        // another element type fails only when an item is used as T.
        mData.addAll((List<T>) emoticonPageEntity.getEmoticonList());
        if (emoticonPageEntity.isShowDelBtn()) {
            // Read before the null is added, so it is exactly the null's index; for example, 20
            // emoticons put the delete key at 20, and getCount returns 21.
            mDelbtnPosition = mData.size();
            mData.add(null);
        } else {
            mDelbtnPosition = -1;
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for the delete cell.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected boolean isDelBtn(int position) {
        return position == mDelbtnPosition;
    }
}
