// A stand-in for the view of Google Maps' map (play-services-maps), which needs the Play services app
// that these machines lack. It draws no tiles: a plain background, and each marker as an image at
// its projected point (bottom centre), which a tap on it reports to the map. A finger that drags
// the map moves the camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;

import java.util.LinkedHashMap;
import java.util.Map;

final class MapSurface extends FrameLayout {
    private static final int BACKGROUND = 0xFFE8EEF2;
    private static final int DEFAULT_PIN = 0xFFD32F2F;

    private final Map<Marker, ImageView> pins = new LinkedHashMap<>();
    private final int touchSlop;
    private GoogleMap map;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    MapSurface(Context context) {
        super(context);
        setBackgroundColor(BACKGROUND);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void attach(GoogleMap map) {
        this.map = map;
    }

    void addPin(Marker marker) {
        ImageView pin = new ImageView(getContext());
        pin.setOnClickListener(v -> map.onMarkerTapped(marker));
        pins.put(marker, pin);
        addView(pin, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showIcon(marker);
    }

    /** The marker's image, or a plain red dot as the default pin; its description names the image. */
    void showIcon(Marker marker) {
        ImageView pin = pins.get(marker);
        if (pin == null) {
            return;
        }
        BitmapDescriptor icon = marker.getIcon();
        if (icon != null) {
            pin.setImageResource(icon.getResourceId());
            pin.setContentDescription(getResources().getResourceEntryName(icon.getResourceId()));
        } else {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(DEFAULT_PIN);
            int size = Math.round(24 * getResources().getDisplayMetrics().density);
            dot.setSize(size, size);
            pin.setImageDrawable(dot);
            pin.setContentDescription("marker");
        }
        pin.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        placePins();
    }

    void removePin(Marker marker) {
        View pin = pins.remove(marker);
        if (pin != null) {
            removeView(pin);
        }
    }

    /** Each pin's bottom centre on its marker's point, by the map's current projection. */
    void placePins() {
        if (map == null) {
            return;
        }
        Projection projection = map.getProjection();
        for (Map.Entry<Marker, ImageView> entry : pins.entrySet()) {
            ImageView pin = entry.getValue();
            PointF point = projection.toScreen(entry.getKey().getPosition());
            int width = pin.getMeasuredWidth();
            int height = pin.getMeasuredHeight();
            int left = Math.round(point.x - width / 2f);
            int top = Math.round(point.y - height);
            pin.layout(left, top, left + width, top + height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placePins();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                // A drag that starts on a pin moves the map, not the pin.
                dragging = dragging || isBeyondSlop(event);
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || isBeyondSlop(event);
                if (dragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    map.dragBy(lastX - event.getX(), lastY - event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void start(MotionEvent event) {
        downX = lastX = event.getX();
        downY = lastY = event.getY();
        dragging = false;
    }

    private boolean isBeyondSlop(MotionEvent event) {
        return Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop;
    }
}
