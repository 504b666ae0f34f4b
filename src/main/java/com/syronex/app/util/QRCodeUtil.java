/*
 * Converts dp to pixels for QR code sizes by delegating to DensityUtil.
 */
package com.syronex.app.util;

import android.content.Context;

/**
 * 二维码尺寸换算（二维码本身由 QRCodeEncoder 生成）
 */
public class QRCodeUtil {

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dpToPx(context, dp);
    }
}
