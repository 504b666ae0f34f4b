package com.syronex.app.emoticon;

import android.text.Spannable;
import android.widget.EditText;

import com.syronex.app.util.keyboard.interfaces.EmoticonFilter;
import com.syronex.app.util.keyboard.utils.EmoticonsKeyboardUtils;
import com.sj.emoji.d_2;
import com.sj.emoji.g_2;

import java.util.regex.Matcher;

public class UnicodeEmoticonFilter extends EmoticonFilter {
    private int fontHeight = -1;

    private void removeEmoticonSpans(final Spannable spannable, int start, int end) {
        if (start == end) {
            return;
        }
        Object[] emoticonSpans = spannable.getSpans(start, end, g_2.class);

        for (int i = 0; i < emoticonSpans.length; i++) {
            spannable.removeSpan(emoticonSpans[i]);
        }
    }

    @Override
    public void filter(final EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (fontHeight == -1) {
            fontHeight = EmoticonsKeyboardUtils.getFontHeight(editText);
        }
        removeEmoticonSpans(editText.getText(), start, text.toString().length());

        Matcher mather = d_2.a(text.toString().substring(start, text.toString().length()));

        if (mather != null) {
            while (mather.find()) {
                String unicode = Integer.toHexString(Character.codePointAt(mather.group(), 0));
                d_2.a(editText.getContext(), editText.getText(), unicode, fontHeight, start + mather.start(), start
                        + mather.end());
            }

        }
    }
}
