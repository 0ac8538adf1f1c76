/*
 * Makes a blank full-width View, heightDp tall, used as spacing at a list's foot.
 */
package com.zalrivan.gart.android.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 列表底部留白
 */
public class RvFootViewUtils {

    public static View getFootView(Context context, int heightDp) {
        View view = new View(context);
        // dp2px scales by screen density, so 20 dp on a density-3 screen gives 60 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(heightDp)));
        return view;
    }
}
