/*
 * Converts dp to pixels with the display density and reports the screen width in pixels.
 */
package com.syronex.app.util;

import android.content.Context;

public class DensityUtil {

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds: 10 dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
