/*
 * Generates a suggested loop route from the device's current location and shows it on a child map,
 * then saves it as a route and opens the recording screen for it. The chosen distance, travel
 * type, direction, avoid-highways flag and settings-panel state are kept in private shared
 * preferences. They are read back by a loader task and written by small save actions run through a
 * save task. Every settings change except the panel toggle triggers a fresh fetch. A single
 * apiCallInProgress flag locks the inputs and blocks overlapping fetches and saves. Location,
 * response data and a saved-but-not-yet-shown route survive recreation through the instance-state
 * bundle.
 */
package com.velvadex.android.activity.route.routegenius;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.SlideOutToast;
import com.velvadex.android.activity.dialog.AbstractInputDialog;
import com.velvadex.android.activity.dialog.DistanceDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.android.activity.map.plugin.CurrentLocationPlugin;
import com.velvadex.android.activity.map.plugin.RoutePlugin;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.common.AnimationHelper;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.routes.routegenius.RouteGeniusDataFactory;
import com.velvadex.android.dal.routes.routegenius.RouteGeniusInfo;
import com.velvadex.android.event.type.RequestPermissionsEvent;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sensor.gps.SingleLocationUpdateRequest;
import com.velvadex.android.ui.widget.TextView;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteBuilder;
import com.ua.zenvenix.route.RouteManager;
import com.ua.jalriro.api.routeGenius.RouteGeniusRequestResponseBody;
import com.ua.jalriro.api.routeGenius.model.LegTO;
import com.ua.jalriro.api.routeGenius.model.RouteTO;
import com.ua.jalriro.api.routeGenius.model.StepTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Also acts as the binder provider for its child map, so the map hands itself over through
 * createBinder and gets a MapBinder that installs the location and route plugins.
 */
@AndroidEntryPoint(BaseFragment.class)
public class RouteGeniusFragment extends Hilt_RouteGeniusFragment implements MapFragment.BinderProvider {

    /**
     * Location Manager
     */
    @Inject LocationManager locationManager;

    /**
     * Permissions Manager
     */
    @Inject PermissionsManager permissionsManager;

    /**
     * Current Location Plugin
     */
    @Inject CurrentLocationPlugin currentLocationPlugin;

    /**
     * Route Plugin
     */
    @Inject RoutePlugin routePlugin;

    /**
     * Distance formatter
     */
    @Inject DistanceFormat distanceFormat;

    /**
     * App Config
     */
    @Inject AppConfig appConfig;

    /**
     * Fragment tag for the distance dialog, so the dialog can be found again after recreation and
     * given a new listener.
     */
    private static final String DISTANCE_DIALOG_KEY = "DistanceDialog";

    /**
     * Name of the private preferences file that holds every saved route setting below.
     */
    private static final String SHARED_PREFERENCES_KEY = "routeGeniusFragment";
    /**
     * Bundle keys for the state written in onSaveInstanceStateSafe and read back in onCreateSafe.
     */
    private static final String EXTRA_LOCATION = "currentLocation";
    private static final String EXTRA_ROUTE_DATA = "routeData";
    private static final String EXTRA_ROUTE = "route";
    /**
     * Preference keys. The distance is stored in metres as a float, and the slider state, activity
     * type and direction are stored as enum ordinals or spinner positions.
     */
    private static final String EXTRA_DISTANCE_METERS = "distanceMeters";
    private static final String EXTRA_SLIDER_STATE = "sliderState";
    private static final String EXTRA_ACTIVITY_TYPE = "activityType";
    private static final String EXTRA_DIRECTIONAL = "directional";
    private static final String EXTRA_AVOID_HIGHWAYS = "avoidHighways";

    private ViewGroup slider;
    private ImageButton settingsButton;
    private SlideOutToast banner;
    private Spinner activityTypeSpinner;
    private Spinner directionalSpinner;
    private SwitchCompat avoidHighwaysSwitch;
    private TextView distanceTextView;

    @Inject RouteGeniusDataFactory routeGeniusDataFactory;
    @ForApplication @Inject RouteManager routeManager;
    /**
     * Null until a cached fix or a single location update arrives; fetchRoute does nothing while
     * it is null.
     */
    private Location currentLocation;
    /**
     * Last successful generation response. It is null when none exists or the last one had no
     * legs, which makes saveRoute a no-op.
     */
    private RouteGeniusRequestResponseBody routeData;
    /**
     * Route created by the save call but not yet opened; showNext consumes it and clears it.
     */
    private Route route;
    /**
     * Pending one-shot location request, kept so it can be cancelled on pause.
     */
    private SingleLocationUpdateRequest locationUpdateRequest;
    /**
     * Null until the loader task applies the stored value, which makes updateSliderState ignore
     * calls before then.
     */
    private SliderState sliderState;
    private MapFragment mapFragment;
    /**
     * True between onFetchStart and the fetch result, or between saveRoute and its callback;
     * guards menu actions, fetchRoute and saveRoute.
     */
    private boolean apiCallInProgress;

    /**
     * Kept as fields so the loader task can prime their current position before applying stored
     * selections.
     */
    private final ActivityTypeSelectionListener activityTypeSelectionListener = new ActivityTypeSelectionListener();
    private final DirectionSelectionListener directionSelectionListener = new DirectionSelectionListener();


    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // Registers the save and refresh menu items handled in onOptionsItemSelectedSafe.
        setHasOptionsMenu(true);

        // Restores the state saved in onSaveInstanceStateSafe, so a recreated fragment keeps its
        // location and generated route and does not refetch.
        if (savedInstanceState != null) {
            currentLocation = savedInstanceState.getParcelable(EXTRA_LOCATION);
            routeData = (RouteGeniusRequestResponseBody) savedInstanceState.getSerializable(EXTRA_ROUTE_DATA);
            route = savedInstanceState.getParcelable(EXTRA_ROUTE);
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_route_genius, container, false);
    }

    @Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(R.string.route_genius_cell_title);

        distanceTextView = (TextView) view.findViewById(R.id.distance);
        distanceTextView.setOnClickListener(new DistanceClickListener());

        settingsButton = (ImageButton) view.findViewById(R.id.settings_button);
        settingsButton.setOnClickListener(new SettingsClickListener());

        slider = (ViewGroup) view.findViewById(R.id.slider);
        activityTypeSpinner = (Spinner) view.findViewById(R.id.activity_type_spinner);

        // The spinner position is used directly as the ordinal of RouteGeniusInfo.TravelType, so
        // the array resource entries must stay in enum order.
        activityTypeSpinner.setAdapter(getArrayAdapter(R.array.route_genius_activity_types));
        activityTypeSpinner.setOnItemSelectedListener(activityTypeSelectionListener);

        ArrayAdapter.createFromResource(getContext(), R.array.route_genius_directions, R.layout.spinner_text)
                .setDropDownViewResource(R.layout.spinner_text_dropdown);
        directionalSpinner = (Spinner) view.findViewById(R.id.direction_spinner);
        // Positions map to RouteGeniusInfo.RouteDirection ordinals in the same way, so this array
        // must also match the enum order.
        directionalSpinner.setAdapter(getArrayAdapter(R.array.route_genius_directions));
        directionalSpinner.setOnItemSelectedListener(directionSelectionListener);

        avoidHighwaysSwitch = (SwitchCompat) view.findViewById(R.id.route_genius_avoid_highways_switch);
        avoidHighwaysSwitch.setOnCheckedChangeListener(new AvoidHighwaysCheckedChangeListener());

        // Loads the stored settings and applies them to the views. It may also start the first
        // fetch if a location is already known.
        new DefaultContentLoaderTask().execute();

        banner = (SlideOutToast) view.findViewById(R.id.toast);

        TextView approxDistanceTextView = (TextView) view.findViewById(R.id.route_genius_approx_distance_text_view);

        // The label follows the same imperial or metric choice that DistanceFormat uses for the
        // value itself.
        approxDistanceTextView.setText(distanceFormat.useImperialForDistance()? R.string.route_genius_approx_miles : R.string.route_genius_approx_kilo);

        // The map fragment is added only on first creation, because the child fragment manager
        // restores it on recreation.
        if (savedInstanceState == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.map_layout, new MapFragment())
                    .commit();
        } else {
            // The dialog survives recreation, but its listener does not, so a new
            // DistanceClickListener is attached to the restored instance.
            DistanceDialog distanceDialog = (DistanceDialog) getFragmentManager().findFragmentByTag(DISTANCE_DIALOG_KEY);
            if (distanceDialog != null) {
                distanceDialog.setListener(new DistanceClickListener());
            }
        }

        // When permission still has to be requested, the lookup is deferred to
        // onRequestPermissionsEvent.
        if (!permissionsManager.requestLocationPermissionsIfNecessary(getActivity())) {
            return;
        }

        findLocation();
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_route_genius, menu);
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.save) {
            // Both actions are ignored while a fetch or save is running, but they still report the
            // item as handled.
            if (!apiCallInProgress) {
                this.saveRoute();
            }
            return true;
        } else if (itemId == R.id.refresh) {
            if (!apiCallInProgress) {
                // A manual refresh also collapses the settings panel.
                this.fetchRoute(true);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResumeSafe() {
        // A route saved while no host activity was available is opened here instead.
        if (route != null) {
            showNext();
        }
    }

    @Override
    public void onPauseSafe() {
        super.onPauseSafe();

        // Cancels the one-shot location request so its callback cannot fire while paused. Clearing
        // the field lets findLocation create a new one later.
        if (locationUpdateRequest != null) {
            locationUpdateRequest.cancel();
            locationUpdateRequest = null;
        }
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        super.onSaveInstanceStateSafe(outState);

        // Stores location, response and pending route so onCreateSafe can restore them.
        outState.putParcelable(EXTRA_LOCATION, currentLocation);
        outState.putSerializable(EXTRA_ROUTE_DATA, routeData);
        outState.putParcelable(EXTRA_ROUTE, route);
    }

    @Override
    public MapFragment.Binder createBinder(MapFragment mapFragment) {
        // Keeps the child map so MapBinder.onInit can add plugins to it.
        this.mapFragment = mapFragment;
        return new MapBinder();
    }

    /**
     * Otto event bus subscriber. On denial it shows the rationale. On a grant it looks up location
     * only when the request code is 0.
     */
    @Subscribe
    public void onRequestPermissionsEvent(RequestPermissionsEvent event) {
        if (!permissionsManager.areResultsGranted(event.getGrantResults())) {
            permissionsManager.showLocationDeniedRationaleIfNecessary(getActivity(), R.string.location_routes_permission_rationale);
        } else {
            if (event.getRequestCode() == 0) {
                findLocation();
            }
        }
    }

    /**
     * Uses the best known location immediately. Only when none exists does it start a single
     * update request, whose callback fills currentLocation later. That callback does not start a
     * fetch itself.
     */
    private void findLocation() {
        currentLocation = locationManager.getBestLocation();
        if (currentLocation == null) {
            locationUpdateRequest = new SingleLocationUpdateRequest(appContext, new LocationUpdateCallback(), 200, 30000);
        }
    }

    /**
     * Stored distance in metres, defaulting to 5 miles or 8 km converted to metres depending on
     * the unit setting. The default matches the one in DefaultContentLoaderTask.
     */
    private double getDistance() {
        double distance = distanceFormat.useImperialForDistance()? Utils.milesToMeters(5) : Utils.kmToMeters(8);

        return getSharedPreferences().getFloat(EXTRA_DISTANCE_METERS, (float) distance);
    }

    private RouteGeniusInfo.TravelType getTravelType() {
        // Throws if the selected position is outside the enum range, for example before the
        // adapter has items.
        return RouteGeniusInfo.TravelType.values()[activityTypeSpinner.getSelectedItemPosition()];
    }

    private RouteGeniusInfo.RouteDirection getRouteDirection() {
        return RouteGeniusInfo.RouteDirection.values()[directionalSpinner.getSelectedItemPosition()];
    }

    private boolean shouldAvoidHighways() {
        return avoidHighwaysSwitch.isChecked();
    }

    /**
     * COLLAPSED animates forward and EXPANDED animates backward; see animateSlider for the icon
     * each uses.
     */
    private void updateSliderState() {
        if (sliderState == null) {
            return;
        }

        switch (sliderState) {
            case COLLAPSED:
                animateSlider(true);
                break;
            case EXPANDED:
                animateSlider(false);
                break;
        }
    }

    private void toggleSliderState() {
        // Flips between states, for example COLLAPSED to EXPANDED. Callers rely on sliderState
        // already being set by the loader; a null here would throw.
        setSliderState(sliderState.getNext());
    }

    /**
     * Ignores null and unchanged states. Otherwise it stores the state and persists it. The save
     * task's update step performs the animation, and the slider action never refetches.
     */
    private void setSliderState(SliderState sliderState) {
        if (this.sliderState == sliderState || sliderState == null) {
            return;
        }

        this.sliderState = sliderState;
        new DefaultContentSaveTask().execute(new SliderStateSaveAction(sliderState));
    }

    /**
     * Does nothing during a pending call, before the loader has filled the distance text, or
     * without a location. The in-progress flag itself is set only when the factory calls
     * onFetchStart.
     */
    private void fetchRoute(boolean collapseSlider) {
        if (apiCallInProgress || distanceTextView.getText().length() == 0 || currentLocation == null) {
            return;
        }

        if (collapseSlider) {
            setSliderState(SliderState.COLLAPSED);
        }

        // Builds the request from the current settings: stored distance in metres, spinner
        // ordinals for travel type and direction, and the switch state.
        RouteGeniusInfo routeGeniusInfo = new RouteGeniusInfo();
        routeGeniusInfo.setStartingLocation(currentLocation);
        routeGeniusInfo.setDistance(getDistance());
        routeGeniusInfo.setTravelType(getTravelType());
        routeGeniusInfo.setDirection(getRouteDirection());
        routeGeniusInfo.setAvoidHighways(shouldAvoidHighways());

        routeGeniusDataFactory.makeRoute(routeGeniusInfo, new CreateRouteListener());
    }

    /**
     * Requires a successful response. The UI stays locked until RouteCreateCallback runs.
     */
    private void saveRoute() {
        if (apiCallInProgress || routeData == null) {
            return;
        }

        setApiCallInProgressAndLockUi(true);
        banner.show(R.string.route_genius_saving_route);

        RouteBuilder builder = routeManager.getRouteBuilder();
        builder.setName(getString(R.string.route_genius_route_name));
        // Only the first generated route is saved. Its points come from getLocations in leg and
        // step order, with altitude included.
        if (routeData.getRouteTOs() != null && routeData.getRouteTOs().size() > 0) {
            for (Location location: getLocations(routeData.getRouteTOs().get(0))) {
                builder.addPoint(location.getLatitude(), location.getLongitude(), location.getAltitude(), null);
            }
        }

        routeManager.createRoute(builder.build(), new RouteCreateCallback());
    }

    /**
     * Opens the recording screen for the saved route's reference. Clearing route afterwards stops
     * onResumeSafe from opening it again.
     */
    private void showNext() {
        getHostActivity().show(
                RecordFragment.class,
                RecordFragment.createArgs(route.getRef()),
                true
        );
        route = null;
    }

    /**
     * The settings icon shows as off when collapsing and on when expanding. The animation
     * direction comes from the current sliderState's animation type.
     */
    private void animateSlider(boolean forward) {
        if (forward){
            settingsButton.setBackgroundResource(R.drawable.settings_icon_off);
        } else {
            settingsButton.setBackgroundResource(R.drawable.settings_icon_on);
        }
        int sliderHeight = (int) getResources().getDimension(R.dimen.route_genius_slider_height);
        AnimationHelper animationHelper = new AnimationHelper(sliderHeight);
        animationHelper.start(slider, sliderState.getAnimationType());
    }

    /**
     * Disables the four setting inputs while a call runs. The settings button stays enabled, and
     * the menu actions check the flag instead.
     */
    private void setApiCallInProgressAndLockUi(boolean apiCallInProgress) {
        this.apiCallInProgress = apiCallInProgress;
        distanceTextView.setEnabled(!apiCallInProgress);
        activityTypeSpinner.setEnabled(!apiCallInProgress);
        directionalSpinner.setEnabled(!apiCallInProgress);
        avoidHighwaysSwitch.setEnabled(!apiCallInProgress);
    }

    private ArrayAdapter<CharSequence> getArrayAdapter(int spinnerArrayResId) {
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(getContext(), spinnerArrayResId, R.layout.spinner_text);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_text_dropdown);
        return arrayAdapter;
    }

    /**
     * Private preferences file shared by getDistance, the loader task and every save action.
     */
    private SharedPreferences getSharedPreferences() {
        return getContext().getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Flattens every leg's steps into one ordered point list by appending each step's polyline
     * locations. The result is used for both drawing and saving.
     */
    private List<Location> getLocations(RouteTO routeTO) {
        List<Location> locations = new ArrayList<>();
        for (LegTO legTO : routeTO.getLegs()) {
            for (StepTO stepTO: legTO.getSteps()) {
                locations.addAll(stepTO.getPolyLineTO().getLocations());
            }
        }

        return locations;
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    /**
     * Sets the api call callbacks
     */
    private class CreateRouteListener implements RouteGeniusDataFactory.RouteGeniusFetchListener {
        @Override
        public void onFetchStart() {
            setApiCallInProgressAndLockUi(true);
            banner.show(R.string.route_genius_generating_route);
        }

        @Override
        public void onFetch(RouteGeniusRequestResponseBody result) {
            // The result can arrive after the fragment has been detached, so views and resources
            // are not touched then.
            if (!isAdded()) {
                return;
            }

            String message;

            // A result counts as successful only when its first route has at least one leg.
            // Otherwise the stored response is cleared, so save is disabled, and the drawn route
            // is removed.
            if (result.getRouteTOs().size() > 0 && result.getRouteTOs().get(0).getLegs().size() > 0) {
                RouteGeniusFragment.this.routeData = result;

                String distanceStr = distanceFormat.formatShort(result.getDistance(), true);
                message = getString(R.string.route_genius_generating_route_finished, distanceStr);

                routePlugin.setLocations(getLocations(result.getRouteTOs().get(0)));
                routePlugin.animateCameraToBounds();
            } else {
                RouteGeniusFragment.this.routeData = null;
                message = getString(R.string.route_genius_generating_route_error);
                routePlugin.clearLocations();
            }

            banner.setText(message, 2000);
            setApiCallInProgressAndLockUi(false);
        }

        @Override
        public void onError() {
            if (!isAdded()) {
                return;
            }

            banner.hide();
            setApiCallInProgressAndLockUi(false);
            Toast.makeText( getContext(), "Error loading RouteGenius", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the in-progress flag in all cases. On success it keeps the route and opens it at once
     * if a host activity exists, or otherwise leaves it for onResumeSafe. Errors are shown only
     * while attached.
     */
    private class RouteCreateCallback implements CreateCallback<Route> {
        @Override
        public void onCreated(Route route, UaException e) {
            setApiCallInProgressAndLockUi(false);
            if (e == null) {
                RouteGeniusFragment.this.route = route;

                if (getHostActivity() != null) {
                    showNext();
                }
            } else if (isAdded()) {
                banner.hide();
                Toast.makeText(getContext(), "Error saving route", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores the one-time fix and clears the request reference. A failure clears the request
     * without setting a location.
     */
    private class LocationUpdateCallback implements SingleLocationUpdateRequest.SingleLocationUpdateCallback {
        @Override
        public void onSingleLocationUpdate(Location location) {
            currentLocation = location;
            locationUpdateRequest = null;
        }

        @Override
        public void onSingleLocationFailed() {
            locationUpdateRequest = null;
        }
    }

    /**
     * Panel state, persisted by ordinal, so the constant order must stay stable. Each state
     * carries the animation type used to reach it.
     */
    private enum SliderState {
        COLLAPSED(AnimationHelper.Type.COLLAPSED),
        EXPANDED(AnimationHelper.Type.EXPANDED);

        private final AnimationHelper.Type animationType;

        SliderState(AnimationHelper.Type animationType) {
            this.animationType = animationType;
        }

        /**
         * Returns the opposite state, for example EXPANDED becomes COLLAPSED.
         */
        SliderState getNext() {
            switch (this) {
                case COLLAPSED:
                    return EXPANDED;
                case EXPANDED:
                    return COLLAPSED;
                default:
                    return EXPANDED;
            }
        }

        AnimationHelper.Type getAnimationType() {
            return this.animationType;
        }
    }

    private class MapBinder implements MapFragment.Binder {
        @Override
        public void onInit() {
            // Stops the location plugin from moving the camera and disables route auto-bounds,
            // since onFetch animates to the route bounds explicitly.
            currentLocationPlugin.setCameraDisabled(true);
            routePlugin.setAutoBounds(false);
            mapFragment.addMapFragmentPlugin(currentLocationPlugin);
            mapFragment.addMapFragmentPlugin(routePlugin);
        }
    }

    private class SettingsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            toggleSliderState();
        }
    }

    /**
     * Opens the distance dialog preloaded with the stored value in metres, and receives its result
     * both here and when reattached after recreation.
     */
    private class DistanceClickListener implements View.OnClickListener, AbstractInputDialog.InputDialogListener<Double> {
        @Override
        public void onClick(View v) {
            DistanceDialog distanceDialog = DistanceDialog.newInstance(getDistance(), null);
            distanceDialog.setListener(this);

            distanceDialog.show(getFragmentManager(), DISTANCE_DIALOG_KEY);
        }

        @Override
        public void onResult(Double result) {
            // The result is saved as a float, which also updates the label and triggers a refetch.
            new DefaultContentSaveTask().execute(new DistanceSaveAction(result.floatValue()));
        }
    }

    /**
     * Snapshot of every stored setting, built by the loader task and applied to the views
     * afterward.
     */
    private class DefaultContentData {
        private double distance;
        private SliderState sliderState;
        private int activityTypePosition;
        private int directionalPosition;
        private boolean avoidHighwaysChecked;
    }

    /**
     * One settings change. save() writes the value in the save task's execute step, and update()
     * refreshes views in its post-execute step. fetchRoute decides whether a new route is
     * requested afterwards and defaults to true.
     */
    private abstract class DefaultSaveAction {
        boolean fetchRoute = true;

        void save() {
            SharedPreferences sharedPreferences = getSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Each subclass writes its single value and calls apply on the editor itself.
            saveAction(editor);
        }

        protected abstract void saveAction(SharedPreferences.Editor editor);

        protected abstract void update();
    }

    private class DistanceSaveAction extends DefaultSaveAction {
        private final float distance;

        private DistanceSaveAction(float distance) {
            this.distance = distance;
        }

        @Override
        protected void saveAction(SharedPreferences.Editor editor) {
            editor.putFloat(EXTRA_DISTANCE_METERS, distance).apply();
        }

        @Override
        protected void update() {
            // Shows the new distance in the long format, the same format the loader uses.
            String distanceStr = distanceFormat.formatLong(distance, false);
            distanceTextView.setText(distanceStr);
        }
    }

    private class SliderStateSaveAction extends DefaultSaveAction {
        private final int position;

        private SliderStateSaveAction(SliderState sliderState) {
            this.position = sliderState.ordinal();
            // Panel toggles must not regenerate a route.
            this.fetchRoute = false;
        }

        @Override
        protected void saveAction(SharedPreferences.Editor editor) {
            editor.putInt(EXTRA_SLIDER_STATE, position).apply();
        }

        @Override
        protected void update() {
            // Animates the slider toward the state already assigned by setSliderState.
            updateSliderState();
        }
    }

    private class ActivityTypeSaveAction extends DefaultSaveAction {
        private final int position;

        private ActivityTypeSaveAction(int position) {
            this.position = position;
        }

        @Override
        protected void saveAction(SharedPreferences.Editor editor) {
            editor.putInt(EXTRA_ACTIVITY_TYPE, position).apply();
        }

        /**
         * No view refresh is needed, since the spinner already shows the choice. The inherited
         * refetch applies the new type.
         */
        @Override
        protected void update() {
        }
    }

    private class DirectionalSaveAction extends DefaultSaveAction {
        private final int position;

        private DirectionalSaveAction(int position) {
            this.position = position;
        }

        @Override
        protected void saveAction(SharedPreferences.Editor editor) {
            editor.putInt(EXTRA_DIRECTIONAL, position).apply();
        }

        @Override
        protected void update() {
        }
    }

    private class AvoidHighwaysSaveAction extends DefaultSaveAction {
        private final boolean checked;

        private AvoidHighwaysSaveAction(boolean checked) {
            this.checked = checked;
        }

        @Override
        protected void saveAction(SharedPreferences.Editor editor) {
            editor.putBoolean(EXTRA_AVOID_HIGHWAYS, checked).apply();
        }

        @Override
        protected void update() {
        }
    }

    private class DefaultContentLoaderTask extends ExecutorTask<Void, Void, DefaultContentData> {
        /**
         * Default travel type is RIDE when the app type is RIDE and WALK otherwise. It is computed
         * when the task is constructed, because onPostExecute compares against it.
         */
        private final int initialActivityTypePosition =
                (appConfig.getAppType() == AppConfig.AppType.RIDE? RouteGeniusInfo.TravelType.RIDE : RouteGeniusInfo.TravelType.WALK).ordinal();
        private final int initialDirectionalPosition = RouteGeniusInfo.RouteDirection.RANDOM.ordinal();

        @Override
        protected DefaultContentData onExecute(Void... voids) {
            DefaultContentData defaultContentData = new DefaultContentData();

            SharedPreferences sharedPreferences = getSharedPreferences();

            // Same default as getDistance, for example 8 km becomes 8000 metres when metric is
            // used.
            double initialDistance = distanceFormat.useImperialForDistance()? Utils.milesToMeters(5) : Utils.kmToMeters(8);

            defaultContentData.distance = sharedPreferences.getFloat(EXTRA_DISTANCE_METERS, (float) initialDistance);
            int sliderStatePosition = sharedPreferences.getInt(EXTRA_SLIDER_STATE, SliderState.COLLAPSED.ordinal());
            // The stored ordinal indexes SliderState.values(), defaulting to COLLAPSED.
            defaultContentData.sliderState = SliderState.values()[sliderStatePosition];
            defaultContentData.activityTypePosition = sharedPreferences.getInt(EXTRA_ACTIVITY_TYPE, initialActivityTypePosition);
            defaultContentData.directionalPosition = sharedPreferences.getInt(EXTRA_DIRECTIONAL, initialDirectionalPosition);
            // Avoid highways defaults to on when nothing is stored.
            defaultContentData.avoidHighwaysChecked = sharedPreferences.getBoolean(EXTRA_AVOID_HIGHWAYS, true);

            return defaultContentData;
        }

        @Override
        protected void onPostExecute(DefaultContentData defaultContentData) {
            super.onPostExecute(defaultContentData);

            // The listener is primed only when the stored position equals the default. In that
            // case the selection applied below is ignored by the listener instead of being saved
            // and refetched.
            if (defaultContentData.activityTypePosition == initialActivityTypePosition) {
                activityTypeSelectionListener.setCurrentPosition(defaultContentData.activityTypePosition);
            }

            if (defaultContentData.directionalPosition == initialDirectionalPosition) {
                directionSelectionListener.setCurrentPosition(defaultContentData.directionalPosition);
            }

            distanceTextView.setText(distanceFormat.formatLong(defaultContentData.distance, false));
            activityTypeSpinner.setSelection(defaultContentData.activityTypePosition);
            directionalSpinner.setSelection(defaultContentData.directionalPosition);
            avoidHighwaysSwitch.setChecked(defaultContentData.avoidHighwaysChecked);
            // Assigns the first slider state, since sliderState starts null. This also saves it
            // back and animates the panel.
            setSliderState(defaultContentData.sliderState);

            // Requests the first route without collapsing the panel, but only if a location is
            // known and no response was restored from saved state.
            if (currentLocation != null && routeData == null) {
                fetchRoute(false);
            }
        }
    }

    private class DefaultContentSaveTask extends ExecutorTask<DefaultSaveAction, Void, DefaultSaveAction> {

        @Override
        protected DefaultSaveAction onExecute(DefaultSaveAction... defaultSaveActions) {
            DefaultSaveAction defaultSaveAction = defaultSaveActions[0];
            defaultSaveAction.save();
            return defaultSaveAction;
        }

        @Override
        protected void onPostExecute(DefaultSaveAction defaultSaveAction) {
            super.onPostExecute(defaultSaveAction);
            // Refreshes views after the write, then refetches with the panel collapsed unless the
            // action disabled fetching.
            defaultSaveAction.update();
            if (defaultSaveAction.fetchRoute) {
                fetchRoute(true);
            }
        }
    }

    /**
     * Saves and refetches only when the position really changes, so repeated reports of the same
     * item do nothing.
     */
    private class ActivityTypeSelectionListener implements AdapterView.OnItemSelectedListener {
        private int currentPosition;

        void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (currentPosition == position) {
                return;
            }

            currentPosition = position;

            new DefaultContentSaveTask().execute(new ActivityTypeSaveAction(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Same rule as the activity type listener: an unchanged position is ignored.
     */
    private class DirectionSelectionListener implements AdapterView.OnItemSelectedListener {
        private int currentPosition;

        void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (currentPosition == position) {
                return;
            }

            currentPosition = position;

            new DefaultContentSaveTask().execute(new DirectionalSaveAction(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Every change of the switch is saved and triggers a refetch with the panel collapsed.
     */
    private class AvoidHighwaysCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            new DefaultContentSaveTask().execute(new AvoidHighwaysSaveAction(isChecked));
        }
    }
}
