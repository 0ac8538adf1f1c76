/*
 * Stand-in for Amap search's RouteSearch (Amap's servers can't be had here): a driving route is
 * worked out locally as straight legs from the start through the waypoints to the target, its
 * length the distance along them; the answer comes on the main thread.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalData;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {
    public static final int DrivingDefault = 0;
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        final OnRouteSearchListener answer = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (answer == null) {
                    return;
                }
                FromAndTo fromAndTo = query.fromAndTo;
                if (fromAndTo == null || fromAndTo.from == null || fromAndTo.to == null) {
                    answer.onDriveRouteSearched(null, LocalData.CODE_INVALID_PARAMETER);
                    return;
                }
                List<LatLonPoint> points = new ArrayList<>();
                points.add(fromAndTo.from);
                if (query.passedByPoints != null) {
                    points.addAll(query.passedByPoints);
                }
                points.add(fromAndTo.to);
                answer.onDriveRouteSearched(new DriveRouteResult(fromAndTo.from, fromAndTo.to, new DrivePath(points)),
                        AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final List<LatLonPoint> passedByPoints;

        /** mode, avoidPolygons and avoidRoad: there are no roads in the local data to choose between. */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}
