/*
 * Hides the edit text's own text, cursor and background, and instead draws six boxes across its
 * width. Each box holds the digit at that position, and the box for the next digit is outlined in
 * red. Input is limited to six numeric characters. onTextChanged reports the code once typing or
 * pasting brings the length to six.
 */
package com.zalrivan.gart.android.weigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Verification-code field drawn as six boxes, one digit each. When the sixth digit is typed the
 * listener gets the whole code.
 */
public class ZEditText extends AppCompatEditText {

    private static final int LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnEditCompleteListener onEditCompleteListener;

    public ZEditText(Context context) {
        this(context, null);
    }

    public ZEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnEditCompleteListener(OnEditCompleteListener onEditCompleteListener) {
        this.onEditCompleteListener = onEditCompleteListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The lengthAfter > lengthBefore test limits the call to text that grew. Deleting from a
        // full code, or replacing one digit in it, does not fire it again.
        if (text.length() == LENGTH && lengthAfter > lengthBefore && onEditCompleteListener != null) {
            onEditCompleteListener.onEditComplete(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        // Each box gets a sixth of the width, inset by an eighth of that on every side. For
        // example, 480px wide gives 80px cells with a 10px inset.
        float cell = getWidth() / (float) LENGTH;
        float pad = cell / 8;
        paint.setTextSize(getTextSize());
        for (int i = 0; i < LENGTH; i++) {
            paint.setStyle(Paint.Style.STROKE);
            // The highlighted box is the one at the text length, so it moves along as digits are
            // typed. No box is red once all six are filled.
            paint.setColor(i == text.length() ? 0xFFC9373D : 0xFFCCCCCC);
            canvas.drawRect(cell * i + pad, pad, cell * (i + 1) - pad, getHeight() - pad, paint);
            if (i < text.length()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF333333);
                canvas.drawText(String.valueOf(text.charAt(i)), cell * i + cell / 2,
                        getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }

    public interface OnEditCompleteListener {
        void onEditComplete(String text);
    }
}
