// Stands in for play-services-maps' CameraUpdateFactory, replacing the served 19.0.0 class, whose
// camera updates come from the maps runtime that Google Play services installs on a device (not
// here). It keeps the class's public surface; each update wraps the camera position it asks for, and
// a map that never becomes ready is never moved by one.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    private static CameraUpdate update(Object target) {
        return new CameraUpdate(ObjectWrapper.wrap(target));
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return update(cameraPosition);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return update(latLng);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return update(bounds);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return update(bounds);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return update(CameraPosition.fromLatLngZoom(latLng, zoom));
    }

    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return update(new float[] {xPixel, yPixel});
    }

    public static CameraUpdate zoomBy(float amount) {
        return update(amount);
    }

    public static CameraUpdate zoomBy(float amount, Point focus) {
        return update(amount);
    }

    public static CameraUpdate zoomIn() {
        return update(1f);
    }

    public static CameraUpdate zoomOut() {
        return update(-1f);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return update(zoom);
    }

    /** Where the maps runtime hands over its factory; there is none here. */
    public static void zza(ICameraUpdateFactoryDelegate delegate) {
    }
}
