package com.velvadex.android.map.plugin;

import android.location.Location;

/** Moves the map's camera; a null bearing or zoom keeps the current one. */
public interface CameraPlugin extends MapPlugin {

    void updateCameraBearing(Location location, Float degrees, boolean animated);

    void updateCameraLocation(Location location, Float zoom, boolean animated);
}
