/*
 * Stand-in for AndroidPicker's LinkageWheelLayout: three linked NumberPicker columns filled from a
 * LinkageProvider; turning a column refills the ones after it and tells the listener the values.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;

import java.util.Collections;
import java.util.List;

public class LinkageWheelLayout extends LinearLayout {
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private final List<?>[] mData = new List<?>[3];
    private LinkageProvider mProvider;
    private OnLinkageSelectedListener mListener;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            // Each column is a platform NumberPicker, whereas the library draws its own wheel
            // views.
            mWheels[i] = new NumberPicker(context);
            mWheels[i].setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                fill(level + 1);
                if (mListener != null) {
                    Object[] values = getSelectedValues();
                    mListener.onLinkageSelected(values[0], values[1], values[2]);
                }
            });
            addView(mWheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setData(LinkageProvider provider) {
        mProvider = provider;
        fill(0);
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        mListener = listener;
    }

    /** Turns each column to the item whose text equals the value's (a value of "" or null leaves it). */
    public void setDefaultValue(Object first, Object second, Object third) {
        Object[] values = {first, second, third};
        for (int level = 0; level < 3; level++) {
            List<?> data = mData[level];
            for (int i = 0; values[level] != null && i < data.size(); i++) {
                if (String.valueOf(data.get(i)).equals(String.valueOf(values[level]))) {
                    mWheels[level].setValue(i);
                    fill(level + 1);
                    break;
                }
            }
        }
    }

    /** The items shown in the three columns; null for a hidden column. */
    public Object[] getSelectedValues() {
        Object[] values = new Object[3];
        for (int i = 0; i < 3; i++) {
            if (mData[i] != null && !mData[i].isEmpty()) values[i] = mData[i].get(mWheels[i].getValue());
        }
        return values;
    }

    /** Fills the column at level and those after it from the current choices before them. */
    private void fill(int level) {
        for (int i = level; i < 3; i++) {
            List<?> data = i == 0 ? mProvider.provideFirstData()
                    : i == 1 ? mProvider.linkageSecondData(mWheels[0].getValue())
                    : mProvider.linkageThirdData(mWheels[0].getValue(), mWheels[1].getValue());
            mData[i] = data == null ? Collections.emptyList() : data;
            NumberPicker wheel = mWheels[i];
            String[] labels = new String[Math.max(1, mData[i].size())];
            for (int j = 0; j < labels.length; j++) labels[j] = j < mData[i].size() ? String.valueOf(mData[i].get(j)) : "";
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue(0);
            wheel.setVisibility(mData[i].isEmpty() ? GONE : VISIBLE);
        }
    }
}
