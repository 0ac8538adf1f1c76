/*
 * Draws one AMap driving route and keeps handles to what it added so that they can be removed.
 * addToMap walks the path's steps, collecting their points into routePoints, optionally marking
 * each step's first point, and drawing either per-step lines colored by traffic or one line over
 * the whole route; it then adds through-point, start and end markers. removeFromMap removes the
 * tracked markers and lines, and zoomToSpan fits the camera to the points from the last addToMap.
 */
package com.zalrivan.gart.android.utils.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：起终点、途经点、每段路的节点标记与路线（可按路况分色）
 */
public class DrivingRouteOverlay {
    private static final int ROUTE_COLOR = Color.parseColor("#537EDC");
    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng start;
    private final LatLng end;
    private final List<LatLonPoint> throughPoints;
    /**
     * Each addToMap appends here and only removeFromMap empties these lists, so calling addToMap
     * twice without removing first draws everything twice.
     */
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    /**
     * Start, step points and end from the last addToMap; cleared at its start and read by
     * zoomToSpan.
     */
    private final List<LatLng> routePoints = new ArrayList<>();
    private boolean nodeIconVisible = true;
    private boolean colorfulLine = true;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.start = toLatLng(start);
        this.end = toLatLng(end);
        this.throughPoints = throughPoints;
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /**
     * 是否用颜色展示交通拥堵情况
     */
    public void setIsColorfulline(boolean colorful) {
        colorfulLine = colorful;
    }

    public void addToMap() {
        routePoints.clear();
        routePoints.add(start);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLng> stepPoints = toLatLngs(step.getPolyline());
            if (nodeIconVisible && !stepPoints.isEmpty()) {
                addMarker(stepPoints.get(0), null);
            }
            routePoints.addAll(stepPoints);
            // In colored mode a step with traffic segments gets one line per segment in its
            // traffic color, and a step without them one line in the route color; start and end
            // are not joined to these lines.
            if (colorfulLine && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    addLine(toLatLngs(tmc.getPolyline()), trafficColor(tmc.getStatus()));
                }
            } else if (colorfulLine) {
                addLine(stepPoints, ROUTE_COLOR);
            }
        }
        routePoints.add(end);
        if (!colorfulLine) {
            // Only with colored lines off is routePoints, start and end included, drawn as a
            // single line.
            addLine(routePoints, ROUTE_COLOR);
        }
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                addMarker(toLatLng(point), "途经点");
            }
        }
        addMarker(start, "起点");
        addMarker(end, "终点");
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        markers.clear();
        polylines.clear();
    }

    /**
     * 移动镜头使整条路线可见
     */
    public void zoomToSpan() {
        // Before any addToMap routePoints is empty and the bounds cover just start and end; the
        // padding is 50 dp.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(start);
        builder.include(end);
        for (LatLng point : routePoints) {
            builder.include(point);
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), SizeUtils.dp2px(50)));
    }

    private void addMarker(LatLng position, String title) {
        markers.add(aMap.addMarker(new MarkerOptions().position(position).title(title)));
    }

    private void addLine(List<LatLng> points, int color) {
        polylines.add(aMap.addPolyline(new PolylineOptions().addAll(points).width(SizeUtils.dp2px(6)).color(color)));
    }

    /**
     * Any other status, null included, falls back to the route color.
     */
    private static int trafficColor(String status) {
        if ("畅通".equals(status)) {
            return Color.GREEN;
        } else if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return ROUTE_COLOR;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * A null list gives an empty one, so a step without a polyline adds no points and no node
     * marker.
     */
    private static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<>();
        if (points != null) {
            for (LatLonPoint point : points) {
                list.add(toLatLng(point));
            }
        }
        return list;
    }
}
