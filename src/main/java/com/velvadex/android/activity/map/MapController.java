package com.velvadex.android.activity.map;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Map abstraction that callers use for markers, paths, camera and listeners without touching a
 * specific map SDK.
 */
public interface MapController {

    public interface Marker {
        float getAlpha();

        String getSnippet();

        Object getTag();

        String getTitle();

        boolean isDraggable();

        void setAccuracy(float f);

        void setAlpha(float f);

        void setAnchor(float f, float f2);

        void setBitmap(Bitmap bitmap);

        void setDraggable(boolean z);

        void setLocation(Location location);

        void setResource(int i);

        void setRotation(float f);

        void setSnippet(String str);

        void setTag(Object obj);

        void setTitle(String str);

        void setVisible(boolean z);
    }

    public interface Path {
        void appendLocations(List<Location> list);

        void clearLocations();

        void setColor(int i);

        void setVisible(boolean z);
    }

    /**
     * The int is passed through as a marker resource, like setResource; the float overloads add an
     * anchor, like setAnchor.
     */
    Marker addMarker(int i);

    Marker addMarker(int i, float f, float f2);

    Marker addMarker(Bitmap bitmap);

    Marker addMarker(Bitmap bitmap, float f, float f2);

    void addOnAnimateFinishListener(OnAnimateFinishListener onAnimateFinishListener);

    void addOnMapLocationChangedListener(OnMapLocationChangedListener onMapLocationChangedListener);

    void addOnMarkerFlagClickListener(OnMarkerFlagClickListener onMarkerFlagClickListener);

    void addOnZoomChangedListener(OnZoomChangedListener onZoomChangedListener);

    Path addPath(int i);

    /**
     * Boxed Floats let a caller pass null to mean no value for that camera setting.
     */
    void animateCamera(Location location, Float f, Float f2);

    void animateCameraToBounds(Path path);

    float getCameraBearing();

    Location getCameraLocation();

    float getCameraTilt();

    float getCameraZoom();

    /**
     * Overloads test a point, a marker or a whole path against the current camera view.
     */
    boolean isInCameraBounds(Location location);

    boolean isInCameraBounds(Marker marker);

    boolean isInCameraBounds(Path path);

    boolean isInteractive();

    boolean isMapAdded();

    /**
     * Must be called before other map operations; the listener gets the saved state once the map
     * is created.
     */
    void onCreate(ViewGroup viewGroup, Bundle bundle, MapReadyListener mapReadyListener);

    void onDestroy();

    void onLowMemory();

    /**
     * The boolean is passed straight through; its meaning depends on the implementation.
     */
    void onPause(boolean z);

    void onResume();

    void removeMarker(Marker marker);

    void removeOnAnimateFinishListener(OnAnimateFinishListener onAnimateFinishListener);

    void removeOnMapLocationChangedListener(OnMapLocationChangedListener onMapLocationChangedListener);

    void removeOnMarkerFlagClickListener(OnMarkerFlagClickListener onMarkerFlagClickListener);

    void removeOnZoomChangedListener(OnZoomChangedListener onZoomChangedListener);

    void removePath(Path path);

    void setCamera(Location location, Float f, Float f2);

    void setCameraToBounds(Path path);

    void setInteractive(boolean z);

    void setInteractive(boolean z, boolean z2);

    /**
     * Four pixel paddings for the map edges, passed through in one call.
     */
    void updateMapPadding(int i, int i2, int i3, int i4);

    /**
     * Exactly one of these is expected per camera animation: finished or canceled.
     */
    public interface OnAnimateFinishListener {
        void onAnimateCanceled();

        void onAnimateFinished();
    }

    public interface MapReadyListener {
        void onMapCreated(Bundle bundle);
    }

    public interface OnZoomChangedListener {
        void onZoom(float f);
    }

    public interface OnMarkerFlagClickListener {
        void onClick(Marker marker);
    }

    /**
     * Reports the new position as a LatLng rather than a Location.
     */
    public interface OnMapLocationChangedListener {
        void onMapLocationChanged(LatLng latLng);
    }
}
