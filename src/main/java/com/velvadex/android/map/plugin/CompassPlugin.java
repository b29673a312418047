package com.velvadex.android.map.plugin;

/** Turns the marker of the user's heading. */
public interface CompassPlugin extends MapPlugin {

    void updateBearing(float degrees);
}
