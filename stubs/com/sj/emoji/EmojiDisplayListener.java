/*
 * Stand-in for the sj emoji library (not served by any registry), as the app's emoticon
 * filters call it: a listener that shows the emoticon found at start..end of the text
 * itself, in place of the default span.
 */
package com.sj.emoji;

import android.content.Context;
import android.text.Spannable;

public interface EmojiDisplayListener {
    void onEmojiDisplay(Context context, Spannable spannable, String emoticon, int size, int start, int end);
}
