package com.velvadex.android.activity.map.plugin;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;

import com.velvadex.android.activity.map.MapController;
import com.velvadex.android.activity.map.MapFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Map plugin that draws one route as a path on the map fragment's map and, unless turned off,
 * fits the camera to it whenever it is set.
 */
public class RoutePlugin implements MapFragment.MapFragmentPlugin {

    private MapFragment mapFragment;
    private MapController.Path path;
    private final List<Location> locations = new ArrayList<>();
    private boolean autoBounds = true;

    @Inject
    public RoutePlugin() {
    }

    @Override
    public void onCreate(MapFragment mapFragment, Bundle savedInstanceState) {
        this.mapFragment = mapFragment;
        path = mapFragment.getMapController().addPath(Color.BLUE);
        drawLocations();
    }

    /** Draws these locations as the route, in place of the one drawn. */
    public void setLocations(List<Location> locations) {
        this.locations.clear();
        this.locations.addAll(locations);
        drawLocations();
    }

    public void clearLocations() {
        locations.clear();
        if (path != null) {
            path.clearLocations();
        }
    }

    public void setAutoBounds(boolean autoBounds) {
        this.autoBounds = autoBounds;
    }

    public void animateCameraToBounds() {
        if (path != null && !locations.isEmpty()) {
            mapFragment.getMapController().animateCameraToBounds(path);
        }
    }

    private void drawLocations() {
        if (path == null) {
            return;
        }
        path.clearLocations();
        path.appendLocations(locations);
        if (autoBounds) {
            animateCameraToBounds();
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPrepareOptionMenu(Menu menu) {
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        if (path != null && mapFragment != null) {
            mapFragment.getMapController().removePath(path);
            path = null;
        }
    }
}
