package com.syronex.app.util.keyboard.utils.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;

/**
 * 表情图片加载（Glide）："assets://" 开头的地址从 assets 读取，其余为文件路径或网络地址
 */
public class ImageLoader {
    /**
     * volatile so the double-checked lock never hands out a partly built instance.
     */
    private static volatile ImageLoader instance;
    private final Context context;

    private ImageLoader(Context context) {
        // Only the application context is kept, so the singleton holds no activity; contexts
        // passed to later getInstance calls are ignored.
        this.context = context.getApplicationContext();
    }

    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader(context);
                }
            }
        }
        return instance;
    }

    public void displayImage(String uri, ImageView imageView) throws IOException {
        if (uri == null) {
            // A null address becomes a checked IOException instead of reaching Glide.
            throw new IOException("no emoticon uri");
        }
        if (uri.startsWith("assets://")) {
            uri = "file:///android_asset/" + uri.substring("assets://".length());
        }
        Glide.with(context).load(uri).into(imageView);
    }
}
