package com.velvadex.android.map.plugin;

import com.velvadex.android.map.view.MapType;

/**
 * Something drawn on a {@link com.velvadex.android.map.view.MapView}: the view hands each plugin
 * it includes the updates of its kind, and these common ones.
 */
public interface MapPlugin {

    /** Forgets what the plugin has drawn. */
    void reset();

    void setGesturesEnabled(boolean isGesturesEnabled);

    void updatePadding(int left, int top, int right, int bottom);

    void setMapType(MapType mapType);
}
