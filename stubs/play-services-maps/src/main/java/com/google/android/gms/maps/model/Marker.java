// A stand-in for Google Maps' Marker (play-services-maps), which needs the Play services app that
// these machines lack: a pin on the map, which the map draws and hears taps on.
package com.google.android.gms.maps.model;

public final class Marker {
    /** The stand-in's own link to the map that shows the marker: it hears of each change. */
    public interface Owner {
        void onIconChanged(Marker marker);

        void onRemoved(Marker marker);
    }

    private final Owner owner;
    private final LatLng position;
    private BitmapDescriptor icon;
    private boolean removed;

    public Marker(Owner owner, MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.owner = owner;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    /** The stand-in's own: the image set last, null for the map's default pin. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (!removed) {
            owner.onIconChanged(this);
        }
    }

    /** Takes the marker off its map; a removed marker stays off. */
    public void remove() {
        if (!removed) {
            removed = true;
            owner.onRemoved(this);
        }
    }
}
