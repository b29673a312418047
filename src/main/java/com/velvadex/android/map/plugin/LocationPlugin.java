package com.velvadex.android.map.plugin;

import android.location.Location;

import androidx.annotation.NonNull;

/** Draws the user's location and its accuracy. */
public interface LocationPlugin extends MapPlugin {

    void updateLocation(@NonNull Location location);

    void updateAccuracy(float accuracy);
}
