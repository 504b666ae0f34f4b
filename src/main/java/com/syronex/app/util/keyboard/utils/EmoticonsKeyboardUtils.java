/*
 * Measures how tall one line of a TextView's text is, in pixels.
 */
package com.syronex.app.util.keyboard.utils;

import android.graphics.Paint;
import android.widget.TextView;

public class EmoticonsKeyboardUtils {

    /**
     * 文字行高（px），表情图片按此大小显示
     */
    public static int getFontHeight(TextView textView) {
        // A fresh Paint with the view's text size gives its font metrics. bottom minus top spans
        // the full line and is rounded up, so 40.3 becomes 41.
        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.bottom - fm.top);
    }
}
