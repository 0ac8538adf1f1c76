/*
 * Lists which of four known map apps are installed and launches one of them with a route to a
 * destination. Each launcher builds that app's own URI from the latitude, longitude and name, then
 * open sends it as a VIEW intent pinned to that app's package.
 */
package com.zalrivan.gart.android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.zalrivan.gart.android.ui.home.worksremark.bean.MapAppBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 调起手机上已安装的地图应用导航到目的地（lat/lng 为高德坐标系 GCJ-02）
 */
public class MapUtils {
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String GAODE = "com.autonavi.minimap";
    private static final String TENCENT = "com.tencent.map";
    private static final String GOOGLE = "com.google.android.apps.maps";

    /**
     * 已安装的地图，code 为 baidu、gaode、tencent、google
     */
    public static List<MapAppBean> getMapList(Context context) {
        // The order is fixed and only installed apps are added, so the list can be empty.
        List<MapAppBean> list = new ArrayList<>();
        addIfInstalled(list, BAIDU, "百度地图", "baidu");
        addIfInstalled(list, GAODE, "高德地图", "gaode");
        addIfInstalled(list, TENCENT, "腾讯地图", "tencent");
        addIfInstalled(list, GOOGLE, "谷歌地图", "google");
        return list;
    }

    private static void addIfInstalled(List<MapAppBean> list, String pkg, String name, String code) {
        if (AppUtils.isAppInstalled(pkg)) {
            list.add(new MapAppBean(name, code));
        }
    }

    public static void toBaiDuMap(Context context, String lat, String lng, String name) {
        // Only the name is URI-encoded; lat and lng are pasted in as given, so they must already
        // be plain numbers.
        open(context, BAIDU, "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(name)
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
    }

    public static void toAMap(Context context, String lat, String lng, String name) {
        open(context, GAODE, "amapuri://route/plan/?sourceApplication=" + context.getPackageName() + "&dlat=" + lat
                + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
    }

    public static void openTencent(Context context, String lat, String lng, String name) {
        open(context, TENCENT, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + lat + "," + lng
                + "&referer=" + context.getPackageName());
    }

    public static void toGoogleMap(Context context, String lat, String lng, String name) {
        // This launcher ignores the name and navigates by coordinates only.
        open(context, GOOGLE, "google.navigation:q=" + lat + "," + lng);
    }

    private static void open(Context context, String pkg, String uri) {
        // setPackage keeps the intent from going to any other app; if that app is absent,
        // startActivity throws ActivityNotFoundException, so check getMapList first.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg);
        // NEW_TASK lets a non-Activity context start the activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
