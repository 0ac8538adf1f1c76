/*
 * Shows a destination on an AMap map view, follows the device's location, and draws a driving
 * route from the current position to the destination. onCreate reads the destination coordinates,
 * title and address from the launching intent, places the end marker, centres the camera on it and
 * turns on the location layer. The first location fix fills the start marker options and starts
 * one asynchronous drive-route search, and the search callback draws the first returned path as an
 * overlay. Location permissions are checked from onResume through reflection: a grant restarts
 * location and clears mRouteSearch so the next fix searches again, while a denial shows the
 * rl_notice banner, whose button opens the app's system settings page. A dialog lists the map apps
 * returned by MapUtils and hands the destination to the one the user picks.
 */
package com.zalrivan.gart.android.ui.home.organization;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.organization.contract.INavigationContract;
import com.zalrivan.gart.android.ui.home.worksremark.adapter.MapListAdapter;
import com.zalrivan.gart.android.ui.home.worksremark.bean.MapAppBean;
import com.zalrivan.gart.android.utils.MapUtils;
import com.zalrivan.gart.android.utils.overlay.DrivingRouteOverlay;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the route-search listener; only the driving callback does any work, and the bus,
 * walk and ride callbacks stay empty.
 */
public class NavigationActivity extends BaseActivity<INavigationContract.Presenter> implements RouteSearch.OnRouteSearchListener {

    /**
     * Intent extra keys read in onCreate. The value under LOCATION_X becomes the latitude and the
     * value under LOCATION_Y the longitude of endLatLng, because LatLng takes latitude first.
     */
    public static final String LOCATION_X = "locationx";
    public static final String LOCATION_Y = "locationy";
    public static final String ADDRESS = "address";
    public static final String TITLE = "title";
    MapView mMapView;
    TextView mTitle;
    TextView mAddress;
    AMap aMap;
    /**
     * Created here and never reassigned in this class, so the null check in the ll_to_local branch
     * always passes. setStartMarker refills it on each fix, but it reaches the map only when the
     * user taps ll_to_local.
     */
    MarkerOptions markerOptionStart = new MarkerOptions();//开始点的地图标注
    MarkerOptions markerOptionEnd;//结束点的地图标注
    private Marker mStartMarker;
    private double locationX;
    private double locationY;
    private String title;
    LatLng endLatLng;
    MapListAdapter adapter;
    private UiSettings mUiSettings;
    private Location mLocation;
    /**
     * Holds the last successful driving result; only its first path is drawn.
     */
    private DriveRouteResult mDriveRouteResult;
    /**
     * Also acts as a flag: null means no route search has started since the last reset. The
     * location listener searches only while it is null, and a permission grant sets it back to
     * null.
     */
    private RouteSearch mRouteSearch;
    /**
     * Kept so that getLocation, which runs again from onResume and from permission results,
     * registers the change listener only once.
     */
    private AMap.OnMyLocationChangeListener mLocationListener;
    /**
     * The route currently on the map, so that a newer result can remove it before drawing its own.
     */
    private DrivingRouteOverlay mDrivingRouteOverlay;
    LinearLayoutCompat rl_notice;

    BaseDialog mapDialog;

    /**
     * Shared by the dialog adapter and the open_other_map check; item clicks index into it by
     * adapter position.
     */
    private List<MapAppBean> mapList;

    @Override
    protected int setLayout() {
        return R.layout.activity_organization_navigation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMapView = (MapView) findViewById(R.id.map);
        mTitle = (TextView) findViewById(R.id.title);
        mAddress = (TextView) findViewById(R.id.address);
        rl_notice = (LinearLayoutCompat) findViewById(R.id.rl_notice);
        // The MapView must get onCreate with the saved state before getMap is used. The forwards
        // in onPause, onResume, onDestroy and onSaveInstanceState complete that lifecycle pairing.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        locationX = getIntentDouble(LOCATION_X);
        locationY = getIntentDouble(LOCATION_Y);
        title = getIntentString(TITLE);
        mAddress.setText(getIntentString(ADDRESS));
        mTitle.setText(title);
        // setEndMarker and every later camera move read endLatLng, so it must be built before the
        // calls below.
        endLatLng = new LatLng(locationX, locationY);
        setEndMarker();
        // CameraPosition takes target, zoom, tilt and bearing, so this centres on the destination
        // at zoom 14 with no tilt or rotation.
        changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(endLatLng, 14, 0, 0)));//直接定位到目的地
        getLocation();
        initDialog();

    }


    /**
     * Builds a fresh RouteSearch with this activity as its listener. Storing it in mRouteSearch
     * keeps later location fixes from starting more searches, and the result arrives later in
     * onDriveRouteSearched.
     */
    private void searchRouteResult(LatLonPoint startPoint) {
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, new LatLonPoint(endLatLng.latitude, endLatLng.longitude));

        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null,
                null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * Builds the map-app dialog once. Each row's code picks the MapUtils launcher, and the
     * destination goes out as decimal strings, e.g. 31.25 becomes "31.25".
     */
    private void initDialog() {
        mapDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.maplist_dialog;
            }
        };
        mapDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapDialog.dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) mapDialog.findViewById(R.id.map_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MapListAdapter();
        recyclerView.setAdapter(adapter);
        mapList = MapUtils.getMapList(this);
        adapter.setNewData(mapList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A code other than the four listed matches no case, and the tap does nothing.
                switch (mapList.get(position).getCode()) {
                    case "baidu":
                        MapUtils.toBaiDuMap(mContext, String.valueOf(locationX), String.valueOf(locationY), title);
                        break;
                    case "gaode":
                        MapUtils.toAMap(mContext, String.valueOf(locationX), String.valueOf(locationY), title);
                        break;
                    case "tencent":
                        MapUtils.openTencent(mContext, String.valueOf(locationX), String.valueOf(locationY), title);
                        break;
                    case "google":
                        MapUtils.toGoogleMap(mContext, String.valueOf(locationX), String.valueOf(locationY), title);
                        break;
                }

            }
        });
    }


    @OnClick({R.id.back, R.id.ll_to_local, R.id.ll_to_where, R.id.open_other_map, R.id.tv_open,R.id.iv_closenotice})
    public void onViewClick(View view) {
        // Dispatches every bound click by view id; ids without a case are ignored.
        switch (view.getId()) {
            case R.id.iv_closenotice:
                rl_notice.setVisibility(View.GONE);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.open_other_map:
                // The list can be null or empty when MapUtils finds no map app; a toast is shown
                // then instead of an empty dialog.
                if (null != mapList && mapList.size() != 0) {
                    mapDialog.show();
                } else {
                    toast("手机未安装地图软件");
                }

                break;
            case R.id.ll_to_local:
                // 尚未拿到定位结果
                if (mLocation == null)
                    break;
                // Recentres at zoom 14 on the latest fix stored by the location listener.
                changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mLocation.getLatitude(),
                        mLocation.getLongitude()), 14, 0, 0)));//直接定位到当前位置

                if (markerOptionStart != null) {
                    // The previous start marker is removed first, so repeated taps leave one start
                    // marker that sits at the newest fix.
                    if (mStartMarker != null)
                        mStartMarker.remove();
                    mStartMarker = aMap.addMarker(markerOptionStart);
                }
                break;
            case R.id.ll_to_where:
                changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(endLatLng, 14, 0, 0)));//直接定位到目的地
                // setEndMarker both builds the options and adds a marker, so this runs only when
                // the options were never built.
                if (markerOptionEnd == null)
                    setEndMarker();
                if (markerOptionEnd != null && !markerOptionEnd.isVisible())
                    aMap.addMarker(markerOptionEnd);
                break;
            case R.id.tv_open:

                startAppSettings();

                break;
        }
    }




    /**
     * Configures the location layer and registers one change listener. Every fix replaces
     * mLocation and refreshes the start marker options, but a route search starts only while
     * mRouteSearch is null.
     */
    private void getLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.drawable.icon_local)));// 设置小蓝点的图标
        // Requests a location update every 2000 milliseconds.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        // Assigning inside the call stores the listener, so later calls skip registration and
        // avoid duplicate callbacks.
        if (mLocationListener == null)
            aMap.addOnMyLocationChangeListener(mLocationListener = new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                mLocation = location;
                setStartMarker();
                if (mRouteSearch == null)
                    searchRouteResult(new LatLonPoint(mLocation.getLatitude(), mLocation.getLongitude()));
            }
        });
    }

    /**
     * Builds new end options on each call and adds a marker at once, so each call places one more
     * end marker on the map.
     */
    private void setEndMarker() {

        markerOptionEnd = new MarkerOptions();
        markerOptionEnd.position(endLatLng);
        markerOptionEnd.title(title);
        markerOptionEnd.draggable(false);
        markerOptionEnd.icon(BitmapDescriptorFactory//设置marker图标
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.marker_end)));
        markerOptionEnd.setFlat(false);// 标记的平躺
        aMap.addMarker(markerOptionEnd);
    }

    /**
     * Only updates the options and adds nothing to the map. It reads mLocation, so it is called
     * only after the listener has stored a fix.
     */
    private void setStartMarker() {

        markerOptionStart.position(new LatLng(mLocation.getLatitude(),
                mLocation.getLongitude()));
        markerOptionStart.title("示例地点");
        markerOptionStart.draggable(true);//可以拖动
        markerOptionStart.icon(BitmapDescriptorFactory//设置marker图标
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.marker_start)));
        markerOptionStart.setFlat(false);// 标记的平躺
    }

    /**
     * moveCamera jumps to the new position without animation.
     */
    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        // The catch around the whole body keeps an exception in the permission handling from
        // escaping onResume.
        try {
            super.onResume();
            mMapView.onResume();
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                // The first resume asks for any missing permissions. After a denial isNeedCheck is
                // false, so later resumes only check quietly. If the user has since granted both
                // permissions in settings, location restarts, the route flag resets and the banner
                // hides.
                if (isNeedCheck) {
                    checkPermissions(needPermissions);
                } else {
                    if (findDeniedPermissions(needPermissions).size() == 0) {
                        getLocation();
                        mRouteSearch = null;
                        rl_notice.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * Must match the literal 0 passed to requestPermissions in checkPermissions, or
     * onRequestPermissionsResult would ignore the answer.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    //需要进行检测的权限数组
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 判断是否需要检测，防止不停的弹框
     */
    private boolean isNeedCheck = true;

    /**
     * 检查权限
     */
    private void checkPermissions(String... neededPermissions) {

        // Returns without asking below API 23 or when the target SDK is below 23. Otherwise it
        // requests only the permissions still denied, calling requestPermissions by reflection
        // with request code 0.
        try {
            if (android.os.Build.VERSION.SDK_INT < 23) return;
            int targetSdkVersion = 0;
            targetSdkVersion = getApplicationInfo().targetSdkVersion;
            if (targetSdkVersion < 23) {
                return;
            }
            List<String> needRequestPermissonList = findDeniedPermissions(neededPermissions);
            if (null != needRequestPermissonList
                    && needRequestPermissonList.size() > 0) {
                try {
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList
                            .size()]);
                    // getMethod finds public methods, including those inherited from the framework
                    // activity classes.
                    Method method = getClass().getMethod("requestPermissions", new Class[]{
                            String[].class, int.class});

                    method.invoke(this, array, 0);
                } catch (Throwable e) {

                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        try {
            // A permission is listed when it is not granted or when a rationale should be shown.
            // An empty list therefore means everything is granted with nothing to explain, and
            // below API 23 or with a target below 23 the list is always empty.
            List<String> needRequestPermissonList = new ArrayList<String>();
            if (android.os.Build.VERSION.SDK_INT < 23) return needRequestPermissonList;
            if (getApplicationInfo().targetSdkVersion >= 23) {
                for (String perm : permissions) {
                    if (checkMySelfPermission(perm) != PackageManager.PERMISSION_GRANTED
                            || shouldShowMyRequestPermissionRationale(perm)) {
                        needRequestPermissonList.add(perm);
                    }
                }
            }
            return needRequestPermissonList;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only when the try block throws; callers then get null, not a list.
        return null;
    }

    /**
     * 通过反射调用checkSelfPermission，失败时视为未授权
     */
    private int checkMySelfPermission(String perm) {
        try {
            Method checkSelfMethod = getClass().getMethod("checkSelfPermission", new Class[]{String.class});
            return (Integer) checkSelfMethod.invoke(this, new Object[]{perm});
        } catch (Throwable e) {
            return PackageManager.PERMISSION_DENIED;
        }
    }

    /**
     * 通过反射调用shouldShowRequestPermissionRationale，失败时返回false
     */
    private boolean shouldShowMyRequestPermissionRationale(String perm) {
        try {
            Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class});
            return (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, new Object[]{perm});
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        try {
            // An empty results array means the request was interrupted and counts as not granted.
            if (grantResults.length == 0) {
                return false;
            }
            // Any entry other than PERMISSION_GRANTED fails the whole set, e.g. {0, -1} gives
            // false and {0, 0} gives true.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } catch (Throwable e) {

            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                if (requestCode == PERMISSON_REQUESTCODE) {
                    // A denial shows the banner and clears isNeedCheck so onResume stops
                    // prompting. A grant hides the banner, restarts location and clears
                    // mRouteSearch so the next fix starts a new route search.
                    if (!verifyPermissions(grantResults)) {
                        rl_notice.setVisibility(View.VISIBLE);
                        isNeedCheck = false;

                    } else {
                        rl_notice.setVisibility(View.GONE);
                        getLocation();
                        mRouteSearch = null;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("当前应用缺少必要权限。\\n\\n请点击\\\"设置\\\"-\\\"权限\\\"-打开所需权限");

            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

            builder.setPositiveButton("设置",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                startAppSettings();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    });

            builder.setCancelable(false);
            builder.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        try {
            // Opens the system details page for this app; the "package:" URI picks the package by
            // name.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            // If no activity can handle the intent, the exception is caught and printed, and the
            // tap does nothing more.
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Required by OnRouteSearchListener; only driving routes are requested here.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // Only a successful search with at least one path draws a route. Any other outcome leaves
        // the map as it is.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    mDriveRouteResult = driveRouteResult;
                    // Only the first path is drawn, even when the result holds several.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            mContext,  aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    // Per the existing notes: node markers are hidden and the line uses a single
                    // colour, with no traffic colouring.
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
                    // The old route is removed before the new one is tracked, so the map shows one
                    // route at a time.
                    if (mDrivingRouteOverlay != null)
                        mDrivingRouteOverlay.removeFromMap();
                    mDrivingRouteOverlay = drivingRouteOverlay;
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                }else if (driveRouteResult != null) {
                    driveRouteResult.getPaths();
                }
            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
}
