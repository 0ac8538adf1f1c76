/*
 * A static facade over AppDataManager for login state and logout, plus the app version and an
 * autoplay setting kept in SPUtils. Login state comes from the stored token alone.
 */
package com.zalrivan.gart.android.appmanager;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;

public class AppManager {
  public static boolean isLogin(){
   // Logged in means the stored token is non-empty; getToken returns "" when the key is absent.
   return ! "".equals(AppDataManager.getToken());
  }

  public  static String getAppVersionName(){
    return  AppUtils.getAppVersionName();
  }

  public static void userLogin(String mirthCode) {
       AppDataManager.userLogin(mirthCode);
  }

  /**
   * 退出登录
   */
  public static void loginOut(Activity activity) {
        // The cast requires a BaseActivity, so any other Activity throws ClassCastException here.
        AppDataManager.loginOut((BaseActivity) activity);
  }
  public static void loginOut(BaseFragment fragment) {
    AppDataManager.loginOut(fragment);
  }
  /**
   * 登录失效
   */
  public static void loginInvalid(Activity activity) {
    // Callers that are not a BaseActivity are ignored, and no session data is cleared for them.
    if(activity instanceof  BaseActivity){
        AppDataManager.loginInvalid((BaseActivity)activity);
    }
  }
  public static void loginInvalid(BaseFragment fragment) {

       AppDataManager.loginInvalid(fragment);

  }

  /**
   * 设置自动播放状态
   */

  public static void setAutoPlayState(int autoPlayState){
    SPUtils.getInstance().put("autoPlayState",autoPlayState);
  }

  /**
   * 获取自动播放状态
   * @return
   */
  public static int getAutoPlayState(){
    // Returns SPUtils' default int when setAutoPlayState was never called.
    return SPUtils.getInstance().getInt("autoPlayState");
  }



}
