/*
 * Lazily builds a PopupWindow from settings a subclass supplies through fluent setters; each
 * setter returns the subclass type T so calls chain. On the first show, popup() runs
 * initAttributes, inflates layoutId with the stored context, creates the window and then calls
 * initViews. After that, setter calls do not change the window. When dimming is on, each show adds
 * a black overlay to the hosting activity's root view, and the window's dismiss listener removes
 * it before passing the event on. The context must be set before the first show, because inflation
 * and the activity lookup both use it.
 */
package com.zalrivan.gart.android.weigets.pop.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the app's popups. A subclass names its layout and options in initAttributes and finds
 * its views in initViews; the PopupWindow is built from them the first time it is shown. With
 * background dimming on, the activity behind is darkened by dimValue while it shows.
 */
public abstract class BasePopup<T extends BasePopup<T>> {

    private Context context;
    private PopupWindow popupWindow;
    /**
     * Sizes are in pixels or the LayoutParams constants, and both wrap content until
     * setContentView is called.
     */
    private int layoutId, width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * By default the popup is focusable and touchable outside, and dimming is off.
     */
    private boolean focusable = true, outsideTouchable = true, dimEnable;
    private float dimValue = 0.7f;
    /**
     * -1 keeps PopupWindow's default animation.
     */
    private int animationStyle = -1;
    private PopupWindow.OnDismissListener onDismissListener;
    /**
     * The overlay now on the activity, or null. It stops applyDim from adding a second one.
     */
    private ColorDrawable dim;

    protected abstract void initAttributes();

    protected abstract void initViews(View view, T popup);

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        this.context = context;
        return self();
    }

    public T setContentView(int layoutId, int width, int height) {
        this.layoutId = layoutId;
        this.width = width;
        this.height = height;
        return self();
    }

    public T setFocusAndOutsideEnable(boolean enable) {
        focusable = enable;
        outsideTouchable = enable;
        return self();
    }

    public T setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return self();
    }

    public T setBackgroundDimEnable(boolean dimEnable) {
        this.dimEnable = dimEnable;
        return self();
    }

    public T setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return self();
    }

    public T setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return self();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private PopupWindow popup() {
        if (popupWindow == null) {
            // initAttributes must run before inflation because it sets the layoutId and sizes used
            // next.
            initAttributes();
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            popupWindow = new PopupWindow(view, width, height, focusable);
            popupWindow.setOutsideTouchable(outsideTouchable);
            // A non-null background lets the window react to outside touches on older API levels.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            // Every dismissal of this window, whether from a button, an outside tap or back,
            // passes here, so clearing the dim comes before the caller's listener.
            popupWindow.setOnDismissListener(() -> {
                clearDim();
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            });
            // initViews gets the inflated view only after popupWindow exists, so a subclass's
            // click handlers can call dismiss.
            initViews(view, self());
        }
        return popupWindow;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popup().showAtLocation(parent, gravity, x, y);
        applyDim();
    }

    public void showAsDropDown(View anchor) {
        popup().showAsDropDown(anchor);
        applyDim();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void applyDim() {
        Activity activity = activity();
        // Only one overlay exists at a time: showing again while dimmed adds nothing, and with no
        // Activity in the context chain nothing is dimmed.
        if (!dimEnable || activity == null || dim != null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        dim = new ColorDrawable(Color.BLACK);
        // The bounds are the root view's size at this moment and do not follow later size changes.
        dim.setBounds(0, 0, root.getWidth(), root.getHeight());
        // dimValue is the overlay's opacity from 0 to 1; the default 0.7 gives alpha 178.
        dim.setAlpha((int) (255 * dimValue));
        root.getOverlay().add(dim);
    }

    private void clearDim() {
        Activity activity = activity();
        if (dim != null && activity != null) {
            ((ViewGroup) activity.getWindow().getDecorView().getRootView()).getOverlay().remove(dim);
        }
        // The field is reset even when no activity was found, so the next show can dim again.
        dim = null;
    }

    private Activity activity() {
        Context c = context;
        // Unwraps ContextWrapper layers, such as a themed wrapper, until an Activity turns up. A
        // context that is not a wrapper ends the search with null.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
