/*
 * Wraps android.util.Log so each tag names the calling class's simple name, method and source
 * line, and drops every message while the static showLog switch is false. Each public method
 * checks the switch, takes the caller's stack frame, formats the tag with generateTag, then
 * forwards to the matching Log level.
 */
package com.syronex.app.util;

import android.util.Log;

abstract public class LogUtil {
    //这里是是否显示日志的开关
    public static boolean showLog = true;

    public static void d(String content) {
        if (showLog) {
            StackTraceElement caller = getCallerMethodName();
            Log.d(generateTag(caller), content);
        }
    }

    public static void e(String content) {
        // The switch is checked first so disabled logging also skips the stack walk.
        if (!showLog) return;
        StackTraceElement caller = getCallerMethodName();
        Log.e(generateTag(caller), content);
    }

    private static String generateTag(StackTraceElement caller) {
        String tag = "%s[%s, %d]";
        String callerClazzName = caller.getClassName();
        // When the name has no dot, lastIndexOf returns -1 and the substring starts at 0, keeping
        // the whole name.
        callerClazzName = callerClazzName.substring(callerClazzName
                .lastIndexOf(".") + 1);
        tag = String.format(tag, callerClazzName, caller.getMethodName(),
                caller.getLineNumber());
        return tag;
    }

    private static StackTraceElement getCallerMethodName() {
        // The fixed index 4 counts the frames from the stack capture through this helper and the
        // public log method. Every public method must therefore call this directly, because an
        // extra wrapper layer would shift the tag to the wrong frame.
        return Thread.currentThread().getStackTrace()[4];
    }

    public static void i(String content) {
        if (!showLog) return;
        StackTraceElement caller = getCallerMethodName();
        Log.i(generateTag(caller), content);
    }

    public static void v(String content) {
        if (!showLog) return;
        StackTraceElement caller = getCallerMethodName();
        Log.v(generateTag(caller), content);
    }

    public static void w(String content) {
        if (!showLog) return;
        StackTraceElement caller = getCallerMethodName();
        Log.w(generateTag(caller), content);
    }

    public static void d(String content, Throwable tr) {
        if (!showLog) return;
        StackTraceElement caller = getCallerMethodName();
        Log.d(generateTag(caller), content, tr);

    }

    public static void e(String content, Throwable tr) {
        if (!showLog) return;
        StackTraceElement caller = getCallerMethodName();
        Log.e(generateTag(caller), content, tr);
    }

    public static void i(String content, Throwable tr) {
        if (!showLog) return;
        StackTraceElement caller = getCallerMethodName();
        Log.i(generateTag(caller), content, tr);
    }

    public static void v(String content, Throwable tr) {
        if (!showLog) return;
        StackTraceElement caller = getCallerMethodName();
        Log.v(generateTag(caller), content, tr);
    }

    public static void w(String content, Throwable tr) {
        if (!showLog) return;
        StackTraceElement caller = getCallerMethodName();
        Log.w(generateTag(caller), content, tr);
    }

    public static void w(Throwable tr) {
        if (!showLog) return;
        StackTraceElement caller = getCallerMethodName();
        Log.w(generateTag(caller), tr);
    }

}
