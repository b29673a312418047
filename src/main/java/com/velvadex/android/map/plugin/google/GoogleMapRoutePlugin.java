package com.velvadex.android.map.plugin.google;

import android.content.Context;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.velvadex.android.R;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.map.plugin.RoutePlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Draws a saved route: its path as one line, a marker at its start and at its finish, and moves
 * the camera so the whole route fits in the map with a margin. A route given before the map is
 * ready is kept and drawn once it is.
 */
public class GoogleMapRoutePlugin extends BaseGoogleMapPlugin implements RoutePlugin {

    /** Margin, in dp, between the route and the map's edges. */
    private static final int ZOOM_TO_BOUNDS_MARGIN = 33;
    /** Zoom used for a route of a single point, which has no extent to fit. */
    private static final float SINGLE_POINT_ZOOM = 16f;

    @Inject
    @ForApplication
    Context context;

    private List<LatLng> routePoints = Collections.emptyList();
    private LatLngBounds routeBounds;

    private Polyline polyline;
    private Marker startMarker;
    private Marker finishMarker;

    @Inject
    public GoogleMapRoutePlugin() {
    }

    @Override
    public void update(List<Location> locations) {
        List<LatLng> points = new ArrayList<>();
        if (locations != null) {
            for (Location location : locations) {
                points.add(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        }
        routePoints = points;
        routeBounds = boundsOf(points);
        draw();
    }

    /** The route's points as drawn, in order. */
    public List<LatLng> getRoutePoints() {
        return routePoints;
    }

    /** The smallest area holding the whole route, which the camera fits; null for no route. */
    public LatLngBounds getRouteBounds() {
        return routeBounds;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        draw();
    }

    @Override
    public void reset() {
        super.reset();
        routePoints = Collections.emptyList();
        routeBounds = null;
        removeDrawn();
    }

    @Override
    public void onDestroyMap() {
        removeDrawn();
        super.onDestroyMap();
    }

    private static LatLngBounds boundsOf(List<LatLng> points) {
        if (points.isEmpty()) {
            return null;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        return builder.build();
    }

    private void draw() {
        if (!isMapReady()) {
            return;
        }
        removeDrawn();
        if (routePoints.isEmpty()) {
            return;
        }
        polyline = googleMap.addPolyline(new PolylineOptions()
                .addAll(routePoints)
                .width(12)
                .color(ContextCompat.getColor(context, R.color.bright_map_my_blue)));
        startMarker = googleMap.addMarker(new MarkerOptions()
                .position(routePoints.get(0))
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.common_pin_start)));
        finishMarker = googleMap.addMarker(new MarkerOptions()
                .position(routePoints.get(routePoints.size() - 1))
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.common_pin_end)));
        if (routePoints.size() == 1) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(routePoints.get(0), SINGLE_POINT_ZOOM));
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(routeBounds,
                    Utils.calculateDpiPixels(context, ZOOM_TO_BOUNDS_MARGIN)));
        }
    }

    private void removeDrawn() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (finishMarker != null) {
            finishMarker.remove();
            finishMarker = null;
        }
    }
}
