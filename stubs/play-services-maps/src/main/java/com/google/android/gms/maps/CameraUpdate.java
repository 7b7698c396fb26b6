// A stand-in for Google Maps' CameraUpdate (play-services-maps), which needs the Play services app
// that these machines lack: where a camera move ends.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
