/*
 * First step of account deletion. The "next" button opens DeleteUserVerifyActivity, and the
 * user-service link opens the service protocol page in the in-app web view. No presenter is
 * created here, and the toolbar title is set to empty.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;

public class DeleteUserActivity extends BaseActivity {
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.tv_userservice)
    AppCompatTextView tvUserservice;

    @Override
    protected int setLayout() {
        return R.layout.activity_deleteuser;
    }

    @Override
    protected void initView() {
        tvToolbartitle.setText("");
        // Anti-aliasing and dithering on the link's paint smooth the way its text is drawn.
        tvUserservice.getPaint().setAntiAlias(true);//抗锯齿
        tvUserservice.getPaint().setDither(true);//防抖动

    }


    /**
     * Both ids share one handler, and the switch dispatches on the clicked view's id; any other id
     * does nothing.
     */
    @OnClick({R.id.tv_next, R.id.tv_userservice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                ActivityUtils.startActivity(this, DeleteUserVerifyActivity.class);
                break;
            case R.id.tv_userservice:
                openH5WebView("/common/protocol/service");
                break;
        }
    }

}
