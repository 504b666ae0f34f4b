/*
 * Stand-in for the sj emoji library (not served by any registry), as the app's emoticon
 * filters call it: finds the Unicode emoji in a text, and shows one as a span (EmojiSpan) holding
 * the emoji's glyph drawn at the given size, so it matches the text around it.
 */
package com.sj.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiDisplay {
    private static final Pattern EMOJI = Pattern.compile(
            "[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}\\x{2300}-\\x{23FF}]");

    /** A matcher over the emoji of the text. */
    public static Matcher getMatcher(CharSequence text) {
        return EMOJI.matcher(text);
    }

    /** Shows the emoji whose code point is this hex number at start..end as a size x size image (its natural text size when size is -1). */
    public static void emojiDisplay(Context context, Spannable spannable, String unicodeHex, int size, int start, int end) {
        String glyph = new String(Character.toChars(Integer.parseInt(unicodeHex, 16)));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float textSize = size > 0 ? size : 16 * context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(textSize);
        int side = Math.max(1, Math.round(textSize));
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float width = paint.measureText(glyph);
        new Canvas(bitmap).drawText(glyph, (side - width) / 2, (side - metrics.ascent - metrics.descent) / 2, paint);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0, 0, side, side);
        spannable.setSpan(new EmojiSpan(drawable), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
