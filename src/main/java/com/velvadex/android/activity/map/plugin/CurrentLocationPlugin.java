/*
 * Draws the user's position on a map fragment as a dot with an accuracy circle and a compass
 * arrow, and moves the camera to follow the position and, optionally, the compass bearing. Fixes
 * come from locationManager.getBestLocation when the plugin resumes or a forced update runs, and
 * from RawLocationEvents posted on the event bus. Bearings come from the orientation sensor. Four
 * pieces of shared state decide whether a fix or bearing moves the camera: the cameraTracksMe,
 * cameraTracksUp and cameraDisabled flags, and the time of the last touch. The find-me button
 * cycles between following the position and following the compass, and a drag longer than 150 px
 * turns following off. onCreate must run before onResume, and onResume and onPause pair up the bus
 * and sensor registrations.
 */
package com.velvadex.android.activity.map.plugin;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageButton;

import com.velvadex.android.R;
import com.velvadex.android.activity.map.MapController;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.RawLocationEvent;
import com.velvadex.android.sensor.gps.LocationManager;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.activitytype.ActivityType;

import javax.inject.Inject;

public class CurrentLocationPlugin implements
        MapFragment.MapFragmentPlugin,
        MapFragment.MapActionListener,
        ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Find-me only zooms in to this level when the camera is further out. A camera already at 18
     * stays at 18.
     */
    private static final float ZOOM_STREET_LEVEL = 17;

    /**
     * The amount of time allowed for map interaction before we strongly consider the user for "off target"
     */
    private final static long TRACK_TOUCH_TIMEOUT = 1000; // ms

    /**
     * The amount of the screen that need to drag before we strongly consider the user for "off target"
     */
    private final static double TRACK_TOUCH_DISTANCE = 150; // px

    /**
     * These fields are filled by CurrentLocationPlugin_Factory after the no-argument constructor
     * runs. They are null before that.
     */
    @Inject
    @ForApplication
    BaseApplication appContext;

    @Inject
    LocationManager locationManager;

    @Inject
    @ForApplication
    SensorManager sensorManager;

    @Inject
    AnalyticsManager analytics;

    @Inject
    EventBus eventBus;

    /**
     * Both markers are created in onCreate. Everything that touches them assumes onCreate has
     * already run.
     */
    private MapController.Marker marker;
    private MapController.Marker compassArrowMarker;
    private Sensor compass;
    private CompassListener compassListener;

    private MapFragment mapFragment;
    private ImageButton findMeButton;
    private ScaleGestureDetector scaleGestureDetector;

    // Activity type for analytics
    private ActivityType activityType;

    /**
     * This is the last fix that was handled. It stays null until the first fix arrives, and
     * handleLocation ignores a null location, so centerMap does nothing before then.
     */
    private Location markerLocation;

    /**
     * The reachable modes are follow position (true, false), follow position and bearing (true,
     * true), and off (false, false). Bearing-following is only switched on while cameraTracksMe is
     * true.
     */
    private boolean cameraTracksMe = true;
    private boolean cameraTracksUp = false;

    /**
     * Disables camera moves from location and compass updates.
     */
    private boolean cameraDisabled = false;

    /**
     * Holds the uptime in ms of the last observed touch start. At 0, the one-second check in
     * handleLocation passes as long as the device has been up for more than a second.
     */
    private long touchTimeoutStart = 0;
    /**
     * This is true while a drag is being measured against touchDownCoords.
     */
    private boolean touchObserving = false;
    private MotionEvent.PointerCoords touchDownCoords = new MotionEvent.PointerCoords();
    private MotionEvent.PointerCoords touchCurCoords = new MotionEvent.PointerCoords();
    /**
     * The flag is set in onScaleBegin and cleared in onScaleEnd. While it is set, onTouchEvent
     * measures no drag.
     */
    private boolean touchForScale  = false; // true if currently being used for scaling camera

    //--------------------------------------------
    // Lifecycle
    //--------------------------------------------

    @Inject
    public CurrentLocationPlugin() {
    }

    /**
     * Adds the dot marker, anchored at (0.5, 0.32), and the arrow marker, anchored at its centre.
     * It also installs the find-me click listener and registers this plugin for the map's touch
     * events.
     */
    @Override
    public void onCreate(MapFragment mapFragment, Bundle savedInstanceState) {
        this.mapFragment = mapFragment;
        marker = mapFragment.getMapController().addMarker(R.drawable.bluedot, 0.5f, 0.32f);
        compassArrowMarker = mapFragment.getMapController().addMarker(R.drawable.arrow, 0.5f, 0.5f);
        mapFragment.setFindMeEnabled(true, new MyFindMeButtonListener());

        // values[0] of this orientation sensor is the azimuth in degrees, which CompassListener
        // reads as the bearing.
        compass = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        compassListener = new CompassListener();

        mapFragment.addMapActionListener(this);
        scaleGestureDetector = new ScaleGestureDetector(appContext, this);
    }

    @Override
    public void onResume() {

        // Retrieve findMeButton in onResume to always get it from the most up-to-date MapFragment
        findMeButton = mapFragment.getFindMeButton();

        // listen for location updates
        forceUpdateLocation();
        // The best known fix is pushed through handleLocation (without animation) just before
        // subscribing to the bus, so the dot appears at once rather than waiting for the next
        // RawLocationEvent.
        eventBus.register(this);

        // listen for compass updates
        sensorManager.registerListener(compassListener, compass, SensorManager.SENSOR_DELAY_NORMAL);

        // The bearing mode is checked first because cameraTracksMe is also true in that mode.
        if (cameraTracksUp) {
            findMeButton.setImageResource(R.drawable.icon_compass);
        } else if (cameraTracksMe) {
            findMeButton.setImageResource(R.drawable.track_me_button_on);
        } else {
            findMeButton.setImageResource(R.drawable.track_me_button_off);
        }
    }

    @Override
    public void onPause() {
        // These two calls undo the two registrations made in onResume.
        eventBus.unregister(this);
        sensorManager.unregisterListener(compassListener);
    }

    @Override
    public void onDestroy() {
        // The listener is removed only while the fragment exists and is still added to its
        // activity.
        if (mapFragment != null && mapFragment.isAdded()) {
            mapFragment.removeMapActionListener(this);
        }
    }

    /**
     * The plugin has nothing to do for full-screen changes, state saving or menus.
     */
    @Override
    public void onEnterFullScreen() {
    }

    @Override
    public void onExitFullScreen() {
    }

    @Override
    public void willExitFullScreen() {
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
    }

    @Override
    public void onPrepareOptionMenu(Menu menu) {
    }

    //--------------------------------------------
    // Location stuff
    //--------------------------------------------

    /**
     * Disables camera moves from location and compass updates.
     */
    public void setCameraDisabled(boolean disabled) {
        // Only camera moves are blocked. The markers keep updating, and the tracking flags stay as
        // they are, so clearing this flag brings back the earlier mode.
        cameraDisabled = disabled;
    }

    /**
     * Force disables of all tracking, i.e tracking me and tracking up.
     */
    public void disableAllTracking() {
        // Also sets cameraDisabled, so the camera stays still until find-me or
        // zoomToStreetLevelAndTrackMe clears the flag again.
        cameraDisabled = true;
        cameraTracksMe = false;
        cameraTracksUp = false;
        if (mapFragment != null && mapFragment.isAdded()) {
            mapFragment.getFindMeButton().setImageResource(R.drawable.track_me_button_off);
        }
    }

    /**
     * Animates to the last handled fix at the current zoom. This only happens if following is on,
     * the camera is not disabled and no touch happened in the last second.
     */
    public void centerMap() {
        handleLocation(markerLocation, true);
    }

    /**
     * Unlike find-me, this always passes level 17, so a camera at 19 is zoomed out to 17.
     */
    public void centerMapWithDefaultZoom() {
        handleLocation(markerLocation, true, ZOOM_STREET_LEVEL);
    }

    /**
     * Turns tracking me back on and moves the map to the current location.
     */
    public void zoomToStreetLevelAndTrackMe() {
        cameraTracksMe = true;
        cameraTracksUp = false;
        // findMeButton is only set in onResume, so this method must not be called before onResume
        // has run.
        findMeButton.setImageResource(R.drawable.track_me_button_on);
        cameraDisabled = false;
        touchTimeoutStart = 0;
        float zoom = mapFragment.getMapController().getCameraZoom();
        // For example, a zoom of 14 passes 17, while a zoom of 18 passes null, which leaves the
        // zoom as it is. It moves without animation, using the location manager's best fix rather
        // than markerLocation.
        forceUpdateLocation(zoom < ZOOM_STREET_LEVEL ? Float.valueOf(ZOOM_STREET_LEVEL) : null);
    }


    protected void forceUpdateLocation() {
        forceUpdateLocation(null);
    }

    /**
     * It does nothing when the location manager has no fix yet.
     */
    protected void forceUpdateLocation(Float zoom) {
        Location loc = locationManager.getBestLocation();
        if (loc != null) {
            handleLocation(loc, false, zoom);
        }
    }

    protected void handleLocation(Location location, boolean animate) {
        handleLocation(location, animate, null);
    }

    /**
     * The markers are always updated. The camera moves only when every gate passes. The zoom
     * argument may be null, and it is passed to the map controller as given.
     */
    protected void handleLocation(Location location, boolean animate, Float zoom) {
        if (location == null) {
            return;
        }

        markerLocation = location;
        marker.setLocation(markerLocation);
        marker.setAccuracy(markerLocation.getAccuracy());
        // The dot is rotated to the camera's bearing, while the arrow is rotated separately by
        // CompassListener.
        marker.setRotation(mapFragment.getMapController().getCameraBearing());
        compassArrowMarker.setLocation(markerLocation);

        // For example, with a touch at uptime 5000, a fix at 5600 gives 600, which is not over
        // 1000, so the camera holds. A fix at 6100 gives 1100, so the camera follows.
        boolean touchTimedOut = SystemClock.uptimeMillis() - touchTimeoutStart > TRACK_TOUCH_TIMEOUT;

        if (!cameraDisabled && cameraTracksMe && touchTimedOut) {
            if (animate) {
                mapFragment.getMapController().animateCamera(markerLocation, zoom, null);
            } else {
                mapFragment.getMapController().setCamera(markerLocation, zoom, null);
            }
        }
    }

    //--------------------------------------------
    // Touch related stuff
    //--------------------------------------------

    @Override
    public void onTouchEvent(MotionEvent event) {
        // The scale detector sees each event first, so a pinch that starts with this event sets
        // touchForScale before the switch below checks it.
        scaleGestureDetector.onTouchEvent(event);

        if (!touchForScale) {
            switch (event.getAction()) {
                // A touch start begins a new measurement and restarts the one-second hold on
                // camera following.
                case MotionEvent.ACTION_DOWN:
                    touchObserving = true;
                    touchTimeoutStart = SystemClock.uptimeMillis();
                    event.getPointerCoords(0, touchDownCoords);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (touchObserving) {

                        event.getPointerCoords(0, touchCurCoords);
                        // if touch passes threshold
                        if (calculateDragDistance() > TRACK_TOUCH_DISTANCE) {
                            disableAllTracking();
                            touchObserving = false;
                        }

                    } else {
                        // assume camera following finished, so this is time origin and point
                        touchObserving = true;
                        // A move with no active measurement, for example after a pinch or after a
                        // threshold drag, becomes the new origin and restarts the one-second hold.
                        touchTimeoutStart = SystemClock.uptimeMillis();
                        event.getPointerCoords(0, touchDownCoords);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // Lifting the finger stops measuring, but touchTimeoutStart is kept, so the
                    // camera holds until one second after the last origin.
                    touchObserving = false;
                    break;
            }
        } else {
            // Any touch during a pinch drops the measurement, so a pinch never counts as a drag.
            touchObserving = false;
        }
    }

    /**
     * Returns the straight-line distance in pixels between the down point and the current point.
     * For example, (100,100) to (190,220) gives sqrt(90² + 120²) = 150, which is not over 150, so
     * tracking stays on.
     */
    private double calculateDragDistance() {
        double diffTouches = Math.sqrt(
                                        ((double) ((touchDownCoords.x - touchCurCoords.x)*
                                         (touchDownCoords.x - touchCurCoords.x)))
                                        +
                                        ((touchDownCoords.y - touchCurCoords.y)*
                                         (touchDownCoords.y - touchCurCoords.y))
                                      );

        return diffTouches;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Only the begin and end callbacks matter here, and they toggle touchForScale.
        return false; // didn't consume event
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        touchForScale = true;
        return true; // did consume event
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        touchForScale = false;
    }

    //--------------------------------------------
    // Events
    //--------------------------------------------

    @Subscribe
    public void onLocationUpdateEvent(RawLocationEvent locationEvent) {
        // Each fix from the bus is handled with animation, subject to the same gates as in
        // handleLocation.
        handleLocation(locationEvent.getLocation(), true);
    }

    /**
     * Posted on each find-me click that leaves position-following on. Its location is
     * markerLocation, which may still be null.
     */
    public class FindMeEvent {
        public Location location;

        public FindMeEvent(Location loc) {
            location = loc;
        }
    }

    /**
     * Clicks cycle between the follow-position and follow-bearing modes, and a click while off
     * returns to follow-position. In each of these three cases cameraTracksMe ends up true.
     */
    private class MyFindMeButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            // The "compass" event is sent on every click, before the mode changes.
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.RECORD_WORKOUT, "compass", null);

            // toggle option
            if (cameraTracksMe && !cameraTracksUp) {
                cameraTracksUp = true;
                findMeButton.setImageResource(R.drawable.icon_compass);
                if (activityType != null) {
                    // When a workout type has been set, its name is sent as the label. Otherwise
                    // the label is null.
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.RECORD_WORKOUT, "workout_compass", activityType.getName());
                } else {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.RECORD_WORKOUT, "workout_compass", null);
                }
            } else if (cameraTracksMe && cameraTracksUp) {
                cameraTracksMe = true;
                cameraTracksUp = false;
                findMeButton.setImageResource(R.drawable.track_me_button_on);
            } else if (!cameraTracksMe && !cameraTracksUp) {
                cameraTracksMe = true;
                findMeButton.setImageResource(R.drawable.track_me_button_on);
            }

            // Update map accordingly
            if (cameraTracksMe) {
                // Re-enable camera moves.
                cameraDisabled = false;
                // Reset so the update will fire.
                touchTimeoutStart = 0;

                // check zoom levels
                float zoom = mapFragment.getMapController().getCameraZoom();
                // For example, at zoom 12 the camera animates to 17. At zoom 17 or higher it keeps
                // its zoom.
                if (zoom < ZOOM_STREET_LEVEL) {
                    handleLocation(markerLocation, true, (float) ZOOM_STREET_LEVEL);
                } else {
                    handleLocation(markerLocation, true);
                }

                eventBus.post(new FindMeEvent(markerLocation));
            }

            if (cameraTracksUp) {
                // cameraDisabled is cleared around forceUpdate so that the camera turns to the
                // last bearing at once instead of waiting for the next bearing change of more than
                // 9°. The earlier value is then restored.
                boolean temp = cameraDisabled;
                cameraDisabled = false;
                compassListener.forceUpdate();
                cameraDisabled = temp;
            }
        }
    }

    /**
     * Listener for compass changes.
     */
    private class CompassListener implements SensorEventListener {
        /**
         * Holds the last bearing that was applied, in degrees. It starts at 0 until a reading
         * differs from it by more than 9.
         */
        private float bearing = 0;

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.values.length > 0) {
                float deg = event.values[0];
                // For example, with the bearing at 0, a reading of 5 is ignored and a reading of
                // 12 is applied. The difference is taken as a plain subtraction, so a move from
                // 355 to 3 counts as 352.
                if (Math.abs(bearing - deg) > 9.0) {
                    bearing = deg;
                    forceUpdate();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        /**
         * The arrow always turns to the bearing. The camera turns only in bearing mode while not
         * disabled, and it is passed only a bearing, with a null location and zoom.
         */
        public void forceUpdate() {
            compassArrowMarker.setRotation(bearing);
            if (!cameraDisabled && cameraTracksUp) {
                mapFragment.getMapController().animateCamera(null, null, bearing);
            }
        }
    }

    /**
     * The activity type is used only as the label of the "workout_compass" analytics event.
     */
    public void setWorkoutActivity(ActivityType activityType) {
        this.activityType = activityType;
    }
}
