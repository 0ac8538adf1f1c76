/* Stand-in for Amap's Marker: a marker kept by the map view that shows it. */
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;
    private final View mapView;

    /** owner is the map's marker list, mapView the view that draws it. */
    public Marker(MarkerOptions options, List<Marker> owner, View mapView) {
        this.options = options;
        this.owner = owner;
        this.mapView = mapView;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void remove() {
        owner.remove(this);
        mapView.invalidate();
    }
}
