package com.velvadex.android.map.plugin;

import android.graphics.Bitmap;

import com.ua.zenvenix.premium.livetracking.LiveTracking;

import java.util.List;

/** Draws friends' live-tracked workouts, each with its own marker. */
public interface LiveTrackingPlugin extends MapPlugin {

    void update(List<LiveTracking> entries);

    void updateMarker(String entryId, Bitmap bitmap);
}
