// A stand-in for Google Maps' Projection (play-services-maps), which needs the Play services app
// that these machines lack: between positions and the map view's pixels, in Web Mercator, from the
// camera, the view's size and the map's padding.
package com.google.android.gms.maps;

import android.graphics.PointF;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * At zoom z the whole world is 256 dp * 2^z wide. The camera's target stands at the centre of the
 * view less its padding; the visible region is the whole view.
 */
public final class Projection {
    /** Web Mercator shows no latitude beyond this. */
    private static final double MAX_LATITUDE = 85.05112878;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double centerX;
    private final double centerY;
    private final double worldSize;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.centerX = padding[0] + (width - padding[0] - padding[2]) / 2.0;
        this.centerY = padding[1] + (height - padding[1] - padding[3]) / 2.0;
        this.worldSize = 256.0 * density * Math.pow(2.0, camera.zoom);
    }

    private double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    /** Where a position is drawn in the view, in pixels; the nearer way round the world is taken. */
    PointF toScreen(LatLng position) {
        double dx = worldX(position.longitude) - worldX(camera.target.longitude);
        dx -= Math.floor(dx / worldSize + 0.5) * worldSize;
        double dy = worldY(position.latitude) - worldY(camera.target.latitude);
        return new PointF((float) (centerX + dx), (float) (centerY + dy));
    }

    /** The position drawn at a pixel of the view. */
    LatLng fromScreen(double x, double y) {
        double worldX = worldX(camera.target.longitude) + x - centerX;
        double worldY = Math.max(0.0, Math.min(worldSize, worldY(camera.target.latitude) + y - centerY));
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / worldSize))));
        return new LatLng(latitude, worldX / worldSize * 360.0 - 180.0);
    }

    /** The view from corner to corner: south-west at its bottom left, north-east at its top right. */
    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(fromScreen(0, height), fromScreen(width, 0)));
    }
}
