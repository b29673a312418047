/*
 * Wraps a Google Maps MapView behind the MapController interface. onCreate builds and attaches the
 * view and asks for the map asynchronously; when MyOnMapReadyCallback receives it, setupMap hooks
 * up the camera and info-window listeners, starts a background locale lookup and applies the
 * stored padding. Markers and paths are inner wrappers, each owning a Google Maps marker or
 * polyline created through googleMap, so they can only be made once the map is ready. The cached
 * camera fields are shared by three parties: updateCamera fills missing arguments from them, the
 * camera change listener compares against them and then overwrites them, and the locale lookup
 * only centres the map while no target is cached. Fitting a path's bounds waits for a one-shot
 * global layout listener when the view is not yet measured or the path has no points.
 */
package com.velvadex.android.activity.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

/**
 * Google Maps implementation of MapController.
 */
public class GoogleMapController implements MapController {

    // Margin in dp to add on each side of a bounding box
    private static final int ZOOM_TO_BOUNDS_MARGIN = 33;

    /**
     * Used to build the MapView and to convert the dp bounds margin into pixels.
     */
    private Context context;
    private MapView googleMapView;
    /**
     * Null until onMapReady runs, which is what isMapAdded reports; updateCamera, setInteractive
     * and the marker and path wrappers use it without a null check, so they need the map to be
     * ready first.
     */
    private GoogleMap googleMap;
    /**
     * Lets an info-window click be traced from a Google marker back to its wrapper; filled by
     * addMarker and emptied by removeMarker.
     */
    private List<MarkerImpl> markers;
    private List<PathImpl> paths;

    /**
     * Cached camera values: updateCamera reuses them for any argument passed as null, and
     * MyCameraChangeListener rewrites them after every camera change.
     */
    private float cameraZoom;
    private float cameraBearing;
    /**
     * While this is null, updateCamera stores zoom and bearing but does not move, and the locale
     * lookup is still allowed to centre the map.
     */
    private LatLng cameraLatLng;

    /**
     * Starts true, so a first setInteractive(true) returns early and leaves the map's default UI
     * settings untouched.
     */
    private boolean isInteractive = true;

    /**
     * Created in the constructor so listeners can be registered before the map exists; setupMap
     * attaches the first two to the map, and cancelableCallback goes with every animation.
     */
    private MyCameraChangeListener cameraChangeListener;
    private MyInfoWindowClickListener infoWindowClickListener;
    private MyCancelableCallback cancelableCallback;
    /**
     * Refers to the running locale lookup; its clear() sets this back to null.
     */
    private MyGeocoderLocationTask geocoderLocationTask;

    /**
     * Padding is kept here so values given before the map is ready can be applied in setupMap.
     */
    private int left = 0;
    private int top = 0;
    private int right = 0;
    private int bottom = 0;

    /**
     * Read by MyGeocoderLocationTask to get a location from the locale.
     */
    @Inject
    LocationManager locationManager;
    /**
     * Passed to the CoroutineTask superclass by MyGeocoderLocationTask.
     */
    @Inject
    DispatcherProvider dispatcherProvider;

    /** Zoom level used when centering the camera on the locale's location */
    public static final float STATE_ZOOM_LEVEL = 5;

    /** Zoom level for street-level detail */
    public static final float STREET_ZOOM_LEVEL = 17;

    @Inject
    public GoogleMapController(Context context) {

        this.context = context;
        markers = new ArrayList<>();
        paths = new ArrayList<>();

        // The three helpers hold plain lists, so registering one listener twice makes it fire
        // twice, and each remove call drops only the first matching entry.
        cameraChangeListener = new MyCameraChangeListener();
        infoWindowClickListener = new MyInfoWindowClickListener();
        cancelableCallback = new MyCancelableCallback();
    }

    ////////////////////////////////////////////////////////////////////////
    //
    //  UTILITY
    //
    ////////////////////////////////////////////////////////////////////////

    private LatLngBounds createBoundsForPath(Path path) {
        // Returns null for a path with no points, which callers take as nothing to fit; points
        // (1,2) and (3,4) give bounds from southwest (1,2) to northeast (3,4). The cast means only
        // paths made by this controller are accepted.
        LatLngBounds bounds = null;

        List<LatLng> locations = ((PathImpl) path).locations;
        if (locations.size() != 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng locationAsLatLng : locations) {
                builder.include(locationAsLatLng);
            }

            bounds = builder.build();
        }

        return bounds;
    }

    private void setupMap() {
        // TODO: is ut bad that we're turning this off globally?
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        // Keeps the cached camera fields in step with the map and sends zoom and location events.
        googleMap.setOnCameraChangeListener(this.cameraChangeListener);
        googleMap.setOnInfoWindowClickListener(this.infoWindowClickListener);

        // The lookup result only moves the camera if no target has been cached by the time it
        // arrives.
        geocoderLocationTask = new MyGeocoderLocationTask();
        geocoderLocationTask.execute();
        // Applies padding that updateMapPadding recorded before the map existed.
        updateMapPadding(left, top, right, bottom);
    }

    /**
     * A null argument keeps the cached value: with the cache at (10,20), zoom 5, bearing 30, a
     * call with (null, 12f, null) moves to (10,20) at zoom 12 and bearing 30. Tilt is copied from
     * the current camera, so it never changes here.
     */
    private void updateCamera(Location location, Float zoom, Float bearing, boolean animate) {

        if (location != null) {
            this.cameraLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        if (zoom != null) {
            this.cameraZoom = zoom;
        }
        if (bearing != null) {
            this.cameraBearing = bearing;
        }

        // No target has ever been known, so no CameraPosition can be built yet; the zoom and
        // bearing stored above are still used on the next call that brings a location.
        if (this.cameraLatLng == null) {
            return;
        }

        float tilt = googleMap.getCameraPosition().tilt;
        CameraPosition newCamera = new CameraPosition(cameraLatLng,
                cameraZoom, tilt, cameraBearing);

        // Only animated moves pass cancelableCallback, so OnAnimateFinishListeners hear about
        // these and never about moveCamera.
        if (animate) {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(newCamera),
                    cancelableCallback);
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(newCamera));
        }
    }


    ////////////////////////////////////////////////////////////////////////
    //
    //  OVERRIDES
    //
    ////////////////////////////////////////////////////////////////////////
    @Override
    public Marker addMarker(int resId) {
        // onAdded must run before setResource, because it creates the Google marker that the icon
        // is set on.
        MarkerImpl marker = new MarkerImpl();
        markers.add(marker);
        marker.onAdded();
        marker.setResource(resId);
        return marker;
    }

    // Adds a marker and sets its anchor point
    @Override
    public Marker addMarker(int resId, float anchorX, float anchorY) {
        // The anchor is set after creation; until then onAdded's anchor of (0,0) applies.
        Marker marker = addMarker(resId);
        marker.setAnchor(anchorX, anchorY);
        return marker;
    }

    @Override
    public Marker addMarker(Bitmap bitmap) {
        // Same order as the resource variant: the Google marker is created before the bitmap icon
        // is set.
        MarkerImpl marker = new MarkerImpl();
        markers.add(marker);
        marker.onAdded();
        marker.setBitmap(bitmap);
        return marker;
    }

    // Provide 0.5,0.5 for anchorX/Y to align with bitmap image center
    @Override
    public Marker addMarker(Bitmap bitmap, float anchorX, float anchorY) {
        Marker marker = addMarker(bitmap);
        marker.setAnchor(anchorX, anchorY);
        return marker;
    }

    @Override
    public void addOnAnimateFinishListener(OnAnimateFinishListener onAnimateFinishListener) {
        cancelableCallback.addOnAnimateFinishListener(onAnimateFinishListener);
    }

    @Override
    public void addOnMapLocationChangedListener(OnMapLocationChangedListener
            onMapLocationChangedListener) {
        cameraChangeListener.addOnMapLocationChangedListener(onMapLocationChangedListener);
    }

    @Override
    public void addOnMarkerFlagClickListener(OnMarkerFlagClickListener onMarkerFlagClickListener) {
        infoWindowClickListener.addOnMarkerFlagClickListener(onMarkerFlagClickListener);
    }

    @Override
    public void addOnZoomChangedListener(OnZoomChangedListener onZoomChangedListener) {
        cameraChangeListener.addOnZoomChangedListener(onZoomChangedListener);
    }

    @Override
    public Path addPath(int color) {
        // The polyline is created with width 12 and given its colour only after onAdded has made
        // it.
        PathImpl path = new PathImpl();
        paths.add(path);
        path.onAdded();
        path.setColor(color);
        return path;
    }

    @Override
    public void animateCamera(Location location, Float zoom, Float bearing) {
        this.updateCamera(location, zoom, bearing, true);
    }

    @Override
    public void animateCameraToBounds(Path path) {
        // A null path does nothing. The margin is ZOOM_TO_BOUNDS_MARGIN dp in pixels; once the
        // view is measured, a side shorter than twice that ends the call with no effect, so if
        // padding comes to 99 px a map 150 px tall fails 198 <= 150 and nothing happens.
        if (path != null) {
            LatLngBounds bounds = createBoundsForPath(path);
            int mapWidth = googleMapView.getWidth();
            int mapHeight = googleMapView.getHeight();
            // Only proceed when the margin fits on each side of the map, or the view is unmeasured
            int padding = Utils.calculateDpiPixels(context, ZOOM_TO_BOUNDS_MARGIN);
            if (mapWidth <= 0 || mapHeight <= 0
                    || (padding * 2 <= mapWidth && padding * 2 <= mapHeight)) {
                // An empty path or an unmeasured view is retried on the next layout pass through a
                // listener that removes itself after running.
                if (bounds == null || mapWidth <= 0 || mapHeight <= 0) {
                    ViewTreeObserver vto = googleMapView.getViewTreeObserver();
                    if (vto.isAlive()) {
                        vto.addOnGlobalLayoutListener(new MyAnimateCameraToBoundsListener(path));
                    }
                } else {
                    // Width and height are passed explicitly because this bounds update is run
                    // with the view's measured size, not waited on until layout.
                    googleMap.animateCamera(CameraUpdateFactory
                            .newLatLngBounds(bounds, mapWidth, mapHeight, padding), cancelableCallback);
                }
            }
        }
    }

    @Override
    public float getCameraBearing() {
        // The getters read the map's live camera, not the cached fields.
        return googleMap.getCameraPosition().bearing;
    }

    @Override
    public Location getCameraLocation() {
        // The returned Location carries only latitude and longitude from the camera target.
        LatLng cameraLatLng = googleMap.getCameraPosition().target;

        Location cameraLocation = new Location("");
        cameraLocation.setLatitude(cameraLatLng.latitude);
        cameraLocation.setLongitude(cameraLatLng.longitude);

        return cameraLocation;
    }

    @Override
    public float getCameraTilt() {
        return googleMap.getCameraPosition().tilt;
    }

    @Override
    public float getCameraZoom() {
        return googleMap.getCameraPosition().zoom;
    }

    @Override
    public boolean isInCameraBounds(Location location) {
        LatLng locationAsLatLng = new LatLng(location.getLatitude(), location.getLongitude());

        // The visible region is taken from the projection at the moment of the call.
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

        return bounds.contains(locationAsLatLng);
    }

    @Override
    public boolean isInCameraBounds(Path path) {
        // A null path counts as not visible, while a path with no points counts as visible.
        if (path == null) {
            return false;
        }
        List<LatLng> locations = ((PathImpl) path).locations;

        if (locations.size() == 0) {
            return true;
        }

        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        // Stops at the first point outside the region, so one point off screen makes the whole
        // path count as not visible.
        for (LatLng latLng : locations) {
            if (!bounds.contains(latLng)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isInCameraBounds(MapController.Marker marker) {
        // The marker must still be on the map, since onRemoved sets its Google marker to null.
        MarkerImpl markerImpl = (MarkerImpl) marker;
        LatLng locationAsLatLng = markerImpl.marker.getPosition();

        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

        return bounds.contains(locationAsLatLng);
    }

    @Override
    public boolean isInteractive() {
        return isInteractive;
    }

    @Override
    public boolean isMapAdded() {
        return googleMap != null;
    }

    @Override
    public void onCreate(ViewGroup viewGroup, Bundle savedInstanceState,
            MapReadyListener mapReadyListener) {
        // The view has to be attached and given onCreate before getMapAsync; googleMap is only set
        // later, in the ready callback.
        googleMapView = new MapView(context);
        viewGroup.addView(googleMapView);
        googleMapView.onCreate(savedInstanceState);
        googleMapView.getMapAsync(new MyOnMapReadyCallback(mapReadyListener, savedInstanceState));
    }

    @Override
    public void onDestroy() {
        googleMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        googleMapView.onLowMemory();
    }

    @Override
    public void onPause(boolean clearGeoCoder) {
        // Pausing also cancels a pending locale lookup; clear() sets geocoderLocationTask to null.
        googleMapView.onPause();
        if (geocoderLocationTask != null) {
            geocoderLocationTask.clear();
        }
    }

    @Override
    public void onResume() {
        googleMapView.onResume();
    }

    @Override
    public void removeMarker(Marker marker) {
        // The Google marker is taken off the map before the wrapper leaves the list; null is
        // ignored.
        if (marker != null) {
            ((MarkerImpl) marker).onRemoved();
            markers.remove((MarkerImpl) marker);
        }
    }

    @Override
    public void removeOnAnimateFinishListener(OnAnimateFinishListener onAnimateFinishListener) {
        cancelableCallback.removeOnAnimateFinishListener(onAnimateFinishListener);
    }

    @Override
    public void removeOnMapLocationChangedListener(OnMapLocationChangedListener
            onMapLocationChangedListener) {
        cameraChangeListener.removeOnMapLocationChangedListener(onMapLocationChangedListener);
    }

    @Override
    public void removeOnMarkerFlagClickListener(OnMarkerFlagClickListener
            onMarkerFlagClickListener) {
        infoWindowClickListener.removeOnMarkerFlagClickListener(onMarkerFlagClickListener);
    }

    @Override
    public void removeOnZoomChangedListener(OnZoomChangedListener onZoomChangedListener) {
        cameraChangeListener.removeOnZoomChangedListener(onZoomChangedListener);
    }

    @Override
    public void removePath(Path path) {
        // Removes the polyline from the map, then drops the wrapper; null is ignored.
        if (path != null) {
            ((PathImpl) path).onRemoved();
            paths.remove((PathImpl) path);
        }
    }

    @Override
    public void setCamera(Location location, Float zoom, Float bearing) {
        this.updateCamera(location, zoom, bearing, false);
    }

    @Override
    public void setCameraToBounds(Path path) {
        // Same margin check as animateCameraToBounds, but the camera jumps to the bounds;
        // otherwise the retry goes through MySetCameraToBoundsListener.
        LatLngBounds bounds = createBoundsForPath(path);
        int mapWidth = googleMapView.getWidth();
        int mapHeight = googleMapView.getHeight();
        // Only proceed when the margin fits on each side of the map, or the view is unmeasured
        int padding = Utils.calculateDpiPixels(context, ZOOM_TO_BOUNDS_MARGIN);
        if (mapWidth <= 0 || mapHeight <= 0
                || (padding * 2 <= mapWidth && padding * 2 <= mapHeight)) {
            if (bounds != null && mapWidth != 0 && mapHeight != 0) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapWidth, mapHeight,
                        padding));
            } else {
                ViewTreeObserver vto = googleMapView.getViewTreeObserver();
                if (vto.isAlive()) {
                    vto.addOnGlobalLayoutListener(new MySetCameraToBoundsListener(path));
                }
            }
        }
    }

    @Override
    public void setInteractive(boolean interactive) {
        setInteractive(interactive, true);
    }

    @Override
    public void setInteractive(boolean interactive, boolean interactive_widgets) {
        // The UI settings change only when the state flips, so repeating the current state has no
        // effect.
        if (interactive == isInteractive) {
            return;
        }
        isInteractive = interactive;
        UiSettings settings = googleMap.getUiSettings();
        if (isInteractive) {
            // Zoom controls are only turned on when widgets are asked for, while turning
            // interactivity off disables both; after setInteractive(false), setInteractive(true,
            // false) turns gestures on but leaves zoom controls off.
            if (interactive_widgets) {
                settings.setZoomControlsEnabled(true);
            }
            settings.setAllGesturesEnabled(true);
        } else {
            settings.setZoomControlsEnabled(false);
            settings.setAllGesturesEnabled(false);
        }
    }

    @Override
    public void updateMapPadding(int left, int top, int right, int bottom) {
        // Stored even when the map is not ready, so setupMap can apply it later.
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        if (googleMap != null) {
            googleMap.setPadding(left, top, right, bottom);
        }
    }

    ////////////////////////////////////////////////////////////////////////
    //
    //  INNER CLASSES
    //
    ////////////////////////////////////////////////////////////////////////
    public class MarkerImpl implements Marker {

        /**
         * Null once onRemoved has run; after that, the getters and setters that use it throw a
         * NullPointerException.
         */
        private com.google.android.gms.maps.model.Marker marker;
        /**
         * Accuracy circle, created on the first setAccuracy call.
         */
        private Circle circle;
        /**
         * Caller data, kept only on the wrapper and not given to the Google marker.
         */
        private Object tag;

        public com.google.android.gms.maps.model.Marker getMarker() {
            return marker;
        }

        /**
         * Places an unrotated, non-flat marker at (0,0) anchored at its top-left corner; callers
         * then set icon, anchor and location.
         */
        public void onAdded() {
            MarkerOptions markerOptions = new MarkerOptions()
                    .anchor(0, 0).rotation(0).position(new LatLng(0, 0))
                    .flat(false);
            marker = googleMap.addMarker(markerOptions);
        }

        /**
         * Removes the accuracy circle together with the marker.
         */
        public void onRemoved() {
            marker.remove();
            marker = null;
            if (circle != null) {
                circle.remove();
            }
        }

        @Override public float getAlpha() {
            return marker.getAlpha();
        }

        @Override public String getSnippet() {
            return marker.getSnippet();
        }

        @Override
        public Object getTag() {
            return tag;
        }

        @Override
        public String getTitle() {
            return marker.getTitle();
        }

        @Override
        public boolean isDraggable() {
            return marker.isDraggable();
        }

        /**
         * If a circle exists, accuracy at or below 3 m hides it and returns. With no circle, one
         * is created at the marker with this radius, even for 3 m or less. Otherwise the radius
         * changes only when it differs by more than 1 m: from 10 m, 10.8 leaves it, 12 sets 12 and
         * 2 hides it. Then the circle's visibility is matched to the marker's.
         */
        @Override public void setAccuracy(float accuracy) {
            double meters = accuracy;
            if (circle != null && meters <= 3) {
                circle.setVisible(false);
                return;
            } else if (circle == null) {
                CircleOptions circleOptions = new CircleOptions()
                        .center(marker.getPosition())
                        .radius(meters)
                        .fillColor(0x220000FF)
                        .strokeWidth(2)
                        .strokeColor(0x440000FF);
                circle = googleMap.addCircle(circleOptions);
            } else if (Math.abs(circle.getRadius() - meters) > 1) {
                circle.setRadius(meters);
            }

            if (circle.isVisible() != marker.isVisible()) {
                circle.setVisible(marker.isVisible());
            }
        }

        @Override public void setAlpha(float alpha) {
            marker.setAlpha(alpha);
        }

        @Override public void setAnchor(float anchorX, float anchorY) {
            marker.setAnchor(anchorX, anchorY);
        }

        @Override public void setBitmap(Bitmap bitmap) {
            // The icon is built from the given bitmap and replaces any earlier icon.
            BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(bitmap);
            marker.setIcon(bd);
        }

        @Override public void setDraggable(boolean draggable) {
            marker.setDraggable(draggable);
        }

        @Override
        public void setLocation(Location location) {
            // A null location is ignored; the circle is moved to follow the marker.
            if (location != null) {
                marker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
                if (circle != null) {
                    circle.setCenter(marker.getPosition());
                }
            }
        }

        @Override public void setResource(int resId) {
            BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(resId);
            marker.setIcon(bd);
        }

        @Override
        public void setRotation(float rotation) {
            // Rotation is written only when it differs by more than one degree; the circle is
            // recentred either way.
            if (Math.abs(marker.getRotation() - rotation) > 1) {
                marker.setRotation(rotation);
            }
            if (circle != null) {
                circle.setCenter(marker.getPosition());
            }
        }

        @Override
        public void setSnippet(String snippet) {
            // A null, empty or literal "none" snippet keeps the current one; setTitle follows the
            // same rule.
            if (snippet != null && snippet.length() > 0 && !snippet.equals("none")) {
                marker.setSnippet(snippet);
            }
        }

        @Override
        public void setTag(Object tag) {
            this.tag = tag;
        }

        @Override
        public void setTitle(String title) {
            if (title != null && title.length() > 0 && !title.equals("none")) {
                marker.setTitle(title);
            }
        }

        @Override
        public void setVisible(boolean visible) {
            // The accuracy circle is shown or hidden together with the marker.
            marker.setVisible(visible);
            if (circle != null) {
                circle.setVisible(visible);
            }
        }
    }

    public class PathImpl implements Path {

        /**
         * Copy of the polyline's points; each change sends the whole list to the polyline again.
         */
        private List<LatLng> locations;
        private Polyline polyline;

        public PathImpl() {
            locations = new ArrayList<>();
            polyline = null;
        }

        public void onAdded() {
            PolylineOptions polylineOptions = new PolylineOptions();
            // The line width is set once, on creation.
            polylineOptions.width(12);
            polyline = googleMap.addPolyline(polylineOptions);
        }

        public void onRemoved() {
            // The polyline is null afterwards, so later calls on this path throw a
            // NullPointerException.
            polyline.remove();
            polyline = null;
        }

        @Override
        public void appendLocations(List<Location> locationsToAppend) {
            // Points are added in order, and the full list is set again each time, so the cost
            // grows with the path's length.
            for (Location location : locationsToAppend) {
                LatLng locationAsLatLng = new LatLng(location.getLatitude(),
                        location.getLongitude());
                locations.add(locationAsLatLng);
            }
            polyline.setPoints(locations);
        }

        @Override
        public void clearLocations() {
            locations.clear();
            polyline.setPoints(locations);
        }

        @Override
        public void setColor(int color) {
            polyline.setColor(color);
        }

        @Override
        public void setVisible(boolean visible) {
            polyline.setVisible(visible);
        }
    }

    /**
     * Runs animateCameraToBounds again on the next layout pass, then unregisters itself, so it
     * fires once.
     */
    public class MyAnimateCameraToBoundsListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private Path path;

        public MyAnimateCameraToBoundsListener(Path path) {
            this.path = path;
        }

        @Override
        public void onGlobalLayout() {
            animateCameraToBounds(path);

            ViewTreeObserver vto = googleMapView.getViewTreeObserver();
            if (vto != null && vto.isAlive()) {
                vto.removeOnGlobalLayoutListener(this);
            }
        }
    }

    /**
     * Sends zoom and location events by comparing each new camera position with the cached fields,
     * then updates the cache.
     */
    public class MyCameraChangeListener implements GoogleMap.OnCameraChangeListener {

        private List<OnZoomChangedListener> zoomChangedListeners;
        private List<MapController.OnMapLocationChangedListener> onMapLocationChangedListeners;

        private MyCameraChangeListener() {
            super();
            zoomChangedListeners = new ArrayList<>();
            onMapLocationChangedListeners = new ArrayList<>();
        }

        public void addOnMapLocationChangedListener(OnMapLocationChangedListener
                onMapLocationChangedListener) {
            onMapLocationChangedListeners.add(onMapLocationChangedListener);
        }

        public void addOnZoomChangedListener(OnZoomChangedListener onZoomChangedListener) {
            zoomChangedListeners.add(onZoomChangedListener);
        }

        @Override
        public void onCameraChange(CameraPosition position) {
            // The comparison is with the cache before it is overwritten below; a move that lands
            // on a zoom updateCamera already stored sends no zoom event.
            if (cameraZoom != position.zoom) {
                for (OnZoomChangedListener listener: zoomChangedListeners) {
                    listener.onZoom(position.zoom);
                }
            }
            boolean locationChanged = true;
            // Only exact equality counts as unchanged, and a null cache always counts as a change.
            if (cameraLatLng != null && position.target.latitude == cameraLatLng.latitude &&
                    position.target.longitude == cameraLatLng.longitude) {
                locationChanged = false;
            }
            if (locationChanged) {
                for (OnMapLocationChangedListener listener: onMapLocationChangedListeners) {
                    listener.onMapLocationChanged(position.target);
                }
            }
            // This must come after both comparisons, or no change would ever be reported.
            cameraLatLng = position.target;
            cameraZoom = position.zoom;
            cameraBearing = position.bearing;
        }

        public void removeOnMapLocationChangedListener(OnMapLocationChangedListener
                onMapLocationChangedListener) {
            onMapLocationChangedListeners.remove(onMapLocationChangedListener);
        }

        public void removeOnZoomChangedListener(OnZoomChangedListener onZoomChangedListener) {
            zoomChangedListeners.remove(onZoomChangedListener);
        }

    }


    /**
     * doWork runs through the dispatcher; onSuccess centres the map at STATE_ZOOM_LEVEL with tilt
     * and bearing 0, but only if the map exists and no camera target was cached in the meantime.
     */
    public class MyGeocoderLocationTask extends CoroutineTask<Void, LatLng> {
        public MyGeocoderLocationTask() {
            super(dispatcherProvider);
        }

        @Override
        public void clear() {
            // Also drops the controller's reference, so a later onPause finds no task; success and
            // error both end here.
            super.clear();

            geocoderLocationTask = null;
        }

        @Override
        public Object doWork(Void input, Continuation<? super LatLng> continuation) {
            return locationManager.getLatLngFromLocale();
        }

        @Override
        public void onSuccess(LatLng result) {
            if (cameraLatLng == null && result != null) {
                CameraPosition camera = new CameraPosition(result, STATE_ZOOM_LEVEL,
                        0, 0);
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(camera));
                }
            }
            clear();
        }

        @Override
        public void onError(Exception e) {
            MmfLogger.error(GoogleMapController.class, "Error fetching location from locale", e);
            clear();
        }
    }

    /**
     * One instance serves every animation, so each listener hears the finish or cancel of each
     * animated camera move.
     */
    public class MyCancelableCallback implements GoogleMap.CancelableCallback {
        List<OnAnimateFinishListener> listeners;

        private MyCancelableCallback() {
            listeners = new ArrayList<>();
        }

        public void addOnAnimateFinishListener(OnAnimateFinishListener onAnimateFinishListener) {
            listeners.add(onAnimateFinishListener);
        }

        @Override
        public void onCancel() {
            for (OnAnimateFinishListener listener: listeners) {
                listener.onAnimateCanceled();
            }
        }

        @Override
        public void onFinish() {
            for (OnAnimateFinishListener listener: listeners) {
                listener.onAnimateFinished();
            }
        }

        public void removeOnAnimateFinishListener(OnAnimateFinishListener
                onAnimateFinishListener) {
            listeners.remove(onAnimateFinishListener);
        }

    }

    /**
     * Maps a clicked Google marker back to its wrapper and passes that wrapper to every flag click
     * listener.
     */
    public class MyInfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener {

        private List<OnMarkerFlagClickListener> flagClickListeners;

        private MyInfoWindowClickListener() {
            super();
            flagClickListeners = new ArrayList<>();
        }

        public void addOnMarkerFlagClickListener(OnMarkerFlagClickListener
                onMarkerFlagClickListener) {
            flagClickListeners.add(onMarkerFlagClickListener);
        }

        @Override
        public void onInfoWindowClick(com.google.android.gms.maps.model.Marker clickedGoogleMarker) {

            MarkerImpl clickedMarker = null;
            // Linear search by equals; a marker not created through this controller matches
            // nothing, and the click is ignored.
            for (MarkerImpl marker : markers) {
                if (marker.getMarker().equals(clickedGoogleMarker)) {
                    clickedMarker = marker;
                    break;
                }
            }
            if (clickedMarker != null) {
                for (OnMarkerFlagClickListener listener: flagClickListeners) {
                    listener.onClick(clickedMarker);
                }
            }
        }

        public void removeOnMarkerFlagClickListener(OnMarkerFlagClickListener
                onMarkerFlagClickListener) {
            flagClickListeners.remove(onMarkerFlagClickListener);
        }

    }


    public class MyOnMapReadyCallback implements OnMapReadyCallback {

        private MapReadyListener mapReadyListener;
        private Bundle savedInstanceState;

        private MyOnMapReadyCallback(MapReadyListener mapReadyListener,
                Bundle savedInstanceState) {
            super();
            this.mapReadyListener = mapReadyListener;
            this.savedInstanceState = savedInstanceState;
        }

        @Override
        public void onMapReady(GoogleMap map) {
            // googleMap is set before setupMap, which uses it, and before onMapCreated, so the
            // caller can add markers there.
            googleMap = map;

            setupMap();

            mapReadyListener.onMapCreated(savedInstanceState);
        }
    }

    /**
     * Runs setCameraToBounds again on the next layout pass, then unregisters itself, so it fires
     * once.
     */
    public class MySetCameraToBoundsListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private Path path;

        public MySetCameraToBoundsListener(Path path) {
            this.path = path;
        }

        @Override
        public void onGlobalLayout() {
            setCameraToBounds(path);

            ViewTreeObserver vto = googleMapView.getViewTreeObserver();
            if (vto != null && vto.isAlive()) {
                vto.removeOnGlobalLayoutListener(this);
            }
        }
    }
}
