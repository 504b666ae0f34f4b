/*
 * Stand-in for the sj emoji library (not served by any registry), as the app's emoticon
 * filters call it: the span that shows an emoji or emoticon as a drawable in text.
 */
package com.sj.emoji;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmojiSpan extends ImageSpan {
    public EmojiSpan(Drawable drawable) {
        super(drawable);
    }
}
