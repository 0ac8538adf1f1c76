/*
 * A generic base activity adding helpers to AbstractSimpleActivity. It has Intent extra readers
 * with defaults, paging state for refresh and load-more, toasts, web page launching, keyboard
 * control, window dimming, clipboard and dialer access, and a shared toolbar setup. Login gating
 * first checks for one-tap phone number auth and falls back to the SMS-code login activity. T is
 * the presenter type that subclasses keep in mPresenter.
 */
package com.zalrivan.gart.android.base.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.ui.other.activity.LoginByVcodeV2Activity;
import com.zalrivan.gart.android.ui.other.activity.WebActivity;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.PhoneNumberAuthUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseActivity<T> extends AbstractSimpleActivity {
  /**
   * Page counter for list requests, where 1 is the first page; getRefresh and getLoadMore change
   * it.
   */
  protected int mPageNum =1;
  protected int mPageSize =10;

  /**
   * Holds 0 before any request, 1 after getRefresh and 2 after getLoadMore.
   */
  protected int refreshType =0;
  //presenter管理类
  protected T mPresenter;
  protected AppCompatImageView common_toolbar_back;
  protected TextView common_toolbar_title;
  protected LinearLayoutCompat common_ll_title;
  protected AppCompatImageView common_toolbar_right_iv;
  protected AppCompatTextView common_toolbar_right_tv;
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  public String getIntentString(String key) {
    Bundle extras = this.getIntent().getExtras();
    // Returns "" only when there are no extras at all; when extras exist but the key is missing,
    // Bundle.getString returns null.
    return extras == null?"":extras.getString(key);
  }

  public int getIntentInt(String key) {
    return this.getIntentInt(key, false);
  }

  public int getIntentInt(String key, boolean CouldBeNegative) {
    Bundle extras = this.getIntent().getExtras();
    // A missing value defaults to -1 when CouldBeNegative is true, and to 0 otherwise; for
    // example, getIntentInt("id") on an intent without "id" gives 0.
    return extras == null?(CouldBeNegative?-1:0):extras.getInt(key, CouldBeNegative?-1:0);
  }

  public float getIntentFloat(String key){
    Bundle extras = this.getIntent().getExtras();
    return extras == null? 0 :extras.getFloat(key);
  }

  public double getIntentDouble(String key){
    Bundle extras = this.getIntent().getExtras();
    return extras == null? 0 :extras.getDouble(key);
  }

  public boolean getIntentBoolean(String key) {
    Bundle extras = this.getIntent().getExtras();
    // False when there are no extras or the key is absent.
    return extras != null && extras.getBoolean(key);
  }

  public long getIntentLong(String key) {
    Bundle extras = this.getIntent().getExtras();
    return extras == null?0L:extras.getLong(key);
  }
  protected void getRefresh(){
    // Goes back to the first page; for example, after two getLoadMore calls mPageNum is 3, and
    // this resets it to 1.
    mPageNum = 1;
    refreshType = 1;
  }
  protected void  getLoadMore(){
    // Advances one page per call, while mPageSize stays at 10.
    mPageNum+=1;
    refreshType = 2;
  }

  /**
   * 获取资源字符串
   *
   * @param id 资源ID
   * @return 字符串
   */
  protected String getResouceString(@StringRes int id) {
    return getResources().getString(id);
  }


  /**
   * 获取资源图片
   *
   * @param id 资源ID
   * @return Drawable
   */
  protected Drawable getResouceDrawable(@DrawableRes int id) {
    return ContextCompat.getDrawable(this,id);
  }

  /**
   * 获取资源颜色
   *
   * @param id
   * @return
   */
  protected int getResourceColor(@ColorRes int id) {
    return ContextCompat.getColor(this,id);
  }

  public void toast(Object msg) {
    // Calls toString on msg, so a null argument throws.
    ToastUtils.make()
        .setGravity(Gravity.CENTER, 0, 0)
        .show(msg.toString());
  }
  public boolean checkState2Login() {
    // Returns true only when a token is stored. Otherwise it starts a login flow and returns
    // false, so the caller should stop its action.
    if (!AppManager.isLogin()) {
      LatteLoader.startLoading(mContext);
      PhoneNumberAuthHelper  mPhoneNumberAuthHelper = PhoneNumberAuthUtils.getInstance().initPhoneNumberAuth(BaseActivity.this);
      // Checks whether the device and network support one-tap phone number auth before requesting
      // a token.
      boolean available = mPhoneNumberAuthHelper.checkEnvAvailable();
      if (available) {
        mPhoneNumberAuthHelper.getLoginToken(BaseActivity.this, 5000);
        // Once the token request is issued, the loader is stopped through JumpHelper.
        JumpHelper.stopLoading();
      } else {
        //终端不支持号码认证，走备用登录方案
        ActivityUtils.startActivity(BaseActivity.this, LoginByVcodeV2Activity.class);
        // In the fallback path, the loader is stopped directly after the SMS-code login activity
        // starts.
        LatteLoader.stopLoading();
      }
      return false;
    }
    return true;
  }

  public  void toQuickLogin(){
    // Same flow as checkState2Login without the login check; AppDataManager.loginInvalid calls it
    // after the session is cleared.
    LatteLoader.startLoading(mContext);
    PhoneNumberAuthHelper  mPhoneNumberAuthHelper = PhoneNumberAuthUtils.getInstance().initPhoneNumberAuth(BaseActivity.this);
    boolean available = mPhoneNumberAuthHelper.checkEnvAvailable();
    if (available) {
      mPhoneNumberAuthHelper.getLoginToken(BaseActivity.this, 5000);
      JumpHelper.stopLoading();
    } else {
      //终端不支持号码认证，走备用登录方案
      ActivityUtils.startActivity(BaseActivity.this, LoginByVcodeV2Activity.class);
      LatteLoader.stopLoading();
    }
  }
  public void toMain(){
    Intent intent = new Intent(this, MainActivity.class);
    // Opens MainActivity with type and position both set to 0.
    intent.putExtra("type",0);
    intent.putExtra("position",0);
    ActivityUtils.startActivity(intent);
  }


  protected void showToast(String message)
  {

    // Shows a toast only when CheckUtil.isNotEmpty accepts the message.
    if (CheckUtil.isNotEmpty(message))
    {
      ToastUtils.showShort(message);
    }

  }
  protected void showToast(int res)
  {
    showToast(getString(res));
  }

  protected void openH5WebView(String path) {
    Intent intent = new Intent(this, WebActivity.class);
    String url = "https://app.example/#";
    // The path is appended directly after the fixed base URL, which ends in '#', so the path is
    // the route after that mark.
    intent.putExtra("url", String.format("%s%s", url, path));
    ActivityUtils.startActivity(intent);
  }
  protected void openWebView(String url) {
    Intent intent = new Intent(this, WebActivity.class);
    intent.putExtra("url", url);
    ActivityUtils.startActivity(intent);
  }
  protected void openTitleWebView(String title,String url) {
    Intent intent = new Intent(this, WebActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("url", url);
    ActivityUtils.startActivity(intent);
  }

  protected void show(){
    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
    // This toggles rather than shows, so if the keyboard is already visible the call hides it.
    if(imm.isActive()) {
      imm.toggleSoftInput(
          InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);}
  }
  protected void hide(AppCompatEditText v){
    // A null field is ignored; otherwise this hides the keyboard tied to that field's window.
    if(v == null)return;
    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(v.getWindowToken() ,InputMethodManager.HIDE_NOT_ALWAYS);
  }

  public  void setBackgroundAlpha(float bgAlpha) {
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = bgAlpha;
    // Exactly 1 removes the dim; any other value, such as 0.5, dims whatever is behind the window.
    if (bgAlpha == 1) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    getWindow().setAttributes(lp);
  }
  public void copy(String content) {
    // 得到剪贴板管理器
    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    // Replaces the clipboard's primary clip with plain text, then confirms with a toast.
    cmb. setPrimaryClip(ClipData. newPlainText("Label", content));
    toast("已复制到剪切板");
  }
  public void callPhone(String phonenum){
    // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phonenum)));
  }


  protected int getInternalDimensionSize(@NonNull final Context context) {
    int result = 0;
    try {
      // Looks up the platform's status_bar_height dimension; the result stays 0 when that resource
      // is missing.
      int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen",
          "android");
      if (resourceId > 0) {
        int sizeOne = context.getResources().getDimensionPixelSize(resourceId);
        int sizeTwo = Resources.getSystem().getDimensionPixelSize(resourceId);

        // Uses the system value unless the app context reports a larger size, which happens when
        // its density differs.
        if (sizeTwo >= sizeOne) {
          result = sizeTwo;
        } else {
          float densityOne = context.getResources().getDisplayMetrics().density;
          float densityTwo = Resources.getSystem().getDisplayMetrics().density;
          // Rescales the app-context size to the system density. For example, sizeOne=72 at
          // density 3.0 with a system density of 2.625 gives f=63.0, which is rounded half away
          // from zero to 63.
          float f = sizeOne * densityTwo / densityOne;
          result = (int) ((f >= 0) ? (f + 0.5f) : (f - 0.5f));
        }
      }
    } catch (Resources.NotFoundException ignored) {
      return 0;
    }
    return result;
  }
  /**
   * 正则表达式接口
   *
   * @param regexPattern
   * @param searchStr
   * @return
   */
  protected static Boolean checkRegex(Pattern regexPattern, String searchStr)
  {
    Matcher matcher = regexPattern.matcher(searchStr);
    // matches requires the whole string to fit the pattern, not just a substring.
    return matcher.matches();
  }

  /**
   * 全局布局  初始化标题栏
   *
   * @param resId
   */
  protected void setToolbar(int resId)
  {
    setToolbar(getString(resId));
  }

  /**
   * 全局布局  初始化标题栏
   *
   * @param title
   */
  protected void setToolbar(String title)
  {
     // The back and title views are used without null checks, so the layout must contain
     // iv_toolbarback and tv_toolbartitle; the right-side views and ll_bg are only looked up.
     common_toolbar_back = (AppCompatImageView) findViewById(R.id.iv_toolbarback);
     common_toolbar_title = (TextView)findViewById(R.id.tv_toolbartitle);
     common_toolbar_right_iv = (AppCompatImageView)findViewById(R.id.iv_toolbarend);
     common_toolbar_right_tv= (AppCompatTextView) findViewById(R.id.iv_tool_right);
     common_ll_title = (LinearLayoutCompat) findViewById(R.id.ll_bg);
      common_toolbar_back.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              finish();
          }
      });
    common_toolbar_title.setText(!CheckUtil.isNotEmpty(title) ? "" : title);
  }
  /**
   * activity跳转
   * @param clz 被跳转的类
   * @param mBundle
   * @param requestCode 小于0时不需要返回结果
   */
  protected void gotoActivity(Class<?> clz, Bundle mBundle, int requestCode) {
    Intent intent = new Intent();
    intent.setClass(mContext, clz);
    if (mBundle != null) {
      intent.putExtras(mBundle);
    }
    // A negative requestCode starts the activity with no result. A code of 0 or more uses
    // startActivityForResult, so the result reaches onActivityResult with that code.
    if (requestCode < 0) {
      this.startActivity(intent);
    } else {
      this.startActivityForResult(intent, requestCode);
    }
  }
  protected void gotoActivity(Class<?> clz, Bundle mBundle) {
    this.gotoActivity(clz, mBundle, -1);
  }
  protected void gotoActivity(Class<?> clz, int requestCode) {
    this.gotoActivity(clz, null, requestCode);
  }
  protected void gotoActivity(Class<?> clz) {
    this.gotoActivity(clz, null, -1);
  }


  protected void hintKbTwo() {
    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
    // Uses the decor view's token, so unlike hide it needs no specific field.
    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
  }
  @Override
  protected void onViewCreated() {

  }

  @Override
  protected void onDestroy() {
    //停止加载动画
    LatteLoader.stopLoading();
    super.onDestroy();
  }
}
