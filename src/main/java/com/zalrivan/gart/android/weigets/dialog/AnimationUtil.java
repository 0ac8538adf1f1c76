/*
 * Both methods run a 300 ms TranslateAnimation measured against the view's own height. slideToUp
 * starts the view one full height below and moves it into place. slideToDown moves it down by its
 * full height, holds it there, and then calls the listener, which may be null.
 */
package com.zalrivan.gart.android.weigets.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a bottom sheet's view in from below, or out downwards and then reports the end.
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    public static void slideToUp(View view) {
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        slide.setDuration(DURATION);
        view.startAnimation(slide);
    }

    public static void slideToDown(View view, AnimationEndListener listener) {
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        slide.setDuration(DURATION);
        // Holds the view in its slid-down position after the animation, so it does not jump back
        // into place when the animation ends.
        slide.setFillAfter(true);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(slide);
    }

    public interface AnimationEndListener {
        void onFinish();
    }
}
