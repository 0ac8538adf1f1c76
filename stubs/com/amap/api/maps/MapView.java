/*
 * Stand-in for Amap's MapView (its renderer is native and its tiles come from Amap's servers): a
 * plain view that keeps the camera, markers and lines of its AMap, draws them on a blank ground,
 * pans when dragged and reports clicks on markers and on the map.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends View {
    private static final String STATE_CAMERA = "amap.camera";
    private final AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (BitmapDescriptorFactory.sContext == null) {
            BitmapDescriptorFactory.sContext = context.getApplicationContext();
        }
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (camera != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2], 0, 0)));
        }
    }

    public void onResume() {
        map.resume();
    }

    public void onPause() {
        map.pause();
    }

    public void onDestroy() {
        map.pause();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(STATE_CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        map.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return map.touch(event);
    }
}
