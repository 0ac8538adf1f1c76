/* Stand-in for Amap search's DrivePath: the legs of a local route and its length. */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalData;

import java.util.ArrayList;
import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps = new ArrayList<>();
    private float distance;

    /** Straight legs through the given points in order. */
    DrivePath(List<LatLonPoint> points) {
        for (int i = 1; i < points.size(); i++) {
            LatLonPoint a = points.get(i - 1);
            LatLonPoint b = points.get(i);
            steps.add(new DriveStep(a, b));
            distance += LocalData.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
        }
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }
}
