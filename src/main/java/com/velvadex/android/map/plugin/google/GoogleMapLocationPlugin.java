package com.velvadex.android.map.plugin.google;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velvadex.android.R;
import com.velvadex.android.map.plugin.LocationPlugin;

import javax.inject.Inject;

/**
 * Shows the user's location as a dot with a circle of its accuracy around it. The last location
 * is kept, so one given before the map is ready is drawn once it is.
 */
public class GoogleMapLocationPlugin extends BaseGoogleMapPlugin implements LocationPlugin {

    private static final int ACCURACY_FILL_COLOR = 0x331976D2;
    private static final int ACCURACY_STROKE_COLOR = 0x661976D2;

    private Location location;
    private float accuracy;

    private Marker marker;
    private Circle accuracyCircle;

    @Inject
    public GoogleMapLocationPlugin() {
    }

    @Override
    public void updateLocation(@NonNull Location location) {
        this.location = location;
        draw();
    }

    @Override
    public void updateAccuracy(float accuracy) {
        this.accuracy = accuracy;
        draw();
    }

    /** The last location given, drawn or not; null before any. */
    public Location getLocation() {
        return location;
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        super.onMapReady(googleMap);
        draw();
    }

    @Override
    public void reset() {
        super.reset();
        location = null;
        accuracy = 0f;
        removeDrawn();
    }

    @Override
    public void onDestroyMap() {
        removeDrawn();
        super.onDestroyMap();
    }

    private void draw() {
        if (!isMapReady() || location == null) {
            return;
        }
        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
        if (marker == null) {
            marker = googleMap.addMarker(new MarkerOptions()
                    .position(position)
                    .anchor(0.5f, 0.5f)
                    .flat(true)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.start_dot)));
            accuracyCircle = googleMap.addCircle(new CircleOptions()
                    .center(position)
                    .radius(accuracy)
                    .strokeWidth(2f)
                    .strokeColor(ACCURACY_STROKE_COLOR)
                    .fillColor(ACCURACY_FILL_COLOR));
        } else {
            marker.setPosition(position);
            accuracyCircle.setCenter(position);
            accuracyCircle.setRadius(accuracy);
        }
    }

    private void removeDrawn() {
        if (marker != null) {
            marker.remove();
            marker = null;
        }
        if (accuracyCircle != null) {
            accuracyCircle.remove();
            accuracyCircle = null;
        }
    }
}
