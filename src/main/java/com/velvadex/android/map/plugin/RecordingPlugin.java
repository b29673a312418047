package com.velvadex.android.map.plugin;

import android.location.Location;

import java.util.List;

/** Draws the path of the workout being recorded. */
public interface RecordingPlugin extends MapPlugin {

    /** The points recorded before the map was shown. */
    void loadPreviousLocations(List<Location> locations);

    /** Whether new locations extend the recorded path. */
    void setRecordingLocationUpdates(boolean isRecording);
}
