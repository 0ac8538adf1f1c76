/* Stand-in for Amap search's TMC (traffic on part of a step): the local routes have no traffic data. */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class TMC {
    private String status;
    private List<LatLonPoint> polyline;

    public String getStatus() {
        return status;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
