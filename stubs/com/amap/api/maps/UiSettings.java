/* Stand-in for Amap's UiSettings: the plain map view draws no controls, so there is nothing to switch. */
package com.amap.api.maps;

public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }
}
