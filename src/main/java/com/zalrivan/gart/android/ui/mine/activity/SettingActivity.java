/*
 * Settings screen that shows the cache size and offers clearing it, logging out, and links to the
 * profile, account, push and autoplay screens. initView creates the presenter and the confirmation
 * pops, fills the title and cache label, and then attaches the pop listeners. onViewClicked
 * dispatches on the id of the tapped row. Clearing the cache and logging out each run only after
 * the user confirms in a popup or dialog.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.mine.contract.SettingConstract;
import com.zalrivan.gart.android.ui.mine.presenter.SettingPresenter;
import com.zalrivan.gart.android.utils.CacheUtils;
import com.zalrivan.gart.android.utils.UpdateApkUtil;
import com.zalrivan.gart.android.weigets.dialog.CommonDialog;
import com.zalrivan.gart.android.weigets.pop.SingleTitlePop;

public class SettingActivity extends BaseActivity<SettingConstract.SettingPresenter> implements SettingConstract.SettingView {


    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    /**
     * Shows the total cache size text from CacheUtils and is refreshed after each clear.
     */
    @BindView(R.id.tv_account)
    AppCompatTextView tvAccount;
    private SingleTitlePop quitPop;
    private SingleTitlePop clearCachePop;
    private MaterialDialog materialDialog;


    @Override
    protected int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        mPresenter = new SettingPresenter(this);

        quitPop = new SingleTitlePop(this, "退出登录？", "取消", "确定");
        // The pops are created once and reused. setListenner must run after this, because it
        // attaches to these instances.
        clearCachePop = new SingleTitlePop(this, "清除缓存数据?", "取消", "确定");

        tvToolbartitle.setText("设置");
        tvAccount.setText(CacheUtils.getTotalCacheSize(this));
        setListenner();
    }

    private void setListenner() {

        // After clearing, the size is read again rather than set to a fixed value, so the label
        // shows whatever CacheUtils still counts.
        clearCachePop.setOnComfirListenner(new SingleTitlePop.OnComfirListenner() {
            @Override
            public void onComfir() {
                CacheUtils.clearAllCache(SettingActivity.this);
                tvAccount.setText(CacheUtils.getTotalCacheSize(SettingActivity.this));
                showToast("缓存已清理");
            }
        });

        quitPop.setOnComfirListenner(new SingleTitlePop.OnComfirListenner() {
            @Override
            public void onComfir() {
                AppManager.loginOut(SettingActivity.this);
                finish();

            }
        });


    }


    @OnClick({R.id.iv_toolbarback, R.id.rl_account, R.id.tv_loginout, R.id.rl_userinfo,R.id.rl_accountsetting,R.id.rl_pushsetting,R.id.rl_autoplay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbarback:
                finish();
                break;
            // Clearing the cache is confirmed through clearCachePop, shown centered over the whole
            // window.
            case R.id.rl_account:

                clearCachePop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;

            case R.id.tv_loginout:

                // Logout needs confirm to be true; a cancelled dialog leaves the user logged in
                // and the screen open. finish follows AppManager.loginOut so this screen is not
                // left behind.
                new CommonDialog(mContext, "确定退出登录吗？", new CommonDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            AppManager.loginOut(SettingActivity.this);
                            finish();
                        }
                    }
                }).show();
                break;

            // The remaining rows each open another screen and keep this one on the back stack.
            case R.id.rl_userinfo:
                ActivityUtils.startActivity(SettingActivity.this, UserInfomationActivity.class);
                break;

            case R.id.rl_accountsetting:
                ActivityUtils.startActivity(SettingActivity.this, AccountSettingActivity.class);
                break;

            case R.id.rl_pushsetting:
                ActivityUtils.startActivity(SettingActivity.this, PushSetActivity.class);
                break;

            case R.id.rl_autoplay:
                startActivity(new Intent(SettingActivity.this, AutoPlayActivity.class));

                break;
        }
    }

    private void downloadApk(String apkUrl) {
        String[] split = apkUrl.split("/");
        String fileName = split[split.length - 1];
        UpdateApkUtil.getInstance().initNotification(this, null).download(apkUrl, fileName);
        toast("开始下载");
    }

}
