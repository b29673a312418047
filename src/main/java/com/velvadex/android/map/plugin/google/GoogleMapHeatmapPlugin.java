package com.velvadex.android.map.plugin.google;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.velvadex.android.map.plugin.HeatmapPlugin;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Draws many routes' points as a heat map: each point a faint disc, so that where routes pass
 * often the discs pile up into a stronger colour. The points are kept, so they are drawn once the
 * map is ready.
 */
public class GoogleMapHeatmapPlugin extends BaseGoogleMapPlugin implements HeatmapPlugin {

    private static final double POINT_RADIUS_METERS = 25d;
    private static final int POINT_COLOR = 0x22FF3D00;

    private final List<LatLng> points = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();

    @Inject
    public GoogleMapHeatmapPlugin() {
    }

    @Override
    public void update(List<Location> locations) {
        points.clear();
        if (locations != null) {
            for (Location location : locations) {
                points.add(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        }
        draw();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        draw();
    }

    @Override
    public void reset() {
        super.reset();
        points.clear();
        removeDrawn();
    }

    @Override
    public void onDestroyMap() {
        removeDrawn();
        super.onDestroyMap();
    }

    private void draw() {
        if (!isMapReady()) {
            return;
        }
        removeDrawn();
        for (LatLng point : points) {
            circles.add(googleMap.addCircle(new CircleOptions()
                    .center(point)
                    .radius(POINT_RADIUS_METERS)
                    .strokeWidth(0f)
                    .fillColor(POINT_COLOR)));
        }
    }

    private void removeDrawn() {
        for (Circle circle : circles) {
            circle.remove();
        }
        circles.clear();
    }
}
