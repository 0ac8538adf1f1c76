/*
 * Stand-in for the customised TUIKit's FaceManager: a small face table. Each filter ("[name]")
 * in a text is shown as its emoji character by a span, so the text itself keeps the filter.
 */
package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceManager {
    private static final String[] FILTERS = {"[微笑]", "[大笑]", "[流泪]", "[生气]", "[惊讶]", "[害羞]",
            "[爱心]", "[点赞]", "[鼓掌]", "[鲜花]", "[再见]", "[好的]"};
    private static final String[] VALUES = {"\uD83D\uDE0A", "\uD83D\uDE04", "\uD83D\uDE22", "\uD83D\uDE20", "\uD83D\uDE2E", "\uD83D\uDE33",
            "\u2764", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83C\uDF39", "\uD83D\uDC4B", "\uD83D\uDC4C"};
    private static final Pattern FACE = Pattern.compile("\\[(\\S+?)\\]");

    public static String[] getEmojiFilters() {
        return FILTERS.clone();
    }

    public static String[] getEmojiFiltersValues() {
        return VALUES.clone();
    }

    public static boolean isFaceChar(String faceChar) {
        return Arrays.asList(FILTERS).contains(faceChar);
    }

    static List<Emoji> getEmojiList() {
        List<Emoji> list = new ArrayList<>();
        for (int i = 0; i < FILTERS.length; i++) {
            list.add(new Emoji(FILTERS[i], VALUES[i]));
        }
        return list;
    }

    /** Shows content in textView with its faces drawn; while typing the cursor stays where it was. */
    public static void handlerEmojiText(TextView textView, String content, boolean typing) {
        if (content == null) {
            textView.setText(null);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        Matcher matcher = FACE.matcher(content);
        while (matcher.find()) {
            int index = Arrays.asList(FILTERS).indexOf(matcher.group());
            if (index >= 0) {
                text.setSpan(new FaceSpan(VALUES[index]), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        int selection = textView.getSelectionStart();
        textView.setText(text);
        if (typing && textView instanceof EditText && selection >= 0) {
            ((EditText) textView).setSelection(Math.min(selection, text.length()));
        }
    }

    /**
     * This stub draws each face as an emoji character in the paint's font, where TUIKit draws face
     * bitmaps.
     */
    private static class FaceSpan extends ReplacementSpan {
        private final String value;

        FaceSpan(String value) {
            this.value = value;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paint.measureText(value));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.drawText(value, x, y, paint);
        }
    }
}
