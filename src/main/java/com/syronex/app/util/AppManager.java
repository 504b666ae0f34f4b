/*
 * Keeps a process-wide stack of open activities behind a lazily created single instance.
 * addActivity and finishActivity first pop any entries on top that are finishing or destroyed, so
 * finishActivity closes the topmost live activity. finishAllActivity empties the stack and
 * finishes each activity not already finishing.
 */
package com.syronex.app.util;

import android.app.Activity;

import java.util.Stack;

/**
 * 管理应用中打开的Activity（BaseActivity 在 onCreate 中加入）
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        dropFinished();
        activityStack.add(activity);
    }

    /**
     * 结束当前Activity（堆栈中最后一个仍在运行的）
     */
    public void finishActivity() {
        dropFinished();
        if (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            activity.finish();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    // Activities closed by the back key are never removed by their screens; drop them here.
    private void dropFinished() {
        // Only the top is examined, so a finished activity lower in the stack stays until
        // everything above it has been popped.
        while (!activityStack.isEmpty()
                && (activityStack.peek().isFinishing() || activityStack.peek().isDestroyed())) {
            activityStack.pop();
        }
    }
}
