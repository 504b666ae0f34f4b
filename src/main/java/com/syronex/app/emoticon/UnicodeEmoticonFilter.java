/*
 * Gives Unicode emoji in an EditText image spans as the text changes. The old EmojiSpans in the
 * edited region are removed, then each emoji that EmojiDisplay finds from start onward is rendered
 * at the field's font height.
 */
package com.syronex.app.emoticon;

import android.text.Spannable;
import android.widget.EditText;

import com.syronex.app.util.keyboard.interfaces.EmoticonFilter;
import com.syronex.app.util.keyboard.utils.EmoticonsKeyboardUtils;
import com.sj.emoji.EmojiDisplay;
import com.sj.emoji.EmojiSpan;

import java.util.regex.Matcher;

public class UnicodeEmoticonFilter extends EmoticonFilter {
    private int fontHeight = -1;

    private void removeEmoticonSpans(final Spannable spannable, int start, int end) {
        if (start == end) {
            return;
        }
        Object[] emoticonSpans = spannable.getSpans(start, end, EmojiSpan.class);

        for (int i = 0; i < emoticonSpans.length; i++) {
            spannable.removeSpan(emoticonSpans[i]);
        }
    }

    @Override
    public void filter(final EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The font height is measured once on first use and reused after that.
        if (fontHeight == -1) {
            fontHeight = EmoticonsKeyboardUtils.getFontHeight(editText);
        }
        removeEmoticonSpans(editText.getText(), start, text.toString().length());

        Matcher mather = EmojiDisplay.getMatcher(text.toString().substring(start, text.toString().length()));

        if (mather != null) {
            while (mather.find()) {
                // The lowercase hex of the match's first code point serves as the key, so U+1F600
                // gives "1f600". Start is added back because the offsets refer to the substring.
                String unicode = Integer.toHexString(Character.codePointAt(mather.group(), 0));
                EmojiDisplay.emojiDisplay(editText.getContext(), editText.getText(), unicode, fontHeight, start + mather.start(), start
                        + mather.end());
            }

        }
    }
}
