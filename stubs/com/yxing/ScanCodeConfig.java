/*
 * Stand-in for the yxing scan library's ScanCodeConfig: starts the scan activity for a result
 * (request code 1, the code in the "code" extra). The options shape the camera frame, which the
 * plain ScanCodeActivity stand-in does not draw, so they are accepted and not kept.
 */
package com.yxing;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yxing.bean.ScanRect;

public class ScanCodeConfig {
    public static final int QUESTCODE = 1;

    private final Activity mActivity;
    private final Fragment mFragment;

    private ScanCodeConfig(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static ScanCodeConfig create(Activity activity, Fragment fragment) {
        return new ScanCodeConfig(activity, fragment);
    }

    public ScanCodeConfig setStyle(int style) {
        return this;
    }

    public ScanCodeConfig setPlayAudio(boolean playAudio) {
        return this;
    }

    public ScanCodeConfig setScanRect(ScanRect scanRect, boolean limitRect) {
        return this;
    }

    public ScanCodeConfig setShowFrame(boolean showFrame) {
        return this;
    }

    public ScanCodeConfig setFrameColor(int colorRes) {
        return this;
    }

    public ScanCodeConfig setFrameRaduis(int radius) {
        return this;
    }

    public ScanCodeConfig setFrameWith(int width) {
        return this;
    }

    public ScanCodeConfig setFrameLenth(int length) {
        return this;
    }

    public ScanCodeConfig setShowShadow(boolean showShadow) {
        return this;
    }

    public ScanCodeConfig setScanMode(int scanMode) {
        return this;
    }

    public ScanCodeConfig setScanDuration(int duration) {
        return this;
    }

    public ScanCodeConfig setScanBitmapId(int drawableRes) {
        return this;
    }

    public ScanCodeConfig setShaowColor(int colorRes) {
        return this;
    }

    public ScanCodeConfig buidler() {
        return this;
    }

    /** Opens the scan screen; the caller gets the result in onActivityResult. */
    public void start(Class<? extends ScanCodeActivity> activityClass) {
        Intent intent = new Intent(mActivity, activityClass);
        if (mFragment != null) mFragment.startActivityForResult(intent, QUESTCODE);
        else mActivity.startActivityForResult(intent, QUESTCODE);
    }
}
