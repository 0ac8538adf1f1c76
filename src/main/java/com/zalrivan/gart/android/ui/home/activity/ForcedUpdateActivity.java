package com.zalrivan.gart.android.ui.home.activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrivan.gart.android.utils.UpdateApkUtil;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;

/**
 * The forced update MainActivity opens when the server marks a version urgent: the download url
 * comes as "dateUrl", back does not leave, and the button downloads and installs the new APK.
 */
public class ForcedUpdateActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_forced_update;
    }

    @Override
    protected void initView() {
        final String url = getIntentString("dateUrl");
        final AppCompatTextView tvConfirm = findViewById(R.id.tv_comfirm);
        tvConfirm.setOnClickListener(v -> {
            String[] split = url.split("/");
            UpdateApkUtil.getInstance().initNotification(this, tvConfirm).download(url, split[split.length - 1]);
        });
    }

    @Override
    public void onBackPressedSupport() {
        // The update is forced: back leaves the app instead of returning to the old version.
        moveTaskToBack(true);
    }
}
