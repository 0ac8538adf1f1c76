/*
 * Stand-in for the yxing scan library's ScanCodeActivity. Scanning needs the camera, a device, so
 * this is a plain stand-in: it shows the subclass's layout; no code is ever read, so it only ends
 * by going back (RESULT_CANCELED).
 */
package com.yxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ScanCodeActivity extends AppCompatActivity {
    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initData();
    }

    public void initData() {
    }

    /** The flashlight belongs to the camera device, which this stand-in does not drive. */
    public void setFlashStatus(boolean isOpen) {
    }
}
