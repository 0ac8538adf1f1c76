/*
 * Requests a single high-accuracy location fix each time the service is started and reports the
 * result over EventBus. onStartCommand records the caller's status from the intent, then
 * setLocation configures and starts the shared client. The SDK calls onLocationChanged back on
 * this listener. On success it stores a LocationInfoBean in AppDataManager, stops the client and
 * posts a successful LocationInfoEvent carrying the city. On an error code it posts a failed event
 * instead. The client lives until onDestroy releases it.
 */
package com.zalrivan.gart.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.event.LocationInfoEvent;
import com.zalrivan.gart.android.ui.home.bean.LocationInfoBean;
import com.zalrivan.gart.android.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 获取地图定位和经纬度
 */
public class LocationService extends Service implements AMapLocationListener {


    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Copied into every LocationInfoEvent, so each listener gets back the value its starting
     * intent carried. It is -1 when the intent lacks the extra.
     */
    private int status;  //位置的状态


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can be handed a null intent. In that case status keeps its previous
        // value, which is 0 before any intent has set it.
        if (intent != null) {
            status = intent.getIntExtra("status", -1);
            LogUtil.e("定位的状态：" + status);
        }

        // Every start command reuses the service's client and asks for a single fix.
        setLocation();
        // Service's default return value makes the service sticky. This is why a null intent has
        // to be handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 定位
     */
    private void setLocation() {
        // The client and its listener are created once per service instance and reused. The option
        // object is rebuilt on every call, so changed settings take effect on the next start.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            //设置定位监听
            mlocationClient.setLocationListener(this);
        }
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);

        //设置只定位一次
        mLocationOption.setOnceLocation(true);

        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }


    /**
     * 高德地图定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location produces no event at all. A subscriber waiting on this status then hears
        // nothing.
        if (aMapLocation != null) {
            // Only error code 0 counts as success. Any other code goes to the failure branch.
            if (aMapLocation.getErrorCode() == 0) {
                String city = aMapLocation.getCity();


                LocationInfoBean locationInfoBean = new LocationInfoBean();
                locationInfoBean.setProvince(aMapLocation.getProvince()); //省份
                locationInfoBean.setCity(city);//城市
                locationInfoBean.setDistrict(aMapLocation.getDistrict()); //城区
                locationInfoBean.setStreet(aMapLocation.getStreet());   //街道
                locationInfoBean.setStreetNum(aMapLocation.getStreetNum()); //门牌号
                locationInfoBean.setCityCode(aMapLocation.getCityCode());  //城市编码
                locationInfoBean.setAdCode(aMapLocation.getAdCode());   //地区编码
                locationInfoBean.setLatitude(aMapLocation.getLatitude());   //纬度
                locationInfoBean.setLongitude(aMapLocation.getLongitude());  //经度

                // The bean is stored before the event is posted. Subscribers that read
                // AppDataManager when the event arrives therefore see this fix.
                AppDataManager.setLocationInfo(locationInfoBean);

                //停止定位
                mlocationClient.stopLocation();
                //定位结束，发送消息
                EventBus.getDefault().post(new LocationInfoEvent(status, true, city));


                // Reads the city back from AppDataManager, which reflects the bean stored just
                // above.
                LogUtil.e("定位信息城市：" + AppDataManager.getLocationInfo().getCity() + "：lat:" + aMapLocation.getLatitude()
                        + ":lon:" + aMapLocation.getLongitude());

            } else {

                //定位错误
                EventBus.getDefault().post(new LocationInfoEvent(status, false, "定位失败"));
                // The failure event posted above carries a fixed failure text in place of a city.
                // The raw SDK code and message appear only in this log.
                LogUtil.e("定位错误信息：location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Guards against a destroy that arrives before any start command has created the client.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only through start commands.
        return null;
    }
}
