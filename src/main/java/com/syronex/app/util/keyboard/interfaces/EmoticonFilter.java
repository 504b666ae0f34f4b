/*
 * Base for filters that replace emoticon text in an EditText with images as the text changes. It
 * also offers a static helper that loads an emoticon drawable either from the app's assets or from
 * a file path.
 */
package com.syronex.app.util.keyboard.interfaces;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;

/**
 * 输入框文字变化时把表情文字替换成图片
 */
public abstract class EmoticonFilter {

    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);

    /**
     * 读取表情图片："assets://" 开头时从 assets 读取，否则按文件路径读取
     */
    public static Drawable getDrawableFromAssets(Context context, String emoticonName) {
        if (emoticonName == null) {
            return null;
        }
        if (emoticonName.startsWith("assets://")) {
            // Removing the prefix leaves the path inside the assets folder. The stream is closed
            // by try-with-resources, and a failed open yields null, just as a null name does.
            try (InputStream in = context.getAssets().open(emoticonName.substring("assets://".length()))) {
                return Drawable.createFromStream(in, emoticonName);
            } catch (IOException e) {
                return null;
            }
        }
        // Any other string is read as a file path; createFromPath gives null when nothing can be
        // decoded.
        return Drawable.createFromPath(emoticonName);
    }
}
