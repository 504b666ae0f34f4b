/*
 * Starts an activity from the application context, optionally with extras already put into the
 * Intent.
 */
package com.syronex.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syronex.app.App;

/**
 * 页面跳转
 */
public class IntentUtil {

    public static void startActivity(Class<? extends Activity> cls) {
        startActivity(cls, new Intent());
    }

    /**
     * 带参数跳转，intent 中放入要传递的 extras
     */
    public static void startActivity(Class<? extends Activity> cls, Intent intent) {
        Context context = App.getAppContext();
        intent.setClass(context, cls);
        // The application context is not an Activity, so starting from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
