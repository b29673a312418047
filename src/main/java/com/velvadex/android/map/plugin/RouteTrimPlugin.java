package com.velvadex.android.map.plugin;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** Draws a route being trimmed, with markers at its chosen start and finish. */
public interface RouteTrimPlugin extends MapPlugin {

    void update(List<Location> locations);

    void updateStartMarker(LatLng latLng);

    void updateFinishMarker(LatLng latLng);
}
