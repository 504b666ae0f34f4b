/*
 * Gallery subclass that adds only the constructor used when the view is inflated from layout XML.
 */
package com.syronex.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * 消息页顶部的横向画廊
 */
public class MyGallery extends Gallery {

    public MyGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
