/*
 * Scan screen built on the library's ScanCodeActivity, adding a back button and a flashlight
 * toggle. initData runs the parent setup first, then looks up the views from act_my_scan and
 * attaches their click handlers.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrivan.gart.android.R;
import com.yxing.ScanCodeActivity;

public class MyScanActivity extends ScanCodeActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_my_scan;
    }

    AppCompatImageView ivBack,ivOpen;
    AppCompatTextView tvOpen;
    LinearLayoutCompat llOpen;


    /**
     * Starts false, and only the toggle click changes it.
     */
    private boolean isOpenFlash;//是否开启手电筒
    @Override
    public void initData() {
        super.initData();
        ivBack=findViewById(R.id.scan_back);
        tvOpen=findViewById(R.id.scan_open);
        ivOpen=findViewById(R.id.iv_open);
        llOpen=findViewById(R.id.scan_open_line);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag, passes it to setFlashStatus, and sets the label and
                // icon from the same value, so text, icon and flash stay in step. While the flash
                // is on, the icon shows the off drawable.
                isOpenFlash=!isOpenFlash;
                setFlashStatus(isOpenFlash);
                tvOpen.setText(isOpenFlash?"关闭手电筒":"开启手电筒");
                ivOpen.setImageDrawable(isOpenFlash?getDrawable(R.drawable.ic_home_flashlight_off):getDrawable(R.drawable.ic_home_flashlight));
            }
        });
    }

}
