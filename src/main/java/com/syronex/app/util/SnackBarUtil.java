/*
 * Shows a short Snackbar with a message, anchored to the given view.
 */
package com.syronex.app.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * 底部提示
 */
public class SnackBarUtil {

    public static void showSnackBar(View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }
}
