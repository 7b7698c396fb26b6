// A stand-in for Google Maps' GoogleMap (play-services-maps), which needs the Play services app that
// these machines lack. It keeps the camera, padding, markers and listeners, and its view
// (MapSurface) places the markers by the projection and moves the camera as a finger drags it; it
// draws no map tiles and no my-location dot.
package com.google.android.gms.maps;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        /** True when the listener handled the tap; otherwise the map centres on the marker. */
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapSurface surface;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int[] padding = new int[4];
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private boolean myLocationEnabled;
    private boolean indoorEnabled = true;
    private OnCameraMoveListener onCameraMoveListener;
    private OnMarkerClickListener onMarkerClickListener;
    private Animation animation;

    private final Marker.Owner markerOwner = new Marker.Owner() {
        @Override
        public void onIconChanged(Marker marker) {
            surface.showIcon(marker);
        }

        @Override
        public void onRemoved(Marker marker) {
            surface.removePin(marker);
        }
    };

    GoogleMap(MapSurface surface) {
        this.surface = surface;
        surface.attach(this);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, surface.getWidth(), surface.getHeight(), padding.clone(),
                surface.getResources().getDisplayMetrics().density);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markerOwner, options);
        surface.addPin(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        stopAnimation();
        moveTo(update.position);
    }

    /**
     * The camera reaches the update's position on the main looper's next turn, then the callback
     * hears onFinish; stopAnimation or another camera move before that cancels it (onCancel).
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        stopAnimation();
        animation = new Animation(update.position, callback);
        handler.post(animation);
    }

    public void stopAnimation() {
        Animation stopped = animation;
        if (stopped != null) {
            animation = null;
            handler.removeCallbacks(stopped);
            if (stopped.callback != null) {
                stopped.callback.onCancel();
            }
        }
    }

    /** Left, top, right, bottom in pixels: the camera's target moves to the centre of the rest. */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        surface.placePins();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** As with the real map, the my-location layer needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        Context context = surface.getContext();
        boolean granted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED;
        if (enabled && !granted) {
            throw new SecurityException("my location needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    public void setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    private void moveTo(CameraPosition position) {
        camera = position;
        surface.placePins();
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
    }

    /** A finger dragged the map by these pixels: the camera follows the other way. */
    void dragBy(float dx, float dy) {
        stopAnimation();
        Projection projection = getProjection();
        PointF center = projection.toScreen(camera.target);
        moveTo(CameraPosition.fromLatLngZoom(projection.fromScreen(center.x + dx, center.y + dy), camera.zoom));
    }

    void onMarkerTapped(Marker marker) {
        boolean handled = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!handled) {
            animateCamera(CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(marker.getPosition(), camera.zoom)), null);
        }
    }

    private final class Animation implements Runnable {
        final CameraPosition target;
        final CancelableCallback callback;

        Animation(CameraPosition target, CancelableCallback callback) {
            this.target = target;
            this.callback = callback;
        }

        @Override
        public void run() {
            if (animation != this) {
                return;
            }
            animation = null;
            moveTo(target);
            if (callback != null) {
                callback.onFinish();
            }
        }
    }
}
