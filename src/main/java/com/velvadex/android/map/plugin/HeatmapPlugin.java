package com.velvadex.android.map.plugin;

import android.location.Location;

import java.util.List;

/** Draws many routes' points as a heat map. */
public interface HeatmapPlugin extends MapPlugin {

    void update(List<Location> locations);
}
