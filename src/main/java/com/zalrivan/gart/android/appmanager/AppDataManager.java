/*
 * Persists the login token, location, city, base data and user info through SPUtils, writing each
 * bean as a Gson JSON string and parsing it back on read. The logout and session-invalid methods
 * run one sequence: wipe WebView storage, start an asynchronous IM logout, remove the token and
 * user info keys, and in the invalid case open quick login. Each then posts UserLoginOutEvent
 * last.
 */
package com.zalrivan.gart.android.appmanager;

import android.webkit.WebStorage;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.event.UserLoginOutEvent;
import com.zalrivan.gart.android.ui.home.bean.BaseDataBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCityInfoBean;
import com.zalrivan.gart.android.ui.home.bean.LocationInfoBean;
import com.zalrivan.gart.android.ui.home.bean.SelectCityBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.utils.TencentImUtils;
import com.tencent.imsdk.v2.V2TIMCallback;

import org.greenrobot.eventbus.EventBus;

public class AppDataManager {
  /**
   * An empty string means there is no token, and AppManager.isLogin depends on this default.
   */
  public static String getToken() {
    return SPUtils.getInstance().getString("Authorization", "");
  }



  public static void setLocationInfo(LocationInfoBean entity) {
    SPUtils.getInstance().put("location_info", new Gson().toJson(entity));
  }

  public static LocationInfoBean getLocationInfo() {
    String value = SPUtils.getInstance().getString("location_info");
    // Gson returns null when the stored value is missing or empty, so the next line falls back to
    // a blank bean and callers never get null.
    LocationInfoBean infoBean = new Gson().fromJson(value, LocationInfoBean.class);
    return infoBean == null ? new LocationInfoBean() : infoBean;
  }



  public static void setHomeCityHome(HomeCityInfoBean entity) {
    SPUtils.getInstance().put("home_location_info", new Gson().toJson(entity));
  }

  public static HomeCityInfoBean getHomeCityHome() {
    String value = SPUtils.getInstance().getString("home_location_info");
    HomeCityInfoBean infoBean = new Gson().fromJson(value, HomeCityInfoBean.class);
    return infoBean == null ? new HomeCityInfoBean() : infoBean;
  }


  /**
   * 存储基础数据
   *
   * @param bean
   */
  public static void setBaseData(BaseDataBean bean) {
    SPUtils.getInstance().put("basedata", new Gson().toJson(bean));
  }

  public static BaseDataBean getBaseData() {
    String value = SPUtils.getInstance().getString("basedata");
    // There is no fallback here, unlike the other getters: when nothing was stored this returns
    // null, so callers must check for it.
    return new Gson().fromJson(value,BaseDataBean.class);
  }

  public static void userLogin(String token) {
    // This writes the same key that getToken reads and that every logout path removes.
    SPUtils.getInstance().put("Authorization", token);
  }

  public static String getArtistName() {
    return SPUtils.getInstance().getString("artist_name", "");
  }


  /**
   * 选择城市管理
   */

  public static void setSelectCity(SelectCityBean.AddressBean bean) {
    // Stored under its own key, separate from location_info and home_location_info, and read back
    // only by getCity.
    SPUtils.getInstance().put("selected_city", new Gson().toJson(bean));
  }

  public static SelectCityBean.AddressBean getCity() {
    String value = SPUtils.getInstance().getString("selected_city");
    SelectCityBean.AddressBean infoBean = new Gson().fromJson(value, SelectCityBean.AddressBean.class);
    return infoBean == null ? new SelectCityBean.AddressBean() : infoBean;
  }


  /**
   * 用户信息管理
   */


  public static void setUserInfo(UserInfoBean entity) {
    SPUtils.getInstance().put("userinfo", new Gson().toJson(entity));
  }

  public static UserInfoBean getUserInfo() {
    String value = SPUtils.getInstance().getString("userinfo");
    UserInfoBean infoBean = new Gson().fromJson(value, UserInfoBean.class);
    return infoBean == null ? new UserInfoBean() : infoBean;
  }


  public static void loginOut(BaseActivity activity) {
    //清除所有网页存储数据

    WebStorage.getInstance().deleteAllData();
    // The IM logout runs asynchronously, and the keys below are removed without waiting for its
    // callback.
    imLoginOut();
    SPUtils.getInstance().remove("Authorization");
    SPUtils.getInstance().remove("userinfo");
    // Posted last, so subscribers already see no token and no user info.
    EventBus.getDefault().post(new UserLoginOutEvent());
  }

  public static void loginOut(BaseFragment fragment) {
    //清除所有网页存储数据
    WebStorage.getInstance().deleteAllData();
    imLoginOut();

    // An empty token is written first, and the next line then drops the key; getToken returns ""
    // in both states.
    AppManager.userLogin("");
    SPUtils.getInstance().remove("Authorization");
    SPUtils.getInstance().remove("userinfo");
    EventBus.getDefault().post(new UserLoginOutEvent());
  }

  public static void loginInvalid(BaseActivity activity) {
    //清除所有网页存储数据
    WebStorage.getInstance().deleteAllData();

    imLoginOut();

    SPUtils.getInstance().remove("Authorization");
    SPUtils.getInstance().remove("userinfo");
    // Starts the one-tap or SMS-code login flow of BaseActivity.toQuickLogin before listeners hear
    // of the logout.
    activity.toQuickLogin();
    EventBus.getDefault().post(new UserLoginOutEvent());
  }
  public static void loginInvalid(BaseFragment fragment) {
    //清除所有网页存储数据
    WebStorage.getInstance().deleteAllData();

    imLoginOut();

    SPUtils.getInstance().remove("Authorization");
    SPUtils.getInstance().remove("userinfo");
    // The redirect goes through the fragment's own toQuickLogin; the other steps match the
    // activity variant.
    fragment.toQuickLogin();
    EventBus.getDefault().post(new UserLoginOutEvent());
  }


  /**
   * IM退出登录，失败时再重试一次
   */

  private static void imLoginOut() {
      // On error this makes exactly one more attempt through imLoginOutNew; on success nothing
      // more is needed.
      TencentImUtils.getInstance().loginOut(new V2TIMCallback() {
        @Override
        public void onSuccess() {

        }
        @Override
        public void onError(int code, String desc) {
            imLoginOutNew();
        }
      });
  }
  private static void imLoginOutNew() {
    // This is the second attempt, and its result is ignored, so a failure here leads to no further
    // retries.
    TencentImUtils.getInstance().loginOut(new V2TIMCallback() {
      @Override
      public void onSuccess() {

      }
      @Override
      public void onError(int code, String desc) {

      }
    });
  }


}
