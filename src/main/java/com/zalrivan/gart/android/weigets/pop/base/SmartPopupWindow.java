package com.zalrivan.gart.android.weigets.pop.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow placed relative to an anchor view. Vertical position: 0 centred on the anchor,
 * 1 above it, 2 below it; horizontal: 0 centred, 1 to its left, 2 to its right.
 */
public class SmartPopupWindow extends PopupWindow {

    private SmartPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showAtAnchorView(View anchor, int vertPos, int horizPos) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int x = horizPos == 1 ? -w : horizPos == 2 ? anchor.getWidth() : (anchor.getWidth() - w) / 2;
        // showAsDropDown measures from the anchor's bottom edge.
        int y = vertPos == 1 ? -(anchor.getHeight() + h) : vertPos == 2 ? 0 : -(anchor.getHeight() + h) / 2;
        showAsDropDown(anchor, x, y);
    }

    public static class Builder {
        private final View contentView;
        private SmartPopupWindow popupWindow;

        private Builder(View contentView) {
            this.contentView = contentView;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(contentView);
        }

        /** The popup, made on the first call and the same one afterwards. */
        public SmartPopupWindow createPopupWindow() {
            if (popupWindow == null) {
                popupWindow = new SmartPopupWindow(contentView);
            }
            return popupWindow;
        }

        public SmartPopupWindow getPopupWindow() {
            return popupWindow;
        }
    }
}
