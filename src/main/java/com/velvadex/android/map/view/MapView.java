package com.velvadex.android.map.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.LatLng;
import com.velvadex.android.R;
import com.velvadex.android.common.Utils;
import com.velvadex.android.common.util.ColorUtil;
import com.velvadex.android.map.plugin.CameraPlugin;
import com.velvadex.android.map.plugin.CompassPlugin;
import com.velvadex.android.map.plugin.HeatmapPlugin;
import com.velvadex.android.map.plugin.LiveTrackingPlugin;
import com.velvadex.android.map.plugin.LocationPlugin;
import com.velvadex.android.map.plugin.MapPlugin;
import com.velvadex.android.map.plugin.RecordingPlugin;
import com.velvadex.android.map.plugin.RoutePlugin;
import com.velvadex.android.map.plugin.RouteTrimPlugin;
import com.velvadex.android.map.view.google.GoogleMapView;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.premium.livetracking.LiveTracking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ThrowIllegalArgumentMessage;

/**
 * A class for displaying and interacting with a map view.
 *
 */
public abstract class MapView extends RelativeLayout {

    public interface Callback {
        /**
         * The user has clicked on the "Find Me" button
         */
        void onFindMeButtonClicked();
        /**
         * The map is ready.
         */
        void onMapReady();
        /**
         * The map has been clicked at the given location (lat, lng).
         */
        void onMapClicked(double latitude, double longitude);
    }

    private static final long TRACK_TOUCH_TIMEOUT = 1000L;

    protected Callback callback;
    protected ImageView findMeButton;

    private boolean isCameraTrackingUp;
    private boolean isFollowingLocationUpdates;
    public boolean isGesturesEnabled = true;
    public boolean isTouchOverride = false;
    private long touchTimeout;

    private View mapContent;
    private LinearLayout buttonsContent;

    protected final List<MapPlugin> plugins = new ArrayList<>();

    private TextView title;
    private TextView description;
    private View blurOverlay;
    private View disabledContent;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The order of the setup calls sets the stacking order: disabled content sits at the bottom,
     * then the map, the blur overlay, and the button row on top. setupFindMeButton must run after
     * setupButtonContent, because it adds the button to buttonsContent.
     */
    public MapView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);

        setupDisabledContent(context);
        // This runs inside the base constructor, so onMapViewAdded is called before any field
        // initializers of the subclass have run.
        setupMapView(context);
        setupBlurOverlay(context);
        setupButtonContent(context);
        setupFindMeButton(context);
    }

    /**
     * Posted work is dropped while the map has no size, for example before the first layout pass.
     * Such updates are not retried later.
     */
    private boolean isMapViewLayout() {
        return mapContent != null && mapContent.getWidth() != 0 && mapContent.getHeight() != 0;
    }

    /**
     * Falls back first to the theme's windowBackground and then to white if the app attribute
     * cannot be resolved. This keeps the map background from failing to build.
     */
    private int resolveMapBackgroundColor(Context context) {
        try {
            return ColorUtil.getColorFromAttribute(context, R.attr.baselayer_midground);
        } catch (Exception e) {
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true)) {
                return value.data;
            }
            return Color.WHITE;
        }
    }

    private void setupBlurOverlay(Context context) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        blurOverlay = new FrameLayout(context);
        blurOverlay.setLayoutParams(layoutParams);
        blurOverlay.setBackground(null);
        addView(blurOverlay);
    }

    private void setupButtonContent(Context context) {
        // Converts 15 dp to pixels; at density 2.0 this gives 30 px.
        int margin = (int) (15.f * context.getResources().getDisplayMetrics().density);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(margin, margin, margin, margin);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        buttonsContent = new LinearLayout(context);
        buttonsContent.setLayoutParams(layoutParams);
        addView(buttonsContent);
    }

    private void setupDisabledContent(Context context) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        LinearLayout disabledLinearLayout = new LinearLayout(context);
        disabledLinearLayout.setLayoutParams(layoutParams);
        disabledLinearLayout.setOrientation(LinearLayout.VERTICAL);
        disabledLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        disabledLinearLayout.setVisibility(View.GONE);

        ImageView icon = new ImageView(context);
        icon.setPadding(0, Utils.calculateDpiPixels(context, 10), 0, 0);
        icon.setImageResource(R.drawable.workout_icon);

        title = new TextView(context);
        title.setPadding(0, Utils.calculateDpiPixels(context, 5), 0, 10);
        title.setGravity(Gravity.CENTER);

        description = new TextView(context);
        description.setGravity(Gravity.CENTER);
        description.setText(R.string.noMap);

        disabledLinearLayout.addView(icon);
        disabledLinearLayout.addView(title);
        disabledLinearLayout.addView(description);

        addView(disabledLinearLayout);

        disabledContent = disabledLinearLayout;
    }

    private void setupFindMeButton(Context context) {
        int margin = (int) (15.f * context.getResources().getDisplayMetrics().density);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(margin, 0, 0, 0);

        findMeButton = new ImageView(context);
        findMeButton.setContentDescription(context.getString(R.string.findLocation));
        findMeButton.setBackgroundResource(R.drawable.map_button);
        findMeButton.setImageResource(R.drawable.ic_location_current_foreground_primary);
        setupFindMeButtonPadding();
        findMeButton.setLayoutParams(layoutParams);
        findMeButton.setOnClickListener(new FindMeOnClickListener());
        findMeButton.setVisibility(View.GONE);
        buttonsContent.addView(findMeButton);
    }

    /**
     * Replaces the earlier layout params with a fixed square. At density 3.0, for example, the box
     * is 120 px, the padding is 30 px on every side, and 60 px remain for the icon.
     */
    private void setupFindMeButtonPadding() {
        float scale = findMeButton.getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (10 * scale);
        int contentSize = (int) (40 * scale);
        int leftMargin = (int) (15 * scale);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            contentSize,
            contentSize
        );
        params.setMargins(leftMargin,0,0,0);
        findMeButton.setLayoutParams(params);
        findMeButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        findMeButton.invalidate();
        findMeButton.setPadding(padding, padding, padding, padding);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupMapView(Context context) {
        // Only GoogleMapView subclasses get a map; any other subclass makes construction fail
        // here.
        if (this instanceof GoogleMapView) {
            GoogleMapOptions googleMapOptions = new GoogleMapOptions()
                    .backgroundColor(resolveMapBackgroundColor(context));

            mapContent = new com.google.android.gms.maps.MapView(context, googleMapOptions) {

                private MotionEvent.PointerCoords downCoordinates = new MotionEvent.PointerCoords();
                private MotionEvent.PointerCoords currCoordinates = new MotionEvent.PointerCoords();
                private boolean isObservingTouch;
                private boolean isScaleTouch;
                private ScaleGestureDetector scaleGestureDetector;

                /**
                 * Disables following location updates if the map has been dragged far enough from a down event.
                 *
                 * @param motionEvent A touch event.
                 * @impl A touch also delays camera location updates made through MapView#setCameraLocation
                 * for a short while.
                 */
                @Override
                public boolean onInterceptTouchEvent(MotionEvent motionEvent) {

                    // Skip touch observation when gestures are disabled
                    if (!isGesturesEnabled) {
                        return false;
                    }

                    // Created lazily on the first intercepted event, once the view's context is
                    // available to this inner view.
                    if (scaleGestureDetector == null) {
                        scaleGestureDetector = new ScaleGestureDetector(
                                getContext(),
                                new MyOnScaleGestureListener()
                        );
                    }

                    // Must run before the isScaleTouch check, so that onScaleBegin and onScaleEnd
                    // can update the flag for this same event.
                    scaleGestureDetector.onTouchEvent(motionEvent);

                    // A pinch must never count as a drag, so observation is cancelled for as long
                    // as the scale lasts.
                    if (isScaleTouch) {
                        isObservingTouch = false;
                        return false;
                    }

                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            observeDown(motionEvent);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (isObservingTouch) {
                                // Only pointer 0 is tracked; extra fingers do not affect the drag
                                // distance.
                                motionEvent.getPointerCoords(0, currCoordinates);
                                double drag = calculateDragDistance();
                                // The threshold is in raw pixels. From a down at (0,0), a move to
                                // (90,120) is exactly 150 and keeps following; a move to (100,120)
                                // gives about 156.2 and stops following.
                                if (drag > 150) {
                                    disableFollowingLocationUpdates();
                                }
                            } else {
                                // A move with no observation in progress, such as after a pinch
                                // ends mid-gesture, starts a new observation from the current
                                // point.
                                observeDown(motionEvent);
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            isObservingTouch = false;
                            break;
                        default:
                    }

                    return false;
                }

                @Override
                public boolean dispatchTouchEvent(MotionEvent event) {

                    // While the override is on, the parent may not intercept from a down until the
                    // matching up, so scrolling containers cannot steal map drags.
                    if (isTouchOverride) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                                getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                            default:
                                break;
                        }

                        return super.dispatchTouchEvent(event);
                    }
                    else {
                        return super.dispatchTouchEvent(event);
                    }
                }

                private void setScaleTouch(boolean scaleTouch) {
                    isScaleTouch = scaleTouch;
                }

                private void observeDown(MotionEvent motionEvent) {
                    isObservingTouch = true;
                    // Stamps the touch time; setCameraLocation skips camera moves for
                    // TRACK_TOUCH_TIMEOUT after this.
                    touchTimeout = SystemClock.uptimeMillis();
                    motionEvent.getPointerCoords(0, downCoordinates);
                }

                private double calculateDragDistance() {
                    // Euclidean distance in pixels between the down point and the latest move
                    // point.
                    return Math.sqrt(
                            (double) ((downCoordinates.x - currCoordinates.x) * (downCoordinates.x - currCoordinates.x)) +
                                    (downCoordinates.y - currCoordinates.y) * (downCoordinates.y - currCoordinates.y)
                    );
                }

                // Stopping following also clears tracking-up through setFollowingLocationUpdates,
                // and the icon changes to the not-following image.
                private void disableFollowingLocationUpdates() {
                    findMeButton.setImageResource(R.drawable.ic_location_foreground_primary);
                    MapView.this.setFollowingLocationUpdates(false);
                    isObservingTouch = false;
                }

                public class MyOnScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        return false;
                    }

                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        setScaleTouch(true);
                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                        setScaleTouch(false);
                    }
                }
            };

            addView(mapContent);
            onMapViewAdded(mapContent);
        } else {
            // Construction stops here, so no map content, blur overlay or buttons are ever added.
            ThrowIllegalArgumentMessage.fail("unable to setup map view. no known instance of map service available (", getClass().getName(), ")");
        }
    }

    /**
     * Each click moves one step through a cycle: not following goes to following, following goes
     * to tracking-up, and tracking-up goes back to following. The callback fires on every click,
     * after the state has changed.
     */
    public class FindMeOnClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (isFollowingLocationUpdates && !isCameraTrackingUp) {
                isCameraTrackingUp = true;
                findMeButton.setImageResource(R.drawable.ic_location_compass_foreground_primary);
            } else if (isFollowingLocationUpdates) {
                isCameraTrackingUp = false;
                findMeButton.setImageResource(R.drawable.ic_location_current_foreground_primary);
            } else if (!isCameraTrackingUp) {
                MapView.this.setFollowingLocationUpdates(true);
                findMeButton.setImageResource(R.drawable.ic_location_current_foreground_primary);
            }

            if (callback != null) {
                callback.onFindMeButtonClicked();
            }
        }

    }

    /**
     * This is called from the constructor, so an implementation must not rely on subclass fields
     * that are initialized in their declarations.
     */
    public abstract void onMapViewAdded(View mapView);

    /**
     * Requests that all route plugins be reset.
     *
     * @return This {@link MapView} instance.
     */
    public MapView clearRoute() {

        // Only plugins that are RoutePlugin instances are reset; the others keep their state.
        for (MapPlugin plugins : plugins) {
            if (plugins instanceof RoutePlugin) {
                plugins.reset();
            }
        }

        return this;
    }

    /**
     * Requests that a route that can be trimmed be drawn onto the map.
     *
     * @return This {@link MapView} instance.
     */
    public MapView drawRouteForTrim(final List<Location> locations) {
        // Without map content there is no view to post to, so the request is dropped.
        if (mapContent == null) {
            return this;
        }

        // Posted so that it runs after any pending layout. The list is captured by reference and
        // is read when the runnable runs, not when this method is called.
        mapContent.post(new Runnable() {
            @Override
            public void run() {
                if (isMapViewLayout()) {
                    for (MapPlugin plugins : plugins) {
                        if (plugins instanceof RouteTrimPlugin) {
                            ((RouteTrimPlugin) plugins).update(locations);
                        }
                    }
                }
            }
        });

        return this;
    }

    /**
     * Requests that a {@link MapPlugin} be added to the map. It will respond to any updates performed
     * by this {@link MapView} instance.
     *
     * @param plugin A {@link MapPlugin}.
     * @return This {@link MapView} instance.
     */
    public MapView include(MapPlugin plugin) {
        // Adding the same plugin twice is allowed, and that plugin then receives every update
        // twice.
        plugins.add(plugin);

        return this;
    }

    /**
     * Requests that {@link MapPlugin}s be added to the map. They will respond to any updates performed
     * by this {@link MapView} instance.
     *
     * @param plugins A list of {@link MapPlugin} instances.
     * @return This {@link MapView} instance.
     */
    public MapView include(MapPlugin... plugins) {
        this.plugins.addAll(Arrays.asList(plugins));

        return this;
    }

    /**
     * Returns whether or not the camera tracking-up mode is on.
     *
     * @return Whether or not the camera tracking-up mode is on.
     */
    public boolean isCameraTrackingUp() {
        return isCameraTrackingUp;
    }

    /**
     * Returns whether or not the map is following location updates.
     *
     * @return Whether or not the map is following location updates.
     */
    public boolean isFollowingLocationUpdates() {
        return isFollowingLocationUpdates;
    }

    public abstract void onCreate(Bundle instance);

    public abstract void onDestroy();

    public abstract void onLowMemory();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onSaveInstanceState(Bundle instance);

    /**
     * Requests that a {@link MapPlugin} be removed from to the map. It will no longer respond to any
     * updates performed by this {@link MapView} instance.
     *
     * @param plugin A {@link MapPlugin}.
     * @return This {@link MapView} instance.
     */
    public MapView remove(MapPlugin plugin) {
        // Removes only the first matching instance; any other copies stay in the list.
        plugins.remove(plugin);

        return this;
    }

    /**
     * Requests that all plugins be reset.
     *
     * @return This {@link MapView} instance.
     */
    public MapView reset() {
        for (MapPlugin plugins : plugins) {
            plugins.reset();
        }

        return this;
    }

    /**
     * Requests that the location accuracy be updated to the value.
     *
     * @param accuracy An accuracy value.
     * @return This {@link MapView} instance.
     */
    public MapView setAccuracy(float accuracy) {
        for (MapPlugin plugins : plugins) {
            if (plugins instanceof LocationPlugin) {
                ((LocationPlugin) plugins).updateAccuracy(accuracy);
            }
        }

        return this;
    }

    /**
     * Requests that the current bearing be updated to the value.
     *
     * @param degrees A bearing in degrees.
     * @return This {@link MapView} instance.
     */
    public MapView setBearing(float degrees) {
        for (MapPlugin plugins : plugins) {
            if (plugins instanceof CompassPlugin) {
                ((CompassPlugin) plugins).updateBearing(degrees);
            }
        }

        return this;
    }

    public MapView setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Requests that the current camera bearing be updated to the value.
     *
     * @param location A location in the world.
     * @param degrees  A bearing in degrees.
     * @param animated Whether or not this bearing change should be animated.
     * @return This {@link MapView} instance.
     */
    public MapView setCameraBearing(Location location, Float degrees, boolean animated) {
        for (MapPlugin plugins : plugins) {
            if (plugins instanceof CameraPlugin) {
                ((CameraPlugin) plugins).updateCameraBearing(location, degrees, animated);
            }
        }

        return this;
    }

    /**
     * Requests that the current camera location be updated to the value.
     *
     * @param location A location in the world.
     * @param zoom     A zoom scale multiplier.
     * @param animated Whether or not this location change should be animated.
     * @return This {@link MapView} instance.
     */
    public MapView setCameraLocation(final Location location, final Float zoom, final boolean animated) {
        // Without map content there is no view to post to, so the request is dropped.
        if (mapContent == null) {
            return this;
        }

        mapContent.post(new Runnable() {
            @Override
            public void run() {
                // Camera moves are skipped within 1000 ms of the last observed touch down. For a
                // down at uptime 5000, an update that runs at 5600 is skipped, while one that runs
                // at 6100 is applied. A skipped update is not replayed.
                if (isMapViewLayout() && SystemClock.uptimeMillis() - touchTimeout > TRACK_TOUCH_TIMEOUT) {
                    for (MapPlugin plugins : plugins) {
                        if (plugins instanceof CameraPlugin) {
                            ((CameraPlugin) plugins).updateCameraLocation(location, zoom, animated);
                        }
                    }
                }
            }
        });

        return this;
    }

    /**
     * Requests that the Find Me button be visible or not.
     *
     * @param isVisible Whether or not the button should be visible.
     * @return This {@link MapView} instance.
     */
    public MapView setFindMeButtonVisibility(boolean isVisible) {
        findMeButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        return this;
    }

    /**
     * Sets whether the map follows location updates. Turning it off also turns off camera tracking-up.
     *
     * @param isFollowingLocationUpdates Whether or not the map follows location updates.
     * @return This {@link MapView} instance.
     */
    public MapView setFollowingLocationUpdates(boolean isFollowingLocationUpdates) {
        // Turning following off always clears tracking-up, so tracking-up can only be on while
        // following is on.
        this.isFollowingLocationUpdates = isFollowingLocationUpdates;
        if (!isFollowingLocationUpdates) {
            isCameraTrackingUp = false;
        }

        return this;
    }

    public MapView setGesturesEnabled(boolean isGesturesEnabled) {
        // The flag also gates onInterceptTouchEvent, so with gestures off, drags no longer stop
        // location following.
        this.isGesturesEnabled = isGesturesEnabled;
        for (MapPlugin plugins : plugins) {
            plugins.setGesturesEnabled(isGesturesEnabled);
        }

        return this;
    }

    /**
     * Requests that a live tracking marker be added or changed to the map.
     *
     * @param entryId The distinct key to represent the live tracking marker.
     * @param bitmap  The marker image.
     * @return This {@link MapView} instance.
     */
    public MapView setLiveTrackingMarker(String entryId, Bitmap bitmap) {
        for (MapPlugin plugins : plugins) {
            if (plugins instanceof LiveTrackingPlugin) {
                ((LiveTrackingPlugin) plugins).updateMarker(entryId, bitmap);
            }
        }

        return this;
    }

    /**
     * Requests that a list of {@link LiveTracking} be drawn onto the map.
     *
     * @return This {@link MapView} instance.
     */
    public MapView setLiveTrackings(List<LiveTracking> entries) {
        for (MapPlugin plugins : plugins) {
            if (plugins instanceof LiveTrackingPlugin) {
                ((LiveTrackingPlugin) plugins).update(entries);
            }
        }

        return this;
    }

    /**
     * Requests that the current map location be updated to the given value.
     *
     * @param location A location in the world.
     * @return This {@link MapView} instance.
     */
    public MapView setLocation(Location location) {
        for (MapPlugin plugins : plugins) {
            if (plugins instanceof LocationPlugin) {
                ((LocationPlugin) plugins).updateLocation(location);
            }
        }

        return this;
    }

    /**
     * Requests that the map padding be updated.
     *
     * @param left   A {@link Integer} left padding
     * @param top    A {@link Integer} top padding
     * @param right  A {@link Integer} right padding
     * @param bottom A {@link Integer} bottom padding
     * @return This {@link MapView} instance.
     */
    public MapView setMapPadding(int left, int top, int right, int bottom) {
        for (MapPlugin plugins : plugins) {
            plugins.updatePadding(left, top, right, bottom);
        }

        return this;
    }

    /**
     * Requests that the map type be updated to the value.
     *
     * @param mapType A {@link MapType}.
     * @return This {@link MapView} instance.
     */
    public MapView setMapType(MapType mapType) {
        for (MapPlugin plugins : plugins) {
            plugins.setMapType(mapType);
        }

        return this;
    }

    /**
     * Requests that previously recorded locations be loaded onto the map.
     *
     * @param locations A list of {@link Location}.
     * @return This {@link MapView} instance.
     */
    public MapView setRecordedLocations(List<Location> locations) {
        for (MapPlugin plugins : plugins) {
            if (plugins instanceof RecordingPlugin) {
                ((RecordingPlugin) plugins).loadPreviousLocations(locations);
            }
        }

        return this;
    }

    /**
     * Requests that recording plugins start or stop recording location updates.
     *
     * @param isRecording Whether or not recording locations should be drawn based on location updates.
     * @return This {@link MapView} instance.
     */
    public MapView setRecordingLocationUpdates(boolean isRecording) {
        for (MapPlugin plugins : plugins) {
            if (plugins instanceof RecordingPlugin) {
                ((RecordingPlugin) plugins).setRecordingLocationUpdates(isRecording);
            }
        }

        return this;
    }

    /**
     * Requests that a route be drawn onto the map.
     *
     * @param locations A list of {@link Location}.
     * @return This {@link MapView} instance.
     */
    public MapView setRoute(final List<Location> locations) {
        if (mapContent == null) {
            return this;
        }

        mapContent.post(new Runnable() {
            @Override
            public void run() {
                // Route updates are ignored until the map has a non-zero size.
                if (isMapViewLayout()) {
                    for (MapPlugin plugins : plugins) {
                        if (plugins instanceof RoutePlugin) {
                            ((RoutePlugin) plugins).update(locations);
                        }
                    }
                }
            }
        });

        return this;
    }

    /**
     * Requests that a series of {@link Location} be drawn onto the map that represents a series of routes.
     *
     * @return This {@link MapView} instance.
     */
    public MapView setRoutes(List<Location> locations) {

        // This call is not posted, so it runs immediately, even before layout.
        for (MapPlugin plugins : plugins) {
            if (plugins instanceof HeatmapPlugin) {
                ((HeatmapPlugin) plugins).update(locations);
            }
        }
        return this;
    }

    /**
     * Request that touch events are forwarded to the mapview.
     * While set, the parent is kept from intercepting touches between a down and an up event.
     *
     * @param isTouchOverride Whether or not the parent should be kept from intercepting touches.
     * @return This {@link MapView} instance.
     */
    public MapView setTouchOverride(boolean isTouchOverride) {
        this.isTouchOverride = isTouchOverride;
        return this;
    }

    /**
     * Requests that the finish marker be updated to a given location.
     *
     * @param latLng A LatLng object in the world.
     * @return This {@link MapView} instance.
     */
    public MapView updateFinishMarker(LatLng latLng) {
        for (MapPlugin plugins : plugins) {
            if (plugins instanceof RouteTrimPlugin) {
                ((RouteTrimPlugin) plugins).updateFinishMarker(latLng);
            }
        }

        return this;
    }

    /**
     * Requests that the start marker be updated to a given location.
     *
     * @param latLng A LatLng object in the world.
     * @return This {@link MapView} instance.
     */
    public MapView updateStartMarker(LatLng latLng) {
        for (MapPlugin plugins : plugins) {
            if (plugins instanceof RouteTrimPlugin) {
                ((RouteTrimPlugin) plugins).updateStartMarker(latLng);
            }
        }

        return this;
    }
}
