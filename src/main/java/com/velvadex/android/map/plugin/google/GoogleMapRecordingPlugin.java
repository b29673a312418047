package com.velvadex.android.map.plugin.google;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.velvadex.android.map.plugin.LocationPlugin;
import com.velvadex.android.map.plugin.RecordingPlugin;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Draws the path of the workout being recorded as one line: the points recorded before the map
 * was shown, then each new location while recording location updates is on. The points are kept,
 * so the path is drawn once the map is ready.
 */
public class GoogleMapRecordingPlugin extends BaseGoogleMapPlugin implements RecordingPlugin, LocationPlugin {

    private static final int PATH_COLOR = 0xFF1976D2;
    private static final float PATH_WIDTH = 12f;

    private final List<LatLng> points = new ArrayList<>();
    private boolean isRecording;

    private Polyline polyline;

    @Inject
    public GoogleMapRecordingPlugin() {
    }

    @Override
    public void loadPreviousLocations(List<Location> locations) {
        points.clear();
        if (locations != null) {
            for (Location location : locations) {
                points.add(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        }
        draw();
    }

    @Override
    public void setRecordingLocationUpdates(boolean isRecording) {
        this.isRecording = isRecording;
    }

    @Override
    public void updateLocation(@NonNull Location location) {
        if (!isRecording) {
            return;
        }
        points.add(new LatLng(location.getLatitude(), location.getLongitude()));
        draw();
    }

    @Override
    public void updateAccuracy(float accuracy) {
    }

    /** The recorded path's points, in order. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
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
        if (polyline == null) {
            polyline = googleMap.addPolyline(new PolylineOptions().width(PATH_WIDTH).color(PATH_COLOR));
        }
        polyline.setPoints(points);
    }

    private void removeDrawn() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }
}
