/*
 * Provides an InputFilter that strips whitespace characters from typed or pasted text and keeps
 * every other character in order.
 */
package com.ixronia.walk_sport.widget;

import android.text.InputFilter;

/**
 * 输入字符过滤
 */
public class CharFilter {

    /**
     * 去掉空格、制表符、换行(\n)和回车(\r)
     */
    public static InputFilter wnrCharFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\u3000') {
                    changed = true;
                } else {
                    sb.append(c);
                }
            }
            // Returning null tells the framework to keep the source as entered; a new string is
            // returned only when something was dropped. For example, pasting "a b" with a trailing
            // newline inserts "ab".
            return changed ? sb.toString() : null;
        };
    }
}
