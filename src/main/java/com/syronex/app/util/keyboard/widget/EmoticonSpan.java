/*
 * ImageSpan subclass that marks emoticon images in text; it draws the given drawable with
 * ImageSpan's default bottom alignment.
 */
package com.syronex.app.util.keyboard.widget;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 输入框里显示表情图片的 Span
 */
public class EmoticonSpan extends ImageSpan {

    public EmoticonSpan(Drawable drawable) {
        super(drawable);
    }
}
