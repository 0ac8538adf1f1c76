/* Stand-in for Amap's MarkerOptions. */
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Markers aren't dragged on this plain map. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    /** The map has no tilt, so flat and standing markers look the same. */
    public MarkerOptions setFlat(boolean flat) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** Markers are always shown. */
    public boolean isVisible() {
        return true;
    }
}
