/*
 * Shows originalText folded to maxLines with a tappable suffix, and unfolds or folds it again when
 * that suffix is tapped. setOriginalText resets the view to folded and calls show. show measures
 * the text with a StaticLayout that uses the view's own paint and line spacing, at initWidth minus
 * padding. The suffix is a ClickableSpan whose onClick flips the shared expanded flag and calls
 * show again. The LinkMovementMethod set in the constructor delivers those taps. initWidth must be
 * set before the text, because a width of zero or less shows the plain text.
 */
package com.zalrivan.gart.android.weigets.expendtext;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to maxLines with an "open" suffix; tapping the suffix unfolds the whole text with a
 * "close" suffix, which folds it again. initWidth gives the width used to measure the lines.
 */
public class ExpandableTextView extends AppCompatTextView {

    private String originalText = "";
    private String openSuffix = "  展开", closeSuffix = "  收起";
    private int openSuffixColor = 0xFFC9373D, closeSuffixColor = 0xFFC9373D;
    private int maxLines;
    private int initWidth;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A value stored by setMaxLines during the superclass constructor survives here because
        // the field has no initializer. Otherwise it is still 0 and becomes Integer.MAX_VALUE, so
        // the text never folds.
        if (maxLines == 0) maxLines = Integer.MAX_VALUE;
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void initWidth(int width) {
        initWidth = width;
    }

    /** Lines shown while folded; the view itself is never clipped. */
    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix;
    }

    public void setOpenSuffixColor(int openSuffixColor) {
        this.openSuffixColor = openSuffixColor;
    }

    public void setCloseSuffixColor(int closeSuffixColor) {
        this.closeSuffixColor = closeSuffixColor;
    }

    public void setOriginalText(String text) {
        originalText = text == null ? "" : text;
        expanded = false;
        show();
    }

    private void show() {
        // The measuring width is the caller's initWidth minus horizontal padding, not the laid-out
        // width.
        int width = initWidth - getPaddingLeft() - getPaddingRight();
        // Text that fits in maxLines, or an unknown width, is shown plain with no suffix in either
        // state.
        if (width <= 0 || lineCount(originalText, width) <= maxLines) {
            setText(originalText);
            return;
        }
        if (expanded) {
            setText(withSuffix(originalText, closeSuffix, closeSuffixColor));
            return;
        }
        // Drop characters until the text, an ellipsis and the suffix fit in maxLines.
        int end = Math.min(originalText.length(), layout(originalText, width).getLineEnd(maxLines - 1));
        // Each step builds a new layout, so the cost grows with the number of characters dropped.
        // If end reaches 0, only the ellipsis and the suffix are left.
        while (end > 0 && lineCount(originalText.substring(0, end) + "…" + openSuffix, width) > maxLines) {
            end--;
        }
        setText(withSuffix(originalText.substring(0, end) + "…", openSuffix, openSuffixColor));
    }

    private CharSequence withSuffix(String text, String suffix, int color) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text).append(suffix);
        // The span covers only the suffix, so only the suffix reacts to taps.
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                show();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super leaves out the default link styling and paints
                // the suffix in the given colour.
                ds.setColor(color);
            }
        }, text.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    private int lineCount(String text, int width) {
        return layout(text, width).getLineCount();
    }

    @SuppressWarnings("deprecation")
    private StaticLayout layout(String text, int width) {
        // API 23 and later use the builder, and older levels use the deprecated constructor with
        // the same paint, width and spacing, so both measure the same way.
        if (Build.VERSION.SDK_INT >= 23) {
            return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).build();
        }
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }
}
