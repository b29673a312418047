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
import com.velvadex.android.map.plugin.RouteTrimPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Draws a route being trimmed: its whole path as one line with the camera fitted to it, and a
 * marker at the chosen start and one at the chosen finish, moved as the choice changes. What is
 * given before the map is ready is kept and drawn once it is.
 */
public class GoogleMapRouteTrimPlugin extends BaseGoogleMapPlugin implements RouteTrimPlugin {

    /** Margin, in dp, between the route and the map's edges. */
    private static final int ZOOM_TO_BOUNDS_MARGIN = 33;

    @Inject
    @ForApplication
    Context context;

    private List<LatLng> routePoints = Collections.emptyList();
    private LatLng start;
    private LatLng finish;

    private Polyline polyline;
    private Marker startMarker;
    private Marker finishMarker;

    @Inject
    public GoogleMapRouteTrimPlugin() {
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
        drawRoute();
    }

    @Override
    public void updateStartMarker(LatLng latLng) {
        start = latLng;
        startMarker = moveMarker(startMarker, start, R.drawable.common_pin_start);
    }

    @Override
    public void updateFinishMarker(LatLng latLng) {
        finish = latLng;
        finishMarker = moveMarker(finishMarker, finish, R.drawable.common_pin_end);
    }

    /** The route's points as drawn, in order. */
    public List<LatLng> getRoutePoints() {
        return routePoints;
    }

    /** Where the start and finish markers stand; null before one is given. */
    public LatLng getStart() {
        return start;
    }

    public LatLng getFinish() {
        return finish;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        drawRoute();
        startMarker = moveMarker(startMarker, start, R.drawable.common_pin_start);
        finishMarker = moveMarker(finishMarker, finish, R.drawable.common_pin_end);
    }

    @Override
    public void reset() {
        super.reset();
        routePoints = Collections.emptyList();
        start = null;
        finish = null;
        removeDrawn();
    }

    @Override
    public void onDestroyMap() {
        removeDrawn();
        super.onDestroyMap();
    }

    private void drawRoute() {
        if (!isMapReady()) {
            return;
        }
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        if (routePoints.isEmpty()) {
            return;
        }
        polyline = googleMap.addPolyline(new PolylineOptions()
                .addAll(routePoints)
                .width(12)
                .color(ContextCompat.getColor(context, R.color.bright_map_my_blue)));
        if (routePoints.size() == 1) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(routePoints.get(0)));
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng point : routePoints) {
                builder.include(point);
            }
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                    Utils.calculateDpiPixels(context, ZOOM_TO_BOUNDS_MARGIN)));
        }
    }

    private Marker moveMarker(Marker marker, LatLng position, int iconRes) {
        if (!isMapReady() || position == null) {
            return marker;
        }
        if (marker == null) {
            return googleMap.addMarker(new MarkerOptions()
                    .position(position)
                    .anchor(0.5f, 1f)
                    .icon(BitmapDescriptorFactory.fromResource(iconRes)));
        }
        marker.setPosition(position);
        return marker;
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
