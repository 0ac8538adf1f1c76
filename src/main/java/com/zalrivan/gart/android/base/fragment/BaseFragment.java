/*
 * Common fragment base that adds presenter storage and paging counters. It also provides helpers
 * for the host activity's intent extras, resources, toasts, clipboard, window dimming and activity
 * launches. Intent getters read the extras of _mActivity's intent rather than fragment arguments,
 * and return fixed defaults when there are none. getRefresh and getLoadMore only update mPageNum
 * and refreshType; subclasses read these when they issue requests. Login helpers prefer one-tap
 * phone-number login and fall back to the verification-code screen.
 */
package com.zalrivan.gart.android.base.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.ui.other.activity.LoginByVcodeV2Activity;
import com.zalrivan.gart.android.ui.other.activity.WebActivity;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.PhoneNumberAuthUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class BaseFragment<T> extends AbstractSimpleFragment {
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
    }
    /**
     * Typed by the subclass; nothing here assigns it.
     */
    protected T mPresenter;

    protected int mPageNum = 1;
    protected int mPageSize = 10;
    /**
     * 0 means no refresh yet, 1 pull-to-refresh and 2 load-more, as set by getRefresh and
     * getLoadMore.
     */
    protected int refreshType = 0;//默认没有刷新

    //获取传递的字符串
    public String getIntentString(String key) {
        Bundle bundle = _mActivity.getIntent().getExtras();
        if (bundle == null) {
            // The empty string is returned only when the intent has no extras at all; if extras
            // exist but lack the key, Bundle.getString returns null.
            return "";
        } else {
            return bundle.getString(key);
        }
    }

    //获取传递的int类型，没有参数时默认返回0
    public int getIntentInt(String key) {
        return getIntentInt(key, false);
    }

    //获取传递的int类型，isZero用于区分默认值，true返回-1，false返回0
    public int getIntentInt(String key, boolean isZero) {
        Bundle bundle = _mActivity.getIntent().getExtras();
        if (bundle == null) {
            return isZero ? -1 : 0;
        } else {
            // Example: getIntentInt("id", true) on extras without "id" yields -1, letting a caller
            // tell an absent value from a real 0.
            return bundle.getInt(key, isZero ? -1 : 0);
        }
    }

    //获取传递的float
    public float getIntentFloat(String key) {
        Bundle bundle = _mActivity.getIntent().getExtras();
        if (bundle == null) {
            return 0;
        } else {
            return bundle.getFloat(key);
        }
    }

    //获取传递的boolean
    public boolean getIntentBoolean(String key) {
        Bundle bundle = _mActivity.getIntent().getExtras();
        if (bundle == null) {
            return false;
        } else {
            return bundle.getBoolean(key);
        }
    }

    //获取传递的long
    public long getIntentLong(String key) {
        Bundle bundle = _mActivity.getIntent().getExtras();
        if (bundle == null) {
            return 0L;
        } else {
            return bundle.getLong(key);
        }
    }

    //获取颜色
    protected int getResourceColor(int id) {
        return ContextCompat.getColor(_mActivity, id);
    }

    //获取图片
    protected Drawable getResouceDrawable(int id) {
        return ContextCompat.getDrawable(_mActivity, id);
    }

    //获取图片
    public Drawable getResourceImage(int id) {
        return getResources().getDrawable(id);
    }

    //获取字符串
    protected String getResouceString(int id) {
        return _mActivity.getResources().getString(id);
    }

    //toast
    public void toast(Object obj) {
        // obj must be non-null because its toString is shown; the toast is centred instead of
        // using the default position.
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(obj.toString());
    }

    /**
     * 下拉刷新
     */
    protected void getRefresh() {
        // Example: after a refresh mPageNum is 1; two getLoadMore calls then make it 3.
        mPageNum = 1;
        refreshType = 1;
    }

    /**
     * 上拉加载
     */
    protected void getLoadMore() {
        mPageNum++;
        refreshType = 2;
    }


    public void toMain() {
        Intent intent = new Intent(_mActivity, MainActivity.class);
        // The main screen is opened with both type and position set to 0.
        intent.putExtra("type",0);
        intent.putExtra("position",0);
        ActivityUtils.startActivity(intent);
    }

    protected void showToast(String content) {
        // Content rejected by CheckUtil.isNotEmpty is dropped without a toast.
        if (CheckUtil.isNotEmpty(content)) {
            ToastUtils.showShort(content);
        }
    }
    protected void showToast(int strId) {
        showToast(getString(strId));
    }

    protected void openH5WebView(String url) {
        Intent intent = new Intent(_mActivity, WebActivity.class);
        // The given url is appended after a fixed web base ending in '#', so callers pass only the
        // route part.
        intent.putExtra("url", String.format("%s%s", "https://web.example/#", url));
        ActivityUtils.startActivity(intent);
    }

    protected void openWebView(String url) {
        Intent intent = new Intent(_mActivity, WebActivity.class);
        intent.putExtra("url",url);
        ActivityUtils.startActivity(intent);
    }
    protected void openWebView(String url,int num) {
        Intent intent = new Intent(_mActivity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("num",num);
        ActivityUtils.startActivity(intent);
    }
    protected void openTitleWebView(String title,String url) {
        Intent intent = new Intent(_mActivity, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        ActivityUtils.startActivity(intent);
    }


    //跳转到登录（优先一键登录，不可用时使用验证码登录）
    public void toQuickLogin() {
        // The loader is stopped on both branches: by JumpHelper after the token request, or by
        // LatteLoader after opening the code-login screen.
        LatteLoader.startLoading(mContext);
        PhoneNumberAuthHelper mAuth = PhoneNumberAuthUtils.getInstance().initPhoneNumberAuth(_mActivity);
        if (mAuth.checkEnvAvailable()) {
            // 5000 is passed as the token request timeout.
            mAuth.getLoginToken(_mActivity, 5000);
            JumpHelper.stopLoading();
        } else {
            ActivityUtils.startActivity(_mActivity, LoginByVcodeV2Activity.class);
            LatteLoader.stopLoading();
        }
    }
    //检查用户是否登录，没有登录则跳转到登录
    protected boolean checkState2Login(){
        // Returns false whenever the user is not logged in, after starting the same login flow as
        // toQuickLogin, so callers should abandon the guarded action; true means they may
        // continue.
        boolean isLogin = AppManager.isLogin();
        if (!isLogin) {
            //未登录，跳转到登录界面
            LatteLoader.startLoading(mContext);
            PhoneNumberAuthHelper mAuth = PhoneNumberAuthUtils.getInstance().initPhoneNumberAuth(_mActivity);
            if (mAuth.checkEnvAvailable()) {
                mAuth.getLoginToken(_mActivity, 5000);
                JumpHelper.stopLoading();
            } else {
                ActivityUtils.startActivity(_mActivity, LoginByVcodeV2Activity.class);
                LatteLoader.stopLoading();
            }
            return false;
        }
        return true;
    }

    /**
     * @param bgAlpha 背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Exactly 1 clears the dim flag for a fully opaque window; any other value, for example
        // 0.5, also adds FLAG_DIM_BEHIND besides lowering alpha.
        if (bgAlpha == 1) {
            _mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The modified attributes take effect only once written back to the window.
        _mActivity.getWindow().setAttributes(lp);
    }

    public void copy(String content) {
        ClipboardManager cm = (ClipboardManager) _mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
        toast("已复制到剪切板");
    }

    @Override
    protected void onViewCreated() {

    }


    protected void gotoActivity(Class<?> cls, @Nullable Bundle options,int requestCode) {
        Intent intent = new Intent();
        intent.setClass(mContext, cls);
        //是否携带参数
        if (options != null) {
            intent.putExtras(options);
        }
        // Example: -1 starts the activity plainly; 0 or more starts it for a result delivered to
        // this fragment's onActivityResult with that code.
        if(requestCode<0){
            //请求码小于0直接进行跳转，不返回结果
            startActivity(intent);
        }else{
            //请求码不小于0则进行返回
            startActivityForResult(intent,requestCode);
        }

    }

    protected void gotoActivity(Class<?> cls, @Nullable Bundle options){
        // -1 selects the plain start with no result expected.
        gotoActivity(cls,options,-1);
    }

    protected void gotoActivity(Class<?> cls, int requestCode){
        gotoActivity(cls,null,requestCode);
    }

    protected void gotoActivity(Class<?> cls){
        gotoActivity(cls,null,-1);
    }
}
