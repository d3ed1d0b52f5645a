// Stands in for Google Maps' SupportMapFragment (com.google.android.gms.maps): a fragment that
// shows a plain grey view in place of the map, with the two control buttons (ids 1 and 2) that the
// real map view has; getMapAsync(callback) hands the callback the plain map (GoogleMap) once the view
// exists (posted, as the real map is ready later).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> callbacks = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.LTGRAY);
        LinearLayout controls = new LinearLayout(context);
        View first = new View(context);
        first.setId(1);
        View second = new View(context);
        second.setId(2);
        controls.addView(first);
        controls.addView(second);
        view.addView(controls);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        map = new GoogleMap(view);
        List<OnMapReadyCallback> ready = new ArrayList<>(callbacks);
        callbacks.clear();
        // like the real map, ready on the main thread once the view is in its container
        view.post(() -> {
            for (OnMapReadyCallback callback : ready) {
                callback.onMapReady(map);
            }
        });
    }

    /** Hands the callback the map, now if the view exists, else once it does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) {
            callback.onMapReady(map);
        } else {
            callbacks.add(callback);
        }
    }
}
