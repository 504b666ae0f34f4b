/*
 * Untitled dialog whose only content is a spinning ProgressBar on a transparent window background.
 */
package com.syronex.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 网络请求时的加载框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside do not close it, but the back key still cancels it, as Dialog is cancelable
        // by default.
        setCanceledOnTouchOutside(false);
    }
}
