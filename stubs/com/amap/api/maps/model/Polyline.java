/* Stand-in for Amap's Polyline: a line kept by the map view that draws it. */
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> owner;
    private final View mapView;

    /** owner is the map's line list, mapView the view that draws it. */
    public Polyline(PolylineOptions options, List<Polyline> owner, View mapView) {
        this.options = options;
        this.owner = owner;
        this.mapView = mapView;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        owner.remove(this);
        mapView.invalidate();
    }
}
