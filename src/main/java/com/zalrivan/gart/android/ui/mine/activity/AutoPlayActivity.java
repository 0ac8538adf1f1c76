/*
 * Settings screen for automatic playback with three choices, stored through AppManager as 1 for
 * Wi-Fi, 2 for Wi-Fi plus mobile data and 3 for off. initView marks the saved choice and wires
 * each row so a tap first updates the marks and then saves the new value. The set* helpers keep
 * exactly one check icon visible.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.mine.contract.IAutoPlayContract;

/**
 * 功能:自动播放设置页面
 */
public class AutoPlayActivity extends BaseActivity<IAutoPlayContract.Presenter> implements IAutoPlayContract.View {

    @BindView(R.id.iv_toolbarback)
    AppCompatImageView ivToolbarback;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;
    @BindView(R.id.v_immersion)
    View vImmersion;
    @BindView(R.id.ll_bg)
    LinearLayoutCompat llBg;
    @BindView(R.id.iv_wifi_selected)
    ImageView ivWifiSelected;
    @BindView(R.id.ll_wifi)
    LinearLayout llWifi;
    @BindView(R.id.iv_wifi_4g_selected)
    ImageView ivWifi4gSelected;
    @BindView(R.id.ll_wifi_4g)
    LinearLayout llWifi4g;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_close)
    LinearLayout llClose;

    @Override
    protected void initView() {
        setToolbar("自动播放设置");
        // Reads the saved state to show which option is currently active.
        switch (AppManager.getAutoPlayState()) {
            case 1://WIFI播放
                setWifi();
                break;
            case 2://WIFI+4G播放
                setAll();
                break;
            case 3://关闭
                setClose();
                break;
            // An unknown value shows the Wi-Fi mark but saves nothing until the user taps a row.
            default:
                setWifi();
                break;
        }
        llWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWifi();
                // Persisted immediately on tap; there is no separate save step.
                AppManager.setAutoPlayState(1);
            }
        });
        llWifi4g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAll();
                AppManager.setAutoPlayState(2);
            }
        });
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClose();
                AppManager.setAutoPlayState(3);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * INVISIBLE, rather than GONE, keeps every row's layout fixed while the mark moves.
     */
    private void setWifi() {
        ivWifiSelected.setVisibility(View.VISIBLE);
        ivWifi4gSelected.setVisibility(View.INVISIBLE);
        ivClose.setVisibility(View.INVISIBLE);
    }

    private void setAll() {
        ivWifiSelected.setVisibility(View.INVISIBLE);
        ivWifi4gSelected.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.INVISIBLE);
    }

    private void setClose() {
        ivWifiSelected.setVisibility(View.INVISIBLE);
        ivWifi4gSelected.setVisibility(View.INVISIBLE);
        ivClose.setVisibility(View.VISIBLE);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_autoplay;
    }
}
