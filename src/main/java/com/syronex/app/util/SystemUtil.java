/*
 * Android helpers for windows, the status bar, the soft keyboard, vibration and app facts. A
 * static timestamp gives a debounce shared by every caller; other helpers change the passed
 * Activity's window or query services through the passed Context or App.getAppContext(). Status
 * bar height comes from a reflective lookup with a resource-id fallback; the soft-keyboard and
 * vibrator helpers come in show/hide and start/stop pairs that callers match.
 */
package com.syronex.app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.gyf.immersionbar.ImmersionBar;
import com.syronex.app.App;
import com.syronex.app.R;

import java.lang.reflect.Field;

public class SystemUtil {
    /**
     * Time in ms of the last click let through by isDoubleClick; shared by every caller in the
     * process.
     */
    private static long lastClickTime;

    public static boolean isDoubleClick(final int time) {
        long curClickTime = System.currentTimeMillis();
        // Only an accepted click moves the timestamp. With time 500, clicks at t, t+300 and t+600
        // give false, true, false: the rejected one at t+300 does not restart the window. The
        // first call compares against 0, so it always returns false.
        if ((curClickTime - lastClickTime) > time) {
            lastClickTime = curClickTime;
            return false;
        }
        return true;
    }


    public static void fitsSystemWindows(boolean flag, View vTop) {
        if (flag) {
            ViewGroup.LayoutParams layoutParams = vTop.getLayoutParams();
            // Changes the height of the view's existing LayoutParams object; with flag false
            // nothing is touched.
            layoutParams.height = calcStatusBarHeight(vTop.getContext());
        }
    }

    public static int calcStatusBarHeight(Context context) {
        int result = -1;
        try {
            // Reads the resource id from the status_bar_height field of the platform's internal
            // dimen class by reflection; any failure falls back to the getIdentifier lookup, so
            // the initial -1 is always replaced.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            result = getStatusBarHeight(context);
        }
        return result;

    }


    public static void noScreenshots(final Activity mActivity) {
        // FLAG_SECURE stops screenshots of this window and hides its content on non-secure
        // displays.
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void openVibrator() {
        Vibrator vibrator = (Vibrator) App.getAppContext().getSystemService(App.getAppContext().VIBRATOR_SERVICE);
        // As a vibrate pattern this means wait 100 ms, vibrate 100 ms, wait 100 ms, vibrate 100
        // ms.
        long[] timeArray = new long[]{100, 100, 100, 100};
        // 从下标0开始循环震动，直到调用 cancel
        vibrator.vibrate(timeArray, 0);
    }

    public static void closeVibrator() {
        Vibrator vibrator = (Vibrator) App.getAppContext().getSystemService(App.getAppContext().VIBRATOR_SERVICE);
        vibrator.cancel();
    }

    public static void setSystemHeightColor(Activity mActivity, int color) {
        // The color is compared to resource ids, so callers pass an R.color id, not a color value.
        // Light colors get dark status bar icons; the listed dark ones keep the default icons; any
        // other color also gets dark icons.
        if (color == R.color.white || color == R.color.color_FCFCFC) {
            ImmersionBar.with(mActivity).fitsSystemWindows(true).statusBarColor(color).statusBarDarkFont(true, 0.2f).init();
        } else if (color == R.color.black || color == R.color.colorAccent || color == R.color.color_121212 | color == R.color.color_black) {
            ImmersionBar.with(mActivity).fitsSystemWindows(true).statusBarColor(color).init();
        } else {
            ImmersionBar.with(mActivity).fitsSystemWindows(true).statusBarColor(color).statusBarDarkFont(true, 0.2f).init();
        }
    }

    public static void removeSystemHeight(Activity mActivity) {
        // 内容延伸到状态栏下方，状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only runs on API 21 and above; older devices are left unchanged.
            mActivity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            mActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) App.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the given view, so the view must be attached to a window for
        // the keyboard to close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoft(EditText editText, Activity mActivity) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is taken first because the keyboard attaches to the focused view; flag 1 is
        // SHOW_IMPLICIT.
        inputManager.showSoftInput(editText, 1);
    }

    public static void showSoftInputFromWindow(EditText editText, Activity mActivity) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Sets the window's soft input mode instead of calling the input method manager, so the
        // keyboard follows the window's focus state.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public static final String getProcessName(Context context) {
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Polls every 100 ms until a running process with this pid is listed, and never returns
        // until then; an interrupt is printed and the polling goes on.
        while (true) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }

            //nothing found, wait and re-check
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, so the height then stays 0.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static Float dp2px(float dpVal, Context ctx) {
        // Scales by the display density; 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal,
                ctx.getResources().getDisplayMetrics());
    }

    public static String getApkVersion() {
        String apkVersionName;
        try {
            PackageManager manager = App.getAppContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(App.getAppContext().getPackageName(), 0);
            apkVersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The package looks itself up, so this fallback is only used if that lookup throws.
            apkVersionName = "1.0.0";
        }
        return apkVersionName;
    }


}
