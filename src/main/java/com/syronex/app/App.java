/*
 * Process-wide setup in onCreate: static context and instance, a data path, the dependency
 * component, analytics, push, image loader, cached user agent, Room database and messaging client.
 * Other code reaches these through static getters, so they hold valid values only after onCreate
 * has run. On API 28 and above, processes other than the main package get a WebView data directory
 * suffix before any WebView is created.
 */
package com.syronex.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.webkit.WebView;

import androidx.room.Room;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.syronex.app.database.AppDatabase;
import com.syronex.app.di.component.ApplicationDependencies;
import com.syronex.app.di.component.DaggerApplicationDependencies;
import com.syronex.app.di.module.AppModule;
import com.syronex.app.service.MessageService;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.umeng.commonsdk.UMConfigure;

import java.util.Iterator;
import java.util.List;

public class App extends Application {
    public static Context context;
    public static App instance;

    /**
     * Works only after onCreate has set context; an earlier call dereferences null.
     */
    public static Context getAppContext() {
        return context.getApplicationContext();
    }

    public static String dataPath;

    private ApplicationDependencies appComponent;
    private static AppDatabase database;

    public ApplicationDependencies getAppComponent() {
        return appComponent;
    }

    private void initAppComponent() {
        appComponent = DaggerApplicationDependencies.builder()
                .appModule(new AppModule(this)).build();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // On API 28+ one WebView data directory cannot be shared by several processes, and the
        // suffix must be set before any WebView exists, which is why this runs before the WebView
        // created for the user agent below.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = getCurrentProcessName(this);
            if (!"com.syronex.app".equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        instance = this;
        context = getApplicationContext();
        // Builds the path from the files directory plus a fixed subfolder name; the directory
        // itself is not created here.
        dataPath = context.getFilesDir().getAbsolutePath() + "/syronex";
        initAppComponent();
        UMConfigure.init(getApplicationContext(), 1, null);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        initImageLoader();
        // 初始化配置userAgent
        if (StringUtil.isEmpty((String) SpUtils.getParam(getAppContext(), "userAgent", ""))) {
            String userAgent = new WebView(getApplicationContext()).getSettings().getUserAgentString();
            SpUtils.setParam(getAppContext(), "userAgent", userAgent);
        }
        // allowMainThreadQueries lets callers query on the UI thread. getDatabase returns null
        // until this line has run.
        database = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, "syronex-cache.db").allowMainThreadQueries().build();
        JMessageClient.setDebugMode(true);
        JMessageClient.init(getApplicationContext());
        JMessageClient.setNotificationFlag(Integer.MAX_VALUE);
        new MessageService(getApplicationContext());
    }

    public static AppDatabase getDatabase() {
        return database;
    }

    /**
     * Builds the global image loader configuration. The disk cache is 52428800 bytes, which is 50
     * × 1024 × 1024, or 50 MB. LIFO order loads the most recently requested images first. Only one
     * size of each image is kept in the memory cache.
     */
    private void initImageLoader() {
        // 获取到配置
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                //设置tasks的处理顺序，type为LIFO或者FIFO
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheSize(52428800)
                .writeDebugLogs()
                .build();

        // 初始化图片加载对象
        ImageLoader.getInstance().init(configuration);
    }


    public static App getInstance() {
        return instance;
    }

    /**
     * 获取当前进程名
     */
    public String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        } else {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            Iterator iterator = runningAppProcesses.iterator();

            ActivityManager.RunningAppProcessInfo appProcessInfo;
            // Walks the running processes until one has this process's pid and returns its name.
            // It returns null if no entry matches.
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                appProcessInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
            } while (appProcessInfo.pid != Process.myPid());

            return appProcessInfo.processName;
        }
    }
}
