/*
 * Builds styled text one segment at a time. Each Builder holds the current segment and the spans
 * queued for it. append and create first write that segment to the SpannableStringBuilder and set
 * every queued span over exactly its range. Style calls must therefore follow the text they style
 * and come before the next append. create returns the Builder's own SpannableStringBuilder, so
 * later calls on the Builder keep changing it.
 */
package com.ixronia.walk_sport.common.util;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 富文本拼接   setXxx 作用于最近一次 getBuilder/append 的文字
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Spans waiting for the current segment; they are cleared once applied, so each span
         * object is set on one segment only.
         */
        private final List<Object> spans = new ArrayList<>();
        private CharSequence text;

        private Builder(CharSequence text) {
            // Null text is treated as empty, so any spans queued for it cover a zero-length range.
            this.text = text == null ? "" : text;
        }

        public Builder setForegroundColor(int color) {
            spans.add(new ForegroundColorSpan(color));
            return this;
        }

        /**
         * 字体大小，单位dp
         */
        public Builder setAbsoluteSize(int size) {
            // Passing true makes the size count in dip rather than raw pixels.
            spans.add(new AbsoluteSizeSpan(size, true));
            return this;
        }

        public Builder setBold() {
            spans.add(new StyleSpan(Typeface.BOLD));
            return this;
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            spans.add(clickSpan);
            return this;
        }

        /**
         * 图片替换文字，drawable需已设置bounds
         */
        public Builder setDrawable(Drawable drawable) {
            spans.add(new ImageSpan(drawable));
            return this;
        }

        public Builder append(CharSequence text) {
            applyLast();
            this.text = text == null ? "" : text;
            return this;
        }

        public SpannableStringBuilder create() {
            applyLast();
            return builder;
        }

        private void applyLast() {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            for (Object span : spans) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from taking
                // the style. For example, "Hi" followed by a bold " there" gives bold over 2 to 8
                // only.
                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spans.clear();
            // Resetting to empty means a repeated create adds no text and applies no leftover
            // spans.
            text = "";
        }
    }
}
