/*
 * Captures views into bitmaps and writes bitmaps to PNG files. savePic maps a "/sdcard" prefix to
 * external storage, creates the folder and writes the file. It then posts an EventBus MessageEvent
 * carrying the path: the type is the share type for "wx" or "wx_friend", otherwise "saveImg" after
 * a media scan.
 */
package com.syronex.app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import com.syronex.app.App;
import com.syronex.app.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截图与保存图片
 */
public class ImageUtil {

    /**
     * 整个页面截图
     */
    public static Bitmap takeScreenShot(Activity activity) {
        return takeScreenShot(activity, activity.getWindow().getDecorView());
    }

    /**
     * 指定 View 截图
     */
    public static Bitmap takeScreenShot(Activity activity, View view) {
        // The bitmap takes the view's current size; a view not yet laid out has width 0, and
        // createBitmap rejects that with IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存图片为 PNG，完成后通过 EventBus 通知：type 为 "wx" / "wx_friend" 时 value 是文件路径（用于分享），
     * 其他 type 发送 "saveImg"（保存成功）
     *
     * @param dirPath  目录，"/sdcard" 开头时指外部存储
     * @param fileName 文件名
     * @param type     保存用途
     */
    public static void savePic(Bitmap bitmap, String dirPath, String fileName, String type) {
        if (dirPath.startsWith("/sdcard")) {
            // Example: "/sdcard/Pictures" becomes the external storage path followed by
            // "/Pictures".
            dirPath = Environment.getExternalStorageDirectory().getPath() + dirPath.substring("/sdcard".length());
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            LogUtil.e("保存图片失败：" + e);
            // A failed write returns before any event is posted, so listeners hear nothing.
            return;
        }
        MessageEvent event = new MessageEvent();
        if ("wx".equals(type) || "wx_friend".equals(type)) {
            event.setType(type);
            event.setValue(file.getPath());
        } else {
            // Only images saved for keeping, not for sharing, are scanned so they show up in
            // galleries.
            MediaScannerConnection.scanFile(App.getAppContext(), new String[]{file.getPath()}, null, null);
            event.setType("saveImg");
            event.setValue(file.getPath());
        }
        EventBus.getDefault().post(event);
    }
}
