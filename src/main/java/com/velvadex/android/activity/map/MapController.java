/*
 * Describes a map surface with a camera, markers, paths and listeners, driven by its host's
 * lifecycle through onCreate, onResume, onPause, onLowMemory and onDestroy. onCreate receives the
 * container ViewGroup and saved state and reports back through MapReadyListener. Markers and paths
 * are handles returned by the add methods, then passed back to removal, bounds checks and camera
 * fitting.
 */
package com.velvadex.android.activity.map;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface MapController {

    /**
     * Handle to one marker returned by addMarker; its setters change look, position and data after
     * creation, and removeMarker takes it back off the map.
     */
    public interface Marker {
        float getAlpha();

        String getSnippet();

        Object getTag();

        String getTitle();

        boolean isDraggable();

        void setAccuracy(float accuracy);

        void setAlpha(float alpha);

        void setAnchor(float anchorX, float anchorY);

        void setBitmap(Bitmap bitmap);

        void setDraggable(boolean draggable);

        void setLocation(Location location);

        void setResource(int resId);

        void setRotation(float rotation);

        void setSnippet(String snippet);

        void setTag(Object tag);

        void setTitle(String title);

        void setVisible(boolean visible);
    }

    /**
     * Handle to a line returned by addPath: appendLocations adds points, while clearLocations and
     * removePath are separate calls.
     */
    public interface Path {
        void appendLocations(List<Location> list);

        void clearLocations();

        void setColor(int color);

        void setVisible(boolean visible);
    }

    Marker addMarker(int resId);

    Marker addMarker(int resId, float anchorX, float anchorY);

    Marker addMarker(Bitmap bitmap);

    Marker addMarker(Bitmap bitmap, float anchorX, float anchorY);

    void addOnAnimateFinishListener(OnAnimateFinishListener onAnimateFinishListener);

    void addOnMapLocationChangedListener(OnMapLocationChangedListener onMapLocationChangedListener);

    void addOnMarkerFlagClickListener(OnMarkerFlagClickListener onMarkerFlagClickListener);

    void addOnZoomChangedListener(OnZoomChangedListener onZoomChangedListener);

    Path addPath(int color);

    /**
     * Zoom and bearing are boxed Float rather than float, so the signature admits null for either.
     */
    void animateCamera(Location location, Float zoom, Float bearing);

    /**
     * Fits the camera to a whole Path rather than a single location, as setCameraToBounds does
     * without animation.
     */
    void animateCameraToBounds(Path path);

    float getCameraBearing();

    Location getCameraLocation();

    float getCameraTilt();

    float getCameraZoom();

    boolean isInCameraBounds(Location location);

    /**
     * Each overload checks a different handle type against the current camera bounds.
     */
    boolean isInCameraBounds(Marker marker);

    boolean isInCameraBounds(Path path);

    boolean isInteractive();

    boolean isMapAdded();

    void onCreate(ViewGroup viewGroup, Bundle savedInstanceState, MapReadyListener mapReadyListener);

    void onDestroy();

    void onLowMemory();

    void onPause(boolean clearGeoCoder);

    void onResume();

    void removeMarker(Marker marker);

    void removeOnAnimateFinishListener(OnAnimateFinishListener onAnimateFinishListener);

    void removeOnMapLocationChangedListener(OnMapLocationChangedListener onMapLocationChangedListener);

    void removeOnMarkerFlagClickListener(OnMarkerFlagClickListener onMarkerFlagClickListener);

    void removeOnZoomChangedListener(OnZoomChangedListener onZoomChangedListener);

    void removePath(Path path);

    void setCamera(Location location, Float zoom, Float bearing);

    void setCameraToBounds(Path path);

    void setInteractive(boolean interactive);

    /**
     * This overload controls the interactive widgets separately from map interaction itself.
     */
    void setInteractive(boolean interactive, boolean interactiveWidgets);

    void updateMapPadding(int left, int top, int right, int bottom);

    /**
     * Each listener type has a matching add and remove method that take the same listener
     * instance.
     */
    public interface OnAnimateFinishListener {
        void onAnimateCanceled();

        void onAnimateFinished();
    }

    public interface MapReadyListener {
        void onMapCreated(Bundle savedInstanceState);
    }

    public interface OnZoomChangedListener {
        void onZoom(float zoom);
    }

    public interface OnMarkerFlagClickListener {
        void onClick(Marker marker);
    }

    public interface OnMapLocationChangedListener {
        void onMapLocationChanged(LatLng latLng);
    }
}
