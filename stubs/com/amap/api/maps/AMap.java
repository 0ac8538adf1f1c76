/*
 * Stand-in for Amap's AMap, the map of a MapView stand-in: keeps the camera (Web Mercator,
 * 256 dp tiles), markers and lines, tells the listeners of camera moves and clicks, and shows the
 * user's location from the AMapLocationClient stand-in when my-location is on.
 */
package com.amap.api.maps;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.location.Location;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new CopyOnWriteArrayList<>();
    private final List<OnMarkerClickListener> markerListeners = new CopyOnWriteArrayList<>();
    private final List<OnMyLocationChangeListener> myLocationListeners = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private LatLng myLocation;
    private AMapLocationClient locationClient;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.add(listener);
    }

    public void addOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListeners.add(listener);
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListeners.add(listener);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines, view);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
        polylines.clear();
        if (!isKeepMyLocationOverlay) {
            myLocation = null;
        }
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.position;
        if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            float zoom = camera.zoom;
            int width = view.getWidth() - 2 * update.padding;
            int height = view.getHeight() - 2 * update.padding;
            double dx = x(b.northeast.longitude) - x(b.southwest.longitude);
            double dy = y(b.southwest.latitude) - y(b.northeast.latitude);
            if (width > 0 && height > 0) {
                double fit = Math.min(dx > 0 ? width / dx : Double.MAX_VALUE, dy > 0 ? height / dy : Double.MAX_VALUE);
                zoom = (float) (Math.log(fit / tile()) / Math.log(2));
            }
            next = new CameraPosition(new LatLng(latitude((y(b.southwest.latitude) + y(b.northeast.latitude)) / 2),
                    (b.southwest.longitude + b.northeast.longitude) / 2), zoom, 0, 0);
        }
        camera = new CameraPosition(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)), next.tilt, next.bearing);
        view.invalidate();
        cameraChanged(true);
    }

    /** Like the map's renderer, reports a camera move afterwards on the main thread, not inside the call. */
    private void cameraChanged(final boolean finished) {
        final CameraPosition moved = camera;
        view.post(() -> {
            for (OnCameraChangeListener listener : allCameraListeners()) {
                listener.onCameraChange(moved);
                if (finished) {
                    listener.onCameraChangeFinish(moved);
                }
            }
        });
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        if (myLocationEnabled) {
            locate();
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            locate();
        } else {
            pause();
            myLocation = null;
            view.invalidate();
        }
    }

    private void locate() {
        pause();
        locationClient = new AMapLocationClient(view.getContext());
        locationClient.setLocationOption(new AMapLocationClientOption()
                .setOnceLocation(myLocationStyle.getMyLocationType() <= MyLocationStyle.LOCATION_TYPE_LOCATE)
                .setInterval(myLocationStyle.getInterval()));
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    return;
                }
                myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                int type = myLocationStyle.getMyLocationType();
                // These styles only recentre the camera on each fix, with bearing 0. The Amap
                // SDK's rotating styles also turn the map or the location icon with the device's
                // heading; nothing turns here.
                if (type >= MyLocationStyle.LOCATION_TYPE_LOCATE && type <= MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE) {
                    moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(myLocation, camera.zoom, 0, 0)));
                }
                view.invalidate();
                for (OnMyLocationChangeListener listener : myLocationListeners) {
                    listener.onMyLocationChange(location);
                }
            }
        });
        locationClient.startLocation();
    }

    /** Continuous locating goes on after a pause; a single fix is not asked for again. */
    void resume() {
        if (myLocationEnabled && locationClient == null && myLocationStyle.getMyLocationType() > MyLocationStyle.LOCATION_TYPE_LOCATE) {
            locate();
        }
    }

    void pause() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient = null;
        }
    }

    void draw(Canvas canvas) {
        // Only a flat background is drawn, with none of the Amap SDK's tiles, roads or labels.
        // Camera tilt and bearing are kept but never applied, so the map always faces straight
        // down with north up.
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline polyline : polylines) {
            Path path = new Path();
            for (LatLng point : polyline.getOptions().getPoints()) {
                PointF p = toScreen(point);
                if (path.isEmpty()) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            paint.setColor(polyline.getOptions().getColor());
            paint.setStrokeWidth(polyline.getOptions().getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markers) {
            drawMarker(canvas, marker.getPosition(), marker.getOptions().getIcon(), Color.rgb(0xE0, 0x40, 0x30));
        }
        if (myLocation != null) {
            drawMarker(canvas, myLocation, myLocationStyle.getMyLocationIcon(), Color.rgb(0x30, 0x80, 0xF0));
        }
    }

    private void drawMarker(Canvas canvas, LatLng position, BitmapDescriptor icon, int color) {
        // A marker with no bitmap is drawn as a plain dot here, not the SDK's default pin; a
        // bitmap is placed bottom-centred on its point.
        PointF p = toScreen(position);
        if (icon != null && icon.getBitmap() != null) {
            canvas.drawBitmap(icon.getBitmap(), p.x - icon.getBitmap().getWidth() / 2f, p.y - icon.getBitmap().getHeight(), null);
        } else {
            paint.setColor(color);
            canvas.drawCircle(p.x, p.y - defaultSize() / 2, defaultSize() / 2, paint);
        }
    }

    boolean touch(MotionEvent event) {
        // Only single-finger drags and taps are handled; pinch, double-tap and fling, which zoom
        // or move the Amap SDK's map, do nothing here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    LatLng target = fromScreen(view.getWidth() / 2f - (event.getX() - lastX), view.getHeight() / 2f - (event.getY() - lastY));
                    camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
                    lastX = event.getX();
                    lastY = event.getY();
                    view.invalidate();
                    cameraChanged(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    for (OnCameraChangeListener listener : allCameraListeners()) {
                        listener.onCameraChangeFinish(camera);
                    }
                } else {
                    view.performClick();
                    click(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        return true;
    }

    private List<OnCameraChangeListener> allCameraListeners() {
        List<OnCameraChangeListener> all = new ArrayList<>();
        if (cameraListener != null) {
            all.add(cameraListener);
        }
        all.addAll(cameraListeners);
        return all;
    }

    /** The topmost marker under the point gets the click, else the map. */
    private void click(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            PointF p = toScreen(marker.getPosition());
            BitmapDescriptor icon = marker.getOptions().getIcon();
            float width = icon != null && icon.getBitmap() != null ? icon.getBitmap().getWidth() : defaultSize();
            float height = icon != null && icon.getBitmap() != null ? icon.getBitmap().getHeight() : defaultSize();
            if (Math.abs(x - p.x) <= width / 2 && y <= p.y && y >= p.y - height) {
                for (OnMarkerClickListener listener : markerListeners) {
                    if (listener.onMarkerClick(marker)) {
                        break;
                    }
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    private float defaultSize() {
        return 24 * view.getResources().getDisplayMetrics().density;
    }

    private double tile() {
        return 256 * view.getResources().getDisplayMetrics().density;
    }

    private double scale() {
        return tile() * Math.pow(2, camera.zoom);
    }

    private PointF toScreen(LatLng point) {
        return new PointF((float) ((x(point.longitude) - x(camera.target.longitude)) * scale() + view.getWidth() / 2f),
                (float) ((y(point.latitude) - y(camera.target.latitude)) * scale() + view.getHeight() / 2f));
    }

    private LatLng fromScreen(float sx, float sy) {
        double wx = x(camera.target.longitude) + (sx - view.getWidth() / 2f) / scale();
        double wy = y(camera.target.latitude) + (sy - view.getHeight() / 2f) / scale();
        return new LatLng(latitude(wy), wx * 360 - 180);
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
