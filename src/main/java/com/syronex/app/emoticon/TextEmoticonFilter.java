/*
 * Turns bracketed tags such as "[ok]" into image spans, either live in an EditText or on demand
 * over any Spannable. Each tag is looked up in EmoticonMap.emoticonPaths, and only tags with a
 * non-empty path get an EmojiSpan whose drawable is loaded from the assets.
 */
package com.syronex.app.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import emoticon.data.EmoticonMap;

import com.syronex.app.util.keyboard.interfaces.EmoticonFilter;
import com.syronex.app.util.keyboard.utils.EmoticonsKeyboardUtils;
import com.syronex.app.util.keyboard.widget.EmoticonSpan;
import com.sj.emoji.EmojiDisplayListener;
import com.sj.emoji.EmojiSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextEmoticonFilter extends EmoticonFilter {

    /**
     * Matches brackets around one or more ASCII letters, digits or CJK ideographs in the given
     * range: "[ok]" matches, while "[]" and "[o k]" do not.
     */
    public final static Pattern EMOTICON_PATTERN = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]");
    public static final int NO_SIZE = -1;

    /**
     * Measured on the first filter call and never recomputed afterwards.
     */
    private int fontHeight = NO_SIZE;

    public static Matcher findEmoticons(CharSequence text) {
        return EMOTICON_PATTERN.matcher(text);
    }

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (fontHeight == NO_SIZE) {
            fontHeight = EmoticonsKeyboardUtils.getFontHeight(editText);
        }
        // Drops the old spans from start to the end of the text, so edited tags are matched again
        // from scratch.
        removeEmoticonSpans(editText.getText(), start, text.toString().length());
        // Only the text from start onward is scanned, and start is added back to each match
        // offset. For start 3 and "hi [ok]", the match at 0..4 becomes a span over 3..7.
        Matcher matcher = findEmoticons(text.toString().substring(start, text.toString().length()));
        if (matcher != null) {
            while (matcher.find()) {
                String emoticonTag = matcher.group();
                String emoticonPath = EmoticonMap.emoticonPaths.get(emoticonTag);
                // Tags that are missing from the map or have an empty path stay as plain text.
                if (!TextUtils.isEmpty(emoticonPath)) {
                    addEmoticonSpan(editText.getContext(), editText.getText(), emoticonPath, fontHeight, start + matcher.start(), start + matcher.end());
                }
            }
        }
    }

    /**
     * src is matched but the spans go into text, so both must hold the same characters at the same
     * offsets. With a listener, each match is handed to it to render.
     */
    public static Spannable replaceEmoticons(Context mContext, Spannable text, CharSequence src, int size, EmojiDisplayListener click) {
        Matcher matcher = findEmoticons(src);
        if (matcher != null) {
            while (matcher.find()) {
                String group = matcher.group();
                String emoticonPath = EmoticonMap.emoticonPaths.get(group);
                if (click == null) {
                    if (!TextUtils.isEmpty(emoticonPath)) {
                        addEmoticonSpan(mContext, text, emoticonPath, size, matcher.start(), matcher.end());
                    }
                } else {
                    click.onEmojiDisplay(mContext, text, emoticonPath, size, matcher.start(), matcher.end());
                }
            }
        }
        return text;
    }

    private void removeEmoticonSpans(Spannable spannable, int start, int end) {
        if (start == end) {
            return;
        }
        Object[] emoticonSpans = spannable.getSpans(start, end, EmojiSpan.class);
        for (int i = 0; i < emoticonSpans.length; i++) {
            spannable.removeSpan(emoticonSpans[i]);
        }
    }

    public static void addEmoticonSpan(final Context context, final Spannable spannable, String mIcon, int size, int start, int end) {
        Drawable emoticonDrawable = EmoticonFilter.getDrawableFromAssets(context, mIcon);

        if (emoticonDrawable != null) {
            int width;
            int height;
            // NO_SIZE keeps the drawable's own dimensions; any other value gives a square of size
            // by size.
            if (size == NO_SIZE) {
                width = emoticonDrawable.getIntrinsicWidth();
                height = emoticonDrawable.getIntrinsicHeight();
            } else {
                width = size;
                height = size;
            }
            emoticonDrawable.setBounds(0, 0, width, height);
            EmojiSpan emoticonSpan = new EmojiSpan(emoticonDrawable);
            // Inclusive-exclusive: text inserted right at start joins the span, while text added
            // at end does not.
            spannable.setSpan(emoticonSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

}
