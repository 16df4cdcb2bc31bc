/*
 * An InputFilter that walks the inserted text code point by code point and drops each one that
 * isEmoji accepts. It returns null when nothing was removed, so the source is then kept as
 * entered.
 */
package com.ixronia.walk_sport.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤输入中的表情符号
 */
public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        int i = start;
        while (i < end) {
            // Stepping by charCount keeps surrogate pairs together, so a character made of two
            // chars is removed whole and never split.
            int cp = Character.codePointAt(source, i);
            int len = Character.charCount(cp);
            if (isEmoji(cp)) {
                changed = true;
            } else {
                sb.appendCodePoint(cp);
            }
            i += len;
        }
        return changed ? sb.toString() : null;
    }

    private static boolean isEmoji(int cp) {
        int type = Character.getType(cp);
        // Any supplementary code point counts, so every character above U+FFFF is dropped.
        // Characters of type OTHER_SYMBOL also count, as do the listed values and the listed
        // range.
        return Character.isSupplementaryCodePoint(cp)
                || type == Character.OTHER_SYMBOL
                || cp == 0x200D || cp == 0x20E3
                || (cp >= 0xFE00 && cp <= 0xFE0F);
    }
}
