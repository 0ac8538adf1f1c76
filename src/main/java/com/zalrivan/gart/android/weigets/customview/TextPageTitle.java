/*
 * Tab title for the indicator's navigator. onSelected and onDeselected switch the colour, the bold
 * weight and, when one is set, the text size between the selected and normal values. The
 * scroll-progress callbacks leave the text unchanged.
 */
package com.zalrivan.gart.android.weigets.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title whose colour, size (sp) and weight change when it is selected.
 */
public class TextPageTitle extends AppCompatTextView implements IPagerTitleView {

    private int normalColor, selectedColor;
    private float selectSize, unSelectSize;

    public TextPageTitle(Context context) {
        this(context, null);
    }

    public TextPageTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine();
        // Both colours start as the colour the view was created with, so a title whose colours are
        // never set keeps that colour in both states.
        normalColor = selectedColor = getCurrentTextColor();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Applied at once, so the title shows the normal colour before any selection callback
        // arrives.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setTextSelectSize(float selectSize) {
        this.selectSize = selectSize;
    }

    public void setTextUnSelectSize(float unSelectSize) {
        this.unSelectSize = unSelectSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        if (selectSize > 0) {
            // setTextSize takes sp. A size of 0, the default, skips the call, so a size that is
            // never set leaves the current size alone.
            setTextSize(selectSize);
        }
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        if (unSelectSize > 0) {
            setTextSize(unSelectSize);
        }
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
