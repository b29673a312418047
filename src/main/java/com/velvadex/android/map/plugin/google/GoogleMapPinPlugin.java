/*
 * Keeps a single pin marker on a Google map that follows location updates and takes its icon from
 * a POI type. The marker is created on the first location update after the map is ready. It starts
 * fully transparent, so it stays invisible until updatePoiType sets an icon and half opacity.
 * reset and onDestroyMap remove and forget the marker, so the next location update creates a fresh
 * one.
 */
package com.velvadex.android.map.plugin.google;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.poi.PoiType;
import com.velvadex.android.map.plugin.LocationPlugin;
import com.velvadex.android.map.plugin.PinPlugin;

import javax.inject.Inject;

public class GoogleMapPinPlugin extends BaseGoogleMapPlugin implements LocationPlugin, PinPlugin {
    private Marker marker;

    @Inject
    public GoogleMapPinPlugin() {

    }

    @Override
    public void updateLocation(@NonNull Location location) {
        if (!isMapReady()) {
            MmfLogger.info(GoogleMapPinPlugin.class, "google map is not ready to update location!");
            return;
        }

        LatLng newLocation = new LatLng(location.getLatitude(), location.getLongitude());
        updateMarker(newLocation);
    }

    @Override
    public void updatePoiType(@NonNull PoiType type) {
        // Until a location update has created the marker there is nothing to restyle. The type
        // change is then dropped rather than stored, so it must be sent again after the first
        // location arrives.
        if (marker == null) {
            MmfLogger.info(GoogleMapPinPlugin.class, "google map is not ready to update poi!");
            return;
        }

        marker.setAlpha(.5f);
        marker.setIcon(BitmapDescriptorFactory.fromResource(type.getMarkerResourceId()));
    }

    @Override
    public void updateAccuracy(float accuracy) {

    }

    @Override
    public void reset() {
        super.reset();
        clearData();
    }

    @Override
    public void onDestroyMap() {
        super.onDestroyMap();
        clearData();
    }

    private void updateMarker(@NonNull LatLng location) {
        // The anchor (0.5, 1) puts the bottom-centre of the icon on the location. A z-index of 999
        // draws the pin over markers with lower values, such as POI markers at 99.
        if (marker == null && isMapReady()) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .anchor(0.5f, 1f)
                    .rotation(0)
                    .position(location)
                    .alpha(0f)
                    .zIndex(999f)
                    .flat(false);
            marker = googleMap.addMarker(markerOptions);
        }

        if (marker != null) {
            marker.setPosition(location);
        }
    }

    private void clearData() {
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }
}
