/*
 * Builds a list's empty-state view through JumpHelper.setNullRv, with a null drawable for text
 * only or a drawable loaded from a resource id.
 */
package com.zalrivan.gart.android.utils;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 列表空视图
 */
public class RvEmptyViewUtils {

    public static View getEmptyView(Context context, String txt) {
        return JumpHelper.setNullRv(context, null, txt);
    }

    public static View getEmptyView(Context context, String txt, int drawableId) {
        return JumpHelper.setNullRv(context, ContextCompat.getDrawable(context, drawableId), txt);
    }
}
