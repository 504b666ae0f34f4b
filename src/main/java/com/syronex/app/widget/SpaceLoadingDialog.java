/*
 * Full-screen dialog with a centered ProgressBar over a mostly opaque black background.
 */
package com.syronex.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 太空搜索等待中的全屏加载框（返回键可关闭，点击外部不关闭）
 */
public class SpaceLoadingDialog extends Dialog {

    public SpaceLoadingDialog(Context context) {
        super(context);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        root.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        Window window = getWindow();
        // ARGB color with alpha CC, about 80 % black, so the screen behind stays faintly visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        // Set after the content so the window fills the screen instead of wrapping the spinner.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Taps outside do not close it, but the back key still cancels it, as Dialog is cancelable
        // by default.
        setCanceledOnTouchOutside(false);
    }
}
