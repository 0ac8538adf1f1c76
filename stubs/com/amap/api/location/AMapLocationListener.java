/* Stand-in for Amap location's AMapLocationListener: written from this app's calls. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
