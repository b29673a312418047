package com.velvadex.android.map.plugin;

import android.location.Location;

import java.util.List;

/** Draws a route, such as a saved workout's path. */
public interface RoutePlugin extends MapPlugin {

    void update(List<Location> locations);
}
