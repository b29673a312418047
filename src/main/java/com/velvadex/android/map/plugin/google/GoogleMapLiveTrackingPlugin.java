package com.velvadex.android.map.plugin.google;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.ua.zenvenix.premium.livetracking.LiveTracking;
import com.ua.zenvenix.workout.WorkoutPositionEntry;
import com.velvadex.android.R;
import com.velvadex.android.map.plugin.LiveTrackingPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Draws friends' live-tracked workouts: for each, the path of its positions and a marker at the
 * last one (the default pin until a picture is given for it). A workout no longer in the list is
 * taken off. What is given before the map is ready is kept and drawn once it is.
 */
public class GoogleMapLiveTrackingPlugin extends BaseGoogleMapPlugin implements LiveTrackingPlugin {

    /** The same semi-transparent blue the map screen's live tracking paths use. */
    private static final int PATH_COLOR = 1560281343;

    @Inject
    Resources resources;

    private final Map<String, List<LatLng>> paths = new LinkedHashMap<>();
    private final Map<String, Bitmap> markerBitmaps = new HashMap<>();
    private final Map<String, Polyline> polylines = new HashMap<>();
    private final Map<String, Marker> markers = new HashMap<>();

    @Inject
    public GoogleMapLiveTrackingPlugin() {
    }

    @Override
    public void update(List<LiveTracking> entries) {
        paths.clear();
        if (entries != null) {
            for (LiveTracking entry : entries) {
                List<LatLng> points = new ArrayList<>();
                for (WorkoutPositionEntry position : entry.getTimeSeries()) {
                    points.add(new LatLng(position.getLatitude(), position.getLongitude()));
                }
                if (!points.isEmpty()) {
                    paths.put(entry.getRef().getId(), points);
                }
            }
        }
        markerBitmaps.keySet().retainAll(paths.keySet());
        draw();
    }

    @Override
    public void updateMarker(String entryId, Bitmap bitmap) {
        if (!paths.containsKey(entryId)) {
            return;
        }
        markerBitmaps.put(entryId, bitmap);
        Marker marker = markers.get(entryId);
        if (marker != null) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            marker.setAnchor(0.5f, 0.5f);
        }
    }

    /** The live-tracked workouts shown, each with its path, by id. */
    public Map<String, List<LatLng>> getPaths() {
        return new LinkedHashMap<>(paths);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        draw();
    }

    @Override
    public void reset() {
        super.reset();
        paths.clear();
        markerBitmaps.clear();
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
        for (Map.Entry<String, List<LatLng>> entry : paths.entrySet()) {
            List<LatLng> points = entry.getValue();
            polylines.put(entry.getKey(), googleMap.addPolyline(new PolylineOptions()
                    .addAll(points)
                    .width(8)
                    .color(PATH_COLOR)));
            Bitmap bitmap = markerBitmaps.get(entry.getKey());
            markers.put(entry.getKey(), googleMap.addMarker(new MarkerOptions()
                    .position(points.get(points.size() - 1))
                    .anchor(0.5f, bitmap != null ? 0.5f : 1f)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap != null ? bitmap
                            : BitmapFactory.decodeResource(resources, R.drawable.marker)))));
        }
    }

    private void removeDrawn() {
        for (Polyline polyline : polylines.values()) {
            polyline.remove();
        }
        polylines.clear();
        for (Marker marker : markers.values()) {
            marker.remove();
        }
        markers.clear();
    }
}
