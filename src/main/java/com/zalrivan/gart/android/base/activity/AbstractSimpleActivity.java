/*
 * A base activity whose onCreate locks portrait orientation, inflates the subclass layout, binds
 * ButterKnife views, and wires a toolbar back button and an immersive status bar. It also
 * registers ArtAop hooks. Subclasses supply setLayout; onViewCreated runs before initView. Touch
 * dispatch is intercepted so that a tap well above a focused EditText hides the soft keyboard.
 * onDestroy undoes the ButterKnife binding, the EventBus registration and the network listener.
 */
package com.zalrivan.gart.android.base.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.gart.android.R;
import com.umeng.analytics.MobclickAgent;

import deal.ArtAop;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractSimpleActivity extends SupportActivity {

  /**
   * 上下文
   */
  protected Context mContext;

  /**
   * Source-only annotation that holds string constants for the dark and white status bar styles.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface StatusBarType {
    String Dark = "0";
    String White = "1";
  }

  /**
   * ButterKnife
   */
  private Unbinder unBinder;

  //沉浸式状态栏
  private ImmersionBar immersionBar;

  /**
   * 设置  沉浸式 或者compat
   */
  protected boolean isDark(){
    // Passed to statusBarDarkFont in initImmersionBar; true gives dark status bar text, and
    // subclasses override it to get light text.
    return  true;
  }
  /**
   * 布局资源
   */
  protected abstract int setLayout();

  /**
   * 初始化控件
   */
  protected abstract void initView();

  /**
   * 初始化渲染
   */
  protected abstract void onViewCreated();



  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    //竖屏适配
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    super.onCreate(savedInstanceState);
    //默认隐藏软键盘，弹出时平移布局
    getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    // Inflated with no parent, so the root's layout params from XML are not applied; initBackEvent
    // searches this same view for the back button.
    View view = LayoutInflater.from(this).inflate(setLayout(),null);
    setContentView(view);
    mContext = this;
    //布局绑定
    unBinder = ButterKnife.bind(this);
    // onViewCreated runs after ButterKnife binding but before back handling, the status bar and
    // initView, so immersionBar is still null at this point.
    onViewCreated();

    //返回点击事件
    initBackEvent(view);

    //沉浸式
    initImmersionBar();
    //初始化控件
    initView();
    //注册全局变量
    ArtAop.init(this);
    //注入网络改变监听
    ArtAop.regiestNetworkListenner(this);
  }

  private void initBackEvent(View view) {
    // Only layouts that contain iv_toolbarback get a back handler, and that handler finishes the
    // activity.
    View backView = view.findViewById(R.id.iv_toolbarback);
    if(backView != null){
       backView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
           finish();
         }
       });
    }
  }

  private void initImmersionBar() {
    // The status bar view is null when the layout has no v_immersion, and ImmersionBar is
    // initialized in that case too.
    View  view = findViewById(R.id.v_immersion);
    if(view!=null){
      immersionBar = ImmersionBar.with(this);
      immersionBar.statusBarView(view).keyboardEnable(true).statusBarDarkFont(isDark()).init();
    }else {
      immersionBar = ImmersionBar.with(this);
      immersionBar.statusBarView(view).keyboardEnable(true).statusBarDarkFont(isDark()).init();
    }
  }
  @Override
  protected void onPause() {
    super.onPause();
    // Paired with onResume to report page sessions to MobclickAgent analytics.
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }


  protected void softKeyboardAdaptive() {
    // Does nothing before initImmersionBar has run; after that it re-inits ImmersionBar with
    // keyboard adjustment turned off.
    if(immersionBar == null) return;
    ImmersionBar.with(this).keyboardEnable(false).init();
  }
  /**
   * 隐藏虚拟键盘
   */
  AppCompatEditText  editText =null;
  protected boolean isInteceptEditText(){
     return  true;
  }
  @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {
      // Subclasses that return false get plain dispatch with no keyboard hiding.
      if(isInteceptEditText()){
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
          View v = getCurrentFocus();
          // The check runs only on ACTION_DOWN, before child views receive the event.
          if (isShouldHideInput(v, ev)) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
              KeyboardUtils.hideSoftInput(v);
              if(editText!=null){
                // Clears focus from the last AppCompatEditText that isShouldHideInput recorded.
                editText. clearFocus();
              }
            }
          }
          return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
          return true;
        }
        // Reached only for non-down events that the window did not consume.
        return onTouchEvent(ev);
      }
    return super.dispatchTouchEvent(ev);
  }
  public  boolean isShouldHideInput(View v, MotionEvent event) {
    if (v instanceof EditText) {
      // Only an AppCompatEditText is recorded; any other EditText leaves editText null.
      editText = v instanceof AppCompatEditText ? (AppCompatEditText) v : null;
      int[] leftTop = { 0, 0 };
      //获取输入框当前的location位置
      v.getLocationInWindow(leftTop);
      // The hit area's top is moved 150 pixels above the field. For example, a field at window
      // y=400 gives top=250, so a tap at y=200 hides the keyboard but a tap at y=300 does not;
      // only the vertical test decides.
      int top = leftTop[1]-150;
      int bottom = top + v.getHeight();
      int left = leftTop[0];
      int right = left + v.getWidth();
      if (event.getY() < top) {
        // 点击位置在输入框上方时隐藏键盘
        return true;
      } else {
        return false;
      }
    }
    return false;
  }

  protected void setWhiteFont(){
    //白色字体
    immersionBar. statusBarDarkFont(false, 0f);
    immersionBar.transparentStatusBar();   //透明状态栏，不写默认透明色
    immersionBar.init();
  }
  protected void setBackFont(){
    //黑色字体
    immersionBar. statusBarDarkFont(true, 0.2f);
    immersionBar.init();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // ButterKnife注销
    if (unBinder != null && unBinder != Unbinder.EMPTY) {
      unBinder.unbind();
      unBinder = null;
    }
    EventBus.getDefault().unregister(this);
    // Removes the network listener that ArtAop registered in onCreate, on API 21 and above only.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ArtAop.unRegiestNetworkListenner(this);
    }
  }
}
