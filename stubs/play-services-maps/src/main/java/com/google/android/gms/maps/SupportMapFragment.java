// A stand-in for Google Maps' SupportMapFragment (play-services-maps), which needs the Play services
// app that these machines lack: a fragment whose view is the stand-in map (MapSurface), handing its
// GoogleMap to each getMapAsync callback.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapSurface surface = new MapSurface(inflater.getContext());
        map = new GoogleMap(surface);
        return surface;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handOut();
    }

    @Override
    public void onDestroyView() {
        map.stopAnimation();
        map = null;
        super.onDestroyView();
    }

    /**
     * The map is ready once its view exists: a callback given before then gets it at that moment, one given later on
     * the main looper's next turn (never during this call).
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (map != null && getView() != null) {
            handler.post(this::handOut);
        }
    }

    private void handOut() {
        while (map != null && getView() != null && !waiting.isEmpty()) {
            waiting.remove(0).onMapReady(map);
        }
    }
}
