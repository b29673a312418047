/*
 * Shows a map inside a fragment that can be swapped for an error panel, and moves its root view
 * between a main container and a second container, either instantly or with an animated
 * full-screen expand and shrink. The parent fragment supplies a Binder on attach, which runs on
 * create. onCreateViewSafe inflates the layout, wraps the map in a touch-forwarding frame and asks
 * a GoogleMapController to create the map. When the controller reports the map created, the camera
 * and flags are restored from saved state or set to a default, and registered plugins are created
 * and resumed. A layout helper must be chosen before onCreateViewSafe, and plugins and listeners
 * follow the fragment lifecycle in the order they were added.
 */
package com.velvadex.android.activity.map;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.sensor.gps.LocationManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.RuntimeThrower;

/**
 * A simple fragment to display a Map.
 *
 * This fragment can switch its internal GoogleMap's visibility to support "full screen" mode or "thumbnail" mode.
 */
@Deprecated
@AndroidEntryPoint
public class MapFragment extends Hilt_MapFragment {
    /** Auth class for this fragment to perform all injections. */
    public interface Binder {
        /**
         * Called only from onCreateSafe, after onAttachSafe has asked the parent fragment to
         * create this binder.
         */
        void onInit();
    }

    /** Auth class for this fragment to agree to provide the Binder class. */
    public interface BinderProvider {
        /**
         * Called on each attach. The parent fragment must implement this interface, because
         * onAttachSafe casts getParentFragment() to it.
         */
        Binder createBinder(MapFragment fragment);
    }

    /** Listener for various events */
    public interface MapActionListener {
        /** Will be triggered before the MapView exits full screen mode */
        void willExitFullScreen();
        /** Will be triggered once the MapView has exited full screen mode */
        void onExitFullScreen();
        /** Will be triggered once the MapView has entered full screen mode */
        void onEnterFullScreen();
        /** Will be triggered when something touches the MapView */
        void onTouchEvent(MotionEvent event);
    }

    /**
     * Gets onCreate once the map exists (from onMapCreated, or right away with a null bundle if
     * added later). It gets onResume from resumeMap or on being added while resumed, onPause only
     * while arePluginsResumed is set, onPrepareOptionMenu on each menu preparation, and onDestroy
     * when the fragment is destroyed or the plugin is removed.
     */
    public interface MapFragmentPlugin {
        void onCreate(MapFragment mapFragment, Bundle savedInstanceState);
        void onResume();
        void onPrepareOptionMenu(Menu menu);
        void onSaveInstanceStateSafe(Bundle outState);
        void onPause();
        void onDestroy();
    }

    /**
     * Longest press, in MotionEvent milliseconds, that TouchableWrapper still treats as a tap. An
     * up event 80 ms after its down (80 < 100) can exit full screen.
     */
    private static final int CLICK_THRESHOLD = 100;
    /**
     * Bundle keys used by onSaveInstanceStateSafe. onMapCreated reads them only when
     * EXTRA_WAS_MAP_ADDED is true.
     */
    private static final String EXTRA_LOCATION = "location";
    private static final String EXTRA_ZOOM = "zoom";
    private static final String EXTRA_BEARING = "bearing";
    private static final String EXTRA_TILT = "tilt";
    private static final String EXTRA_IN_PROGRESS = "inProgress";
    private static final String EXTRA_WAS_MAP_ADDED = "wasMapAdded";
    private static final String EXTRA_IS_INTERACTIVE = "isInteractive";
    private static final String EXTRA_MAP_DISABLED = "mapDisabled";

    /**
     * Error panel shown in place of mapContent while the map is disabled. It stays null until
     * onCreateViewSafe, so disableMap and enableMap do nothing before then.
     */
    protected View disabledContent;
    private TextView disabledTitle;
    private TextView disabledDescription;
    private View mapContent;

    // UI
    private ProgressBar progressBar;
    private Button fullScreenButton;
    private ImageButton findMeButton;
    /**
     * Created in onAttachSafe by the parent fragment and run in onCreateSafe.
     */
    private Binder binder;

    @Inject
    LocationManager locationManager;
    @Inject
    Provider<GoogleMapController> googleMapProvider;
    @Inject
    Context appContext;

    // data
    private MapController mapController;
    /**
     * Kept in the order added; every lifecycle forward walks this list in that order.
     */
    private List<MapFragmentPlugin> plugins = new ArrayList<>();
    /**
     * Notified of every touch through TouchableWrapper and of full-screen transitions by
     * FullScreenMapLayoutHelper.
     */
    private List<MapActionListener> mapActionListeners = new ArrayList<>();

    /**
     * Set by initFullScreen or initAlternateLayout, and null if neither is called. Its concrete
     * type decides whether the expand button appears and whether short taps leave full screen.
     */
    private MapLayoutHelper mapLayoutHelper;

    /**
     * True from resumeMap until onPauseSafe. It lets plugins added or removed in between get the
     * matching onResume or onPause.
     */
    private boolean arePluginsResumed;
    /**
     * Kept so text set before the view exists can be applied by updateError from onCreateViewSafe.
     */
    private String errorTitle;
    private String errorDescription;
    /**
     * Last value passed to setInProgress. It is saved with the instance state even when
     * progressBar does not exist yet.
     */
    private boolean showProgressBar;
    private boolean shouldCenter;
    private boolean createViewCalled = false;
    /**
     * True while the error panel replaces the map. It is restored from saved state in
     * onMapCreated, and resumeMap applies it to the views.
     */
    protected boolean mapDisabled;

    public int getLayoutId() {
        return R.layout.map_fragment;
    }

    /**
     * Initializes the fragment to be used in fullscreen mode using the given ViewGroups.
     * This must be called before onCreateView for this Fragment.
     * @param mainViewGroup The main ViewGroup that will contain this Fragment by default.
     * @param fullScreenViewGroup The ViewGroup this Fragment will be contained in when in fullscreen mode.
     * @return The initialized MapLayoutHelper
     */
    public MapLayoutHelper initFullScreen(@NonNull ViewGroup mainViewGroup, @NonNull ViewGroup fullScreenViewGroup) {
        // Rejected once onCreateViewSafe has run, because onMapCreated checks the helper's type
        // only once, when it sets up the expand button.
        if(!createViewCalled) {
            mapLayoutHelper = new FullScreenMapLayoutHelper(mainViewGroup, fullScreenViewGroup);
        } else {
            // Misuse is reported through RuntimeThrower. The null return is reached only if that
            // call returns normally.
            RuntimeThrower.throwRuntime("MapFragment.initFullScreen must be called before MapFragment.onCreateView");
            return null;
        }

        return mapLayoutHelper;
    }

    /**
     * Initializes the fragment to be used in a layout other than the main layout
     * This must be called before onCreateView for this Fragment.
     * @param mainViewGroup The main ViewGroup this Fragment can be contained in by default.
     * @param alternateViewGroup The ViewGroup that will contain this Fragment when in an alternate layout.
     * @return The initialized MapLayoutHelper
     */
    public MapLayoutHelper initAlternateLayout(@NonNull ViewGroup mainViewGroup, @NonNull ViewGroup alternateViewGroup) {
        if(!createViewCalled) {
            // Unlike the full-screen helper, this one moves the view without animation and toggles
            // map gestures and the find-me button.
            mapLayoutHelper = new MapFragment.AlternateMapLayoutHelper(mainViewGroup, alternateViewGroup);
        } else {
            RuntimeThrower.throwRuntime("MapFragment.initAlternateLayout must be called before MapFragment.onCreateView");
            return null;
        }

        return mapLayoutHelper;
    }

    /**
     * Needs mapController, which exists only after onCreateViewSafe or getMapController.
     */
    public void setInteractive(boolean isInteractive) {
        mapController.setInteractive(isInteractive);
    }

    public ImageButton getFindMeButton() {
        return findMeButton;
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    public void onAttachSafe(Context activity) {
        Fragment parent = getParentFragment();
        // The cast fails unless this fragment is nested in a parent fragment that implements
        // BinderProvider. Each attach replaces the previous binder.
        binder = ((BinderProvider)parent).createBinder(this);
    }


    @Override
    public void onCreateSafe(@Nullable Bundle savedInstanceState) {
        // Relies on onAttachSafe having set binder; Android attaches a fragment before it creates
        // it.
        binder.onInit();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment manager, or later a MapLayoutHelper,
        // decides the parent.
        View root = inflater.inflate(getLayoutId(), container, false);

        disabledContent = root.findViewById(R.id.mapDisableContent);
        mapContent = root.findViewById(R.id.mapEnabledContent);
        disabledTitle = (TextView) root.findViewById(R.id.nonTrackableTitle);
        disabledDescription = (TextView) root.findViewById(R.id.nonTrackableDescription);
        progressBar = (ProgressBar)root.findViewById(R.id.progressBar);
        fullScreenButton = (Button)root.findViewById(R.id.expandButton);
        findMeButton = (ImageButton)root.findViewById(R.id.findMeButton);

        FrameLayout frameLayout = (FrameLayout)root.findViewById(R.id.mapViewLayout);
        // Every touch on the map passes through this wrapper. It forwards touches to
        // mapActionListeners and detects short taps that leave full screen.
        TouchableWrapper wrapper = new TouchableWrapper(getContext());

        frameLayout.addView(wrapper,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The controller is given the wrapper as its container. It also gets a ready listener that
        // finishes setup with the saved bundle.
        mapController = googleMapProvider.get();
        mapController.onCreate(wrapper, savedInstanceState, new MyMapReadyListener());

        // set initial values
        updateError();

        // From here on, initFullScreen and initAlternateLayout throw, and plugins added once the
        // map is ready get onCreate right away.
        createViewCalled = true;

        return root;
    }

    /**
     * Finishes setup once the controller reports the map created. It sets camera, interactivity,
     * progress and disabled state, then creates the plugins and resumes.
     */
    public class MyMapReadyListener implements MapController.MapReadyListener {

        @Override
        public void onMapCreated(@Nullable Bundle savedInstanceState) {
            // Skips all setup unless the fragment is currently added.
            if (isAdded()) {
                // The saved camera is used only if the map existed when state was saved. Otherwise
                // the camera goes to the best known location at zoom 17 with a null bearing.
                if (savedInstanceState != null && savedInstanceState.getBoolean(EXTRA_WAS_MAP_ADDED)) {
                    Location loc = savedInstanceState.getParcelable(EXTRA_LOCATION);
                    float zoonLevel = savedInstanceState.getFloat(EXTRA_ZOOM);
                    float bearingDegrees = savedInstanceState.getFloat(EXTRA_BEARING);

                    mapController.setCamera(loc, zoonLevel, bearingDegrees);

                    // Defaults to interactive when the key is missing.
                    boolean isInteractive = savedInstanceState.getBoolean(EXTRA_IS_INTERACTIVE, true);
                    mapController.setInteractive(isInteractive);

                    setInProgress(savedInstanceState.getBoolean(EXTRA_IN_PROGRESS));

                    // Only stored here; resumeMap, called below, shows either the error panel or
                    // the map from this flag.
                    mapDisabled = savedInstanceState.getBoolean(EXTRA_MAP_DISABLED);
                } else {
                    Location loc = locationManager.getBestLocation();
                    mapController.setCamera(loc, 17.0f, null);
                }

                // A full-screen helper starts in thumbnail mode. The expand button is shown and
                // map gestures are off until the user expands.
                if(mapLayoutHelper != null && mapLayoutHelper instanceof FullScreenMapLayoutHelper) {
                    fullScreenButton.setVisibility(View.VISIBLE);
                    fullScreenButton.setOnClickListener(new MyFullScreenOnClickListener());
                    setInteractive(false);
                }

                // Plugins registered by now get onCreate with the real saved state. Later ones get
                // it with null from addMapFragmentPlugin.
                for(MapFragmentPlugin plugin : plugins) plugin.onCreate(MapFragment.this, savedInstanceState);

                // onResumeSafe resumes only when mapController reports the map added. This call
                // resumes the controller and plugins right after creation.
                resumeMap();
            }
        }
    }

    @Override
    public void onLowMemorySafe() {
        mapController.onLowMemory();
    }

    @Override
    public void onResumeSafe() {
        // Before the map is created this does nothing, and onMapCreated resumes instead.
        if (mapController.isMapAdded()) {
            resumeMap();
        }
    }

    @Override
    public void onPauseSafe() {
        // Skips pausing plugins and controller that were never resumed. isRemoving() is passed
        // through to the controller.
        if(arePluginsResumed) {
            for(MapFragmentPlugin plugin : plugins) {
                plugin.onPause();
            }
            mapController.onPause(isRemoving());
        }

        arePluginsResumed = false;
    }

    @Override
    public void onPrepareOptionsMenuSafe(Menu menu) {
        for(MapFragmentPlugin plugin : plugins) {
            plugin.onPrepareOptionMenu(menu);
        }
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        // Written on every save, so onMapCreated can tell real camera values from absent ones.
        outState.putBoolean(EXTRA_WAS_MAP_ADDED, mapController.isMapAdded());

        if (mapController.isMapAdded()) {
            outState.putParcelable(EXTRA_LOCATION, mapController.getCameraLocation());
            outState.putFloat(EXTRA_ZOOM, mapController.getCameraZoom());
            outState.putFloat(EXTRA_BEARING, mapController.getCameraBearing());
            outState.putFloat(EXTRA_TILT, mapController.getCameraTilt());
            outState.putBoolean(EXTRA_IS_INTERACTIVE, mapController.isInteractive());
            outState.putBoolean(EXTRA_IN_PROGRESS, showProgressBar);
            outState.putBoolean(EXTRA_MAP_DISABLED, mapDisabled);
        }
    }


    @Override
    public void onDestroySafe() {
        // Plugins are destroyed before the controller, which is still intact while they run
        // onDestroy.
        for(MapFragmentPlugin plugin : plugins) {
            plugin.onDestroy();
        }

        mapController.onDestroy();
    }

    public void addMapActionListener(MapActionListener mapActionListener) {
        mapActionListeners.add(mapActionListener);
    }

    public void removeMapActionListener(MapActionListener mapActionListener) {
        // Removing a listener that is not in the list does nothing.
        mapActionListeners.remove(mapActionListener);

    }

    public void addMapFragmentPlugin(MapFragmentPlugin plugin) {
        plugins.add(plugin);

        // A plugin added after the map is created would miss onCreate otherwise. It gets a null state
        // because nothing was saved for it.
        if(createViewCalled && mapController.isMapAdded()) {
            // the map already exists, so create the plugin right away
            plugin.onCreate(this, null);
        }

        if(arePluginsResumed) {
            // call because in case the MapFragment is already resumed when plugin is added
            plugin.onResume();
        }
    }

    public void removeMapFragmentPlugin(MapFragmentPlugin plugin) {
        // Only a registered plugin gets onPause (if resumed) and then onDestroy; an unknown plugin
        // is ignored.
        if (plugins.remove(plugin)) {
            if(arePluginsResumed) {
                plugin.onPause();
            }

            plugin.onDestroy();
        }
    }

    /**
     * The listener is set only when enabling. Disabling hides the button but leaves the old
     * listener attached.
     */
    public void setFindMeEnabled(boolean isEnabled, final View.OnClickListener listener) {
        if (isEnabled) {
            findMeButton.setVisibility(View.VISIBLE);

            findMeButton.setOnClickListener(listener);
        } else {
            findMeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Sets whether this map has currently updating data.
     * Show a progress bar while data is updating.
     * @param inProgress If the data is currently updating.
     */
    public void setInProgress(boolean inProgress) {
        showProgressBar = inProgress;

        // Before onCreateViewSafe only the flag is stored.
        if(progressBar == null) return;

        if (showProgressBar) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void updateMapPadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        mapController.updateMapPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    }

    /**
     * Sets the error Strings to be shown instead of a map.
     *
     * @param disabledTitle The main error string.
     * @param disabledSecondaryString The sub error string.
     */
    public void setErrorText(@Nullable String disabledTitle, @Nullable String disabledSecondaryString, boolean shouldCenter) {
        // Stored even before the view exists. updateError applies them only when both strings and
        // the views are present.
        errorTitle = disabledTitle;
        errorDescription = disabledSecondaryString;

        this.shouldCenter = shouldCenter;
        updateError();
    }

    public MapController getMapController() {
        if(mapController == null) {
            // this should never happen, unless onCreateView hasn't been called yet
            mapController = googleMapProvider.get();
        }

        return mapController;
    }

    // Private methods
    private void resumeMap() {
        // The controller resumes before the plugins. arePluginsResumed is set after the loop, so
        // onPauseSafe and later plugin additions pair with it.
        mapController.onResume();

        for(MapFragmentPlugin plugin : plugins) {
            plugin.onResume();
        }

        arePluginsResumed = true;

        MmfLogger.debug("mapDisabled: " + String.valueOf(mapDisabled));

        // This is where the disabled state, including a restored one, reaches the views. enableMap
        // changes nothing unless the map is currently disabled.
        if(mapDisabled) disableMap();
        else enableMap();
    }

    private boolean isExitFullScreenEnable() {
        // Full screen counts as active when a full-screen helper is set and the expand button is
        // gone; setFullScreenEnabled(false) hides the button on entering.
        return (mapLayoutHelper != null && mapLayoutHelper instanceof FullScreenMapLayoutHelper
                && fullScreenButton.getVisibility() == View.GONE );

    }

    private void setFullScreenEnabled(boolean isEnabled) {
        if(isEnabled) {
            fullScreenButton.setVisibility(View.VISIBLE);
        } else {
            fullScreenButton.setVisibility(View.GONE);

        }
    }

    private void updateError() {
        // Checking disabledTitle covers a view that is not inflated yet. If either string is null
        // nothing is written, so earlier text remains.
        if(errorTitle != null && errorDescription != null && disabledTitle != null) {
            disabledTitle.setText(errorTitle);
            disabledDescription.setText(errorDescription);
            // Centering drops the top margin and centers the panel in its RelativeLayout parent.
            if(shouldCenter) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)disabledContent.getLayoutParams();
                layoutParams.topMargin = 0;
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                disabledContent.setLayoutParams(layoutParams);
            }
        }
    }

    public boolean isEnabled() {
        return !mapDisabled;
    }

    public void disableMap() {
        // Does nothing before the views exist, so mapDisabled stays false if this is called too
        // early.
        if(disabledContent != null && mapContent != null) {
            mapDisabled = true;
            disabledContent.setVisibility(View.VISIBLE);
            mapContent.setVisibility(View.GONE);

        }
    }

    public void enableMap() {
        if(mapDisabled && disabledContent != null && mapContent != null) {
            mapDisabled = false;
            disabledContent.setVisibility(View.GONE);
            mapContent.setVisibility(View.VISIBLE);
        }
    }

    public boolean isDisabled() {
        return mapDisabled;
    }

    /**
     * Moves this fragment's root view between two containers and records which one holds it.
     * isUsingMainLayout starts true.
     */
    public abstract class MapLayoutHelper {
        protected ViewGroup mainLayout, alternateLayout;
        protected boolean isUsingMainLayout = true;

        private MapLayoutHelper(ViewGroup mainLayout, ViewGroup alternateLayout) {
            this.mainLayout = mainLayout;
            this.alternateLayout = alternateLayout;
        }

        public boolean isUsingMainLayout() {
            return isUsingMainLayout;
        }

        public boolean switchToMainLayout() {
            View mapFragmentView = getView();
            // Fails when the view or either container is missing, or when the view is already in
            // the main layout. Otherwise the view is first detached from its current parent, since
            // a View can have only one parent.
            boolean success = (mapFragmentView != null && mainLayout != null && alternateLayout != null);
            if (success && !isUsingMainLayout) {
                isUsingMainLayout = true;
                ViewGroup parentView = (ViewGroup)mapFragmentView.getParent();
                if(parentView != null) {
                    parentView.removeView(mapFragmentView);
                }
                mainLayout.addView(mapFragmentView);
                mainLayout.setVisibility(View.VISIBLE);
                alternateLayout.setVisibility(View.GONE);
            } else {
                success = false;
            }

            return success;
        }

        public boolean switchToAlternateLayout() {
            View mapFragmentView = getView();
            // Mirror of switchToMainLayout. It requires the view to be in the main layout now, and
            // it hides the main container after the move.
            boolean success = (mapFragmentView != null && mainLayout != null && alternateLayout != null);
            if (success && isUsingMainLayout) {
                isUsingMainLayout = false;
                ViewGroup parentView = (ViewGroup)mapFragmentView.getParent();
                if(parentView != null) {
                    parentView.removeView(mapFragmentView);
                }
                alternateLayout.addView(mapFragmentView);
                mainLayout.setVisibility(View.GONE);
                alternateLayout.setVisibility(View.VISIBLE);
            } else {
                success = false;
            }

            return success;
        }
    }

    /**
     * Animates the map between the thumbnail container and the full-screen container instead of
     * swapping it instantly. animationRunning blocks a second switch until the running one ends or
     * is cancelled.
     */
    public class FullScreenMapLayoutHelper extends MapLayoutHelper {
        private boolean animationRunning;
        /**
         * The running set, kept so a new animation can cancel it first.
         */
        private Animator fullScreenAnimator;

        private FullScreenMapLayoutHelper(ViewGroup mainLayout, ViewGroup alternateLayout) {
            super(mainLayout, alternateLayout);
        }

        @Override
        public boolean switchToMainLayout() {
            boolean success = (mainLayout != null && alternateLayout != null);

            // Shows the expand button again and turns off map gestures before the shrink starts.
            // isUsingMainLayout flips only when the animation finishes.
            if (success && !isUsingMainLayout && !animationRunning) {
                setFullScreenEnabled(true);
                setInteractive(false);

                animateExitFullScreenMode();
            } else {
                success = false;
            }

            return success;
        }

        @Override
        public boolean switchToAlternateLayout() {
            boolean success = (mainLayout != null && alternateLayout != null);

            if (success && isUsingMainLayout && !animationRunning) {
                setFullScreenEnabled(false);
                setInteractive(true);

                animateEnterFullScreenMode();

                // Listeners get onEnterFullScreen as soon as the expand starts, not when it ends.
                for(MapActionListener mapActionListener : mapActionListeners) {
                    mapActionListener.onEnterFullScreen();
                }
            } else {
                success = false;
            }

            return success;
        }

        private void animateEnterFullScreenMode() {
            final View mapView = getView();

            if (mapView == null) {
                return;
            }

            // The view moves into the full-screen container before animating. Its coordinates are
            // therefore in that container's space, and the animation starts at the thumbnail's
            // position.
            mainLayout.removeView(mapView);
            alternateLayout.addView(mapView);

            alternateLayout.setVisibility(View.VISIBLE);

            animationRunning = true;

            doFullScreenAnimation(true, new AnimatorListenerAdapter() {

                private void doFinish() {
                    // Clears the explicit width, height and x/y set by the animators, so the view
                    // fills its new container.
                    resetViewSizeAndPosition(mapView);

                    fullScreenAnimator = null;

                    isUsingMainLayout = false;

                    animationRunning = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    doFinish();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    doFinish();
                }
            });
        }


        private void animateExitFullScreenMode() {
            final View mapView = getView();

            if(mapView == null) {
                return;
            }

            animationRunning = true;

            doFullScreenAnimation(false, new AnimatorListenerAdapter() {

                private void doFinish() {
                    // During exit the view stays in the full-screen container until the end and
                    // then returns to the main layout. The container is made INVISIBLE, not GONE.
                    alternateLayout.removeView(mapView);
                    alternateLayout.setVisibility(View.INVISIBLE);

                    mainLayout.addView(mapView);

                    resetViewSizeAndPosition(mapView);

                    fullScreenAnimator = null;

                    isUsingMainLayout = true;

                    animationRunning = false;

                    for(MapActionListener mapActionListener : mapActionListeners) {
                        mapActionListener.onExitFullScreen();
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    // willExitFullScreen fires when the shrink starts. onExitFullScreen fires from
                    // doFinish, after the view is back in the main layout.
                    for(MapActionListener mapActionListener : mapActionListeners) {
                        mapActionListener.willExitFullScreen();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    doFinish();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    doFinish();
                }
            });
        }

        private void doFullScreenAnimation(boolean toFullScreen, final AnimatorListenerAdapter listener) {
            // Cancelling the previous animator runs its listener's cancel callback, which finishes
            // that transition before the new one begins.
            if (fullScreenAnimator != null) {
                fullScreenAnimator.cancel();
            }

            AnimatorSet animatorSet;
            final View mapView = getView();

            Rect mainRect = new Rect();
            Rect fullScreenRect = new Rect();
            Point offset = new Point();

            mainLayout.getGlobalVisibleRect(mainRect);
            alternateLayout.getGlobalVisibleRect(fullScreenRect, offset);

            // Both rectangles are moved from screen coordinates into the full-screen container's
            // local space by subtracting that container's global offset. A container at global top
            // 100 and a thumbnail at global top 300 give fullScreenRect.top 0 and mainRect.top
            // 200, the y values the view moves between.
            mainRect.offset(-offset.x, -offset.y);
            fullScreenRect.offset(-offset.x, -offset.y);

            float startX, endX, startY, endY;
            int startWidth, endWidth, startHeight, endHeight;

            // Entering runs from the thumbnail bounds to the full-screen bounds; leaving runs the
            // same values in reverse.
            if (toFullScreen) {
                startX = mainRect.left;
                endX = fullScreenRect.left;

                startY = mainRect.top;
                endY = fullScreenRect.top;

                startWidth = mainRect.width();
                endWidth = fullScreenRect.width();

                startHeight = mainRect.height();
                endHeight = fullScreenRect.height();
            } else {
                startX = fullScreenRect.left;
                endX = mainRect.left;

                startY = fullScreenRect.top;
                endY = mainRect.top;

                startWidth = fullScreenRect.width();
                endWidth = mainRect.width();

                startHeight = fullScreenRect.height();
                endHeight = mainRect.height();
            }

            animatorSet = new AnimatorSet();

            // Define animators for the mapView
            final Animator xAnimator
                    = ObjectAnimator.ofFloat(mapView, "x", startX, endX);
            final Animator yAnimator
                    = ObjectAnimator.ofFloat(mapView, "y", startY, endY);

            IntEvaluator widthEvaluator = new WidthEvaluator(mapView);
            final Animator widthAnimator = ValueAnimator.ofObject(widthEvaluator, startWidth, endWidth);

            IntEvaluator heightEvaluator = new HeightEvaluator(mapView);
            final Animator heightAnimator = ValueAnimator.ofObject(heightEvaluator, startHeight, endHeight);

            AnimatorSet.Builder animatorSetBuilder = animatorSet.play(xAnimator);
            animatorSetBuilder.with(yAnimator);
            animatorSetBuilder.with(widthAnimator);
            animatorSetBuilder.with(heightAnimator);

            // All four animators share 250 ms and a decelerating curve, so position and size
            // change together.
            animatorSet.setDuration(250);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.addListener(listener);
            animatorSet.start();

            // Stored after start so the next call can cancel it.
            fullScreenAnimator = animatorSet;
        }

        private void resetViewSizeAndPosition(View mapView) {
            ViewGroup.LayoutParams layoutParams = mapView.getLayoutParams();
            // The RelativeLayout constants are the inherited ViewGroup MATCH_PARENT value, so this
            // suits any parent type.
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;

            mapView.setLayoutParams(layoutParams);
            // Puts the view back at the container's top-left corner after the animators moved it.
            mapView.setX(0);
            mapView.setY(0);
        }
    }

    /**
     * Swaps the view instantly through the base class. Only when the swap succeeds does it toggle
     * map gestures and the find-me button.
     */
    public class AlternateMapLayoutHelper extends MapLayoutHelper{

        public AlternateMapLayoutHelper(ViewGroup mainLayout, ViewGroup alternateLayout) {
            super(mainLayout, alternateLayout);
        }

        @Override
        public boolean switchToAlternateLayout() {
            boolean success = super.switchToAlternateLayout();
            if(success) {
                disableTouchEvents();
            }

            return success;
        }

        @Override
        public boolean switchToMainLayout() {
            boolean success = super.switchToMainLayout();
            if(success) {
                enableTouchEvents();
            }

            return success;
        }

        public void disableTouchEvents() {
            mapController.setInteractive(false);
            findMeButton.setVisibility(View.GONE);
        }

        public void enableTouchEvents() {
            mapController.setInteractive(true, false);
            // Shows the find-me button again, whatever setFindMeEnabled last set.
            findMeButton.setVisibility(View.VISIBLE);
        }
    }

    public class MyFullScreenOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The expand button is wired only for a full-screen helper, whose switch ignores
            // clicks while expanded or mid-animation.
            if(mapLayoutHelper != null) {
                mapLayoutHelper.switchToAlternateLayout();
            }

        }
    }

    public class TouchableWrapper extends FrameLayout {
        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Listeners observe every event before the map's children receive it, and dispatch
            // then continues unchanged.
            for(MapActionListener mapActionListener : mapActionListeners) {
                mapActionListener.onTouchEvent(event);
            }

            return super.dispatchTouchEvent(event);
        }

        /**
         * Touching the MapView while it is in full screen mode will trigger this function no matter what the event is.
         */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // get the ACTION_UP of this
                long time = event.getEventTime() - event.getDownTime();
                if (time < MapFragment.CLICK_THRESHOLD && isExitFullScreenEnable()) {
                    mapLayoutHelper.switchToMainLayout();
                }
            }

            // Delegating to the default keeps the gesture flowing to the map, even after a tap has
            // started the exit.
            return super.onInterceptTouchEvent(event);
        }
    }

    /**
     * Provides an interpolator that evaluates between two integers using the height property from a view.
     */
    public static class HeightEvaluator extends IntEvaluator {
        private View v;

        public HeightEvaluator(View v) {
            this.v = v;
        }

        @Override
        public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
            // IntEvaluator interpolates linearly, so 600 to 1920 at fraction 0.5 gives 1260. That
            // height is written to the view's layout params on each evaluation.
            Integer result = super.evaluate(fraction, startValue, endValue);

            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = result;
            v.setLayoutParams(layoutParams);

            return result;
        }
    }

    /**
     * Provides an interpolator that evaluates between two integers using the width property from a view.
     */
    public static class WidthEvaluator extends IntEvaluator {
        private View v;

        public WidthEvaluator(View v) {
            this.v = v;
        }

        @Override
        public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
            // Each frame's interpolated width is written to the view before being returned, so the
            // animator resizes the view without a target property.
            Integer result = super.evaluate(fraction, startValue, endValue);

            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.width = result;
            v.setLayoutParams(layoutParams);

            return result;
        }
    }
}
