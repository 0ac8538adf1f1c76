/* Stand-in for TUIKit's TitleBarLayout: a bar with a title and a right-hand button, built in code. */
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final TextView rightView;

    public TitleBarLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(new TextView(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightView = new TextView(context);
        addView(rightView);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }
}
