/* Stand-in for Amap search's DriveStep: one straight leg of a local route. */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DriveStep {
    private final List<LatLonPoint> polyline;

    DriveStep(LatLonPoint from, LatLonPoint to) {
        polyline = Arrays.asList(from, to);
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    /** There is no traffic data here. */
    public List<TMC> getTMCs() {
        return Collections.emptyList();
    }
}
