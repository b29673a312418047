package com.velvadex.android.map.plugin.google;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.velvadex.android.map.plugin.CameraPlugin;

import javax.inject.Inject;

/**
 * Moves the Google map's camera to a location, keeping the current zoom or bearing where none is
 * given; moves asked for before the map is ready are dropped.
 */
public class GoogleMapCameraPlugin extends BaseGoogleMapPlugin implements CameraPlugin {

    @Inject
    public GoogleMapCameraPlugin() {
    }

    @Override
    public void updateCameraBearing(Location location, Float degrees, boolean animated) {
        if (!isMapReady() || location == null) {
            return;
        }
        CameraPosition current = googleMap.getCameraPosition();
        CameraPosition position = new CameraPosition.Builder(current)
                .target(new LatLng(location.getLatitude(), location.getLongitude()))
                .bearing(degrees != null ? degrees : current.bearing)
                .build();
        move(CameraUpdateFactory.newCameraPosition(position), animated);
    }

    @Override
    public void updateCameraLocation(Location location, Float zoom, boolean animated) {
        if (!isMapReady() || location == null) {
            return;
        }
        LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
        move(zoom != null ? CameraUpdateFactory.newLatLngZoom(target, zoom) : CameraUpdateFactory.newLatLng(target),
                animated);
    }

    private void move(CameraUpdate update, boolean animated) {
        if (animated) {
            googleMap.animateCamera(update);
        } else {
            googleMap.moveCamera(update);
        }
    }
}
