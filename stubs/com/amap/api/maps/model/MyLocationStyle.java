/* Stand-in for Amap's MyLocationStyle: the my-location marker and how often and where it locates. */
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Locate once and move the camera to the fix. */
    public static final int LOCATION_TYPE_LOCATE = 1;
    /** Locate continuously and move the camera with each fix; higher types don't move it. */
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;

    private BitmapDescriptor icon;
    private long interval = 1000;
    private int type = LOCATION_TYPE_LOCATION_ROTATE;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }

    public long getInterval() {
        return interval;
    }

    public int getMyLocationType() {
        return type;
    }
}
