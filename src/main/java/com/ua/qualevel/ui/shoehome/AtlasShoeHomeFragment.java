package com.ua.qualevel.ui.shoehome;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ua.qualevel.common.AtlasDevice;
import com.ua.qualevel.control.shoehome.AtlasShoe;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasFontHelper;
import com.ua.qualevel.ui.AtlasShoeImageUtil;
import com.ua.qualevel.ui.R;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ui.connection.BluetoothConnectivityUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AtlasShoeHomeFragment extends Fragment {

    private static final String TAG = AtlasShoeHomeFragment.class.getSimpleName();

    private static final double KM_CONVERSION = 0.001; // 1 meter in kilometers
    private static final double MILES_CONVERSION = 0.000621371; // 1 meter in miles
    private static final String ATLAS_SHOE = "atlasShoe";
    private static final String METRIC_USER = "metricUser";
    private static final String CONNECTION_STATE = "connectionState";
    private static final long CONNECT_TIMEOUT = 30 * 1000;
    private static final float IMAGE_CONNECTED_STATE = 1.0F;
    private static final float IMAGE_DISCONNECTED_STATE = 0.35F;
    private static final int ICON_MARGIN_LEFT = 2;
    private static final int BT_REQUEST = 3001;
    private static final String WORKOUT_KEY = "atlasWorkouts";

    private BluetoothConnectivityUtil connectivityUtil;
    private LinearLayout settingsButton;
    private LinearLayout syncButton;
    private AtlasShoe atlasShoe;
    private ImageView shoeImage;
    private TextView lastSynced;
    private TextView firstConnected;

    private ImageView syncIcon;
    private TextView syncText;
    private TextView retiredText;

    private ImageView settingsIcon;
    private ImageView fotaUpdateIcon;
    private TextView totalSteps;
    private TextView totalStepsLabel;
    private TextView totalDistance;
    private TextView totalDistanceLabel;

    private TextView viewAllWorkouts;
    private TextView latestWorkoutLabel;
    private TextView latestWorkoutDate;
    private TextView latestWorkoutInfo;
    private TextView latestWorkoutTime;
    private TextView latestWorkoutPaceString;
    private TextView latestWorkoutCadenceString;
    private RelativeLayout lastWorkoutButton;
    private ImageView latestWorkoutImage;
    private List<AtlasShoeWorkout> atlasShoeWorkoutList;
    private TextView shoeName;
    private boolean isMetric;
    private boolean isConnected;
    private ShoeHomeListener shoeHomeListener;
    private AlertDialog bluetoothEnableDialog;
    private AlertDialog reactivateDialog;
    private AlertDialog syncFailedDialog;

    public static AtlasShoeHomeFragment newInstance(final AtlasShoe atlasShoe, final boolean isMetric) {
        AtlasShoeHomeFragment atlasShoeHomeFragment = new AtlasShoeHomeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ATLAS_SHOE, atlasShoe);
        args.putBoolean(METRIC_USER, isMetric);
        atlasShoeHomeFragment.setArguments(args);
        return atlasShoeHomeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.atlasShoeWorkoutList = new ArrayList<>();
        this.atlasShoe = getArguments().getParcelable(ATLAS_SHOE);
        this.isMetric = getArguments().getBoolean(METRIC_USER);
        // A missing shoe is only logged here, and most later methods dereference atlasShoe without
        // checking.
        if (this.atlasShoe == null) {
            DeviceLog.error(TAG + ": AtlasShoe not passed into fragment");
        }
        this.connectivityUtil = new BluetoothConnectivityUtil.Builder(getActivity()).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_atlas_shoe_home, container, false);

        this.shoeImage = (ImageView) view.findViewById(R.id.atlas_shoe_home_shoe_image);

        this.totalStepsLabel = (TextView) view.findViewById(R.id.atlas_shoe_home_steps_label);
        this.totalSteps = (TextView) view.findViewById(R.id.atlas_shoe_home_steps_value);
        this.totalDistanceLabel = (TextView) view.findViewById(R.id.atlas_shoe_home_total_distance_label);
        this.totalDistance = (TextView) view.findViewById(R.id.atlas_shoe_home_total_distance_value);

        this.shoeName = (TextView) view.findViewById(R.id.atlas_shoe_home_shoe_name);
        this.firstConnected = (TextView) view.findViewById(R.id.atlas_shoe_home_connected_date_value);
        this.lastSynced = (TextView) view.findViewById(R.id.atlas_shoe_home_last_sync_value);

        this.syncButton = (LinearLayout) view.findViewById(R.id.atlas_shoe_home_sync_view);
        this.settingsButton = (LinearLayout) view.findViewById(R.id.atlas_shoe_home_settings_view);

        this.fotaUpdateIcon = (ImageView) view.findViewById(R.id.ic_fota_update);

        this.syncText = (TextView) view.findViewById(R.id.atlas_shoe_home_sync_text);
        this.retiredText = (TextView) view.findViewById(R.id.atlas_shoe_home_retire_text);
        this.syncIcon = (ImageView) view.findViewById(R.id.atlas_shoe_home_sync_icon);
        this.settingsIcon = (ImageView) view.findViewById(R.id.atlas_shoe_home_settings_icon);

        this.viewAllWorkouts = (TextView) view.findViewById(R.id.atlas_shoe_home_workout_view_all_text);
        this.latestWorkoutLabel = (TextView) view.findViewById(R.id.atlas_shoe_home_workout_label);
        this.latestWorkoutDate = (TextView) view.findViewById(R.id.atlas_shoe_home_workout_date_text);
        this.latestWorkoutImage = (ImageView) view.findViewById(R.id.atlas_shoe_home_workout_image);
        this.latestWorkoutInfo = (TextView) view.findViewById(R.id.atlas_shoe_home_workout_text);
        this.latestWorkoutTime = (TextView) view.findViewById(R.id.shoe_home_workout_overall_time_text);
        this.latestWorkoutPaceString = (TextView) view.findViewById(R.id.shoe_home_workout_min_per_mile_text);
        this.latestWorkoutCadenceString = (TextView) view.findViewById(R.id.shoe_home_workout_steps_text);
        this.lastWorkoutButton = (RelativeLayout) view.findViewById(R.id.atlas_shoe_home_workout);

        setHeavyFont(this.totalSteps, this.totalDistance, this.latestWorkoutLabel,
                this.latestWorkoutInfo, this.shoeName);

        setMediumFont(this.totalStepsLabel, this.totalDistanceLabel, this.latestWorkoutTime,
                this.latestWorkoutPaceString, this.latestWorkoutCadenceString, this.syncText, this.retiredText);

        setRegularFont(this.viewAllWorkouts, this.latestWorkoutDate);

        // Runs before onStart, so it reads atlasShoe from the arguments; a null shoe, which
        // onCreate only logs, fails inside getTotalDistanceLabel.
        setMeasurementSystem(isMetric);

        // attach listeners to buttons
        this.settingsButton.setOnClickListener(new SettingsClickListener());
        this.lastWorkoutButton.setOnClickListener(new MyWorkoutOnClickListener());
        this.viewAllWorkouts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoeHomeListener.onViewAllWorkoutsPressed(atlasShoe);
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // populateShoeFields populates all fields that don't change
        populateShoeFields();
        populateStatFields();
        populateLatestWorkout();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set the shoeImage after the layout is loaded so that we get the size of the view and not just the size set in the xml.
        ViewTreeObserver vto = shoeImage.getViewTreeObserver();
        vto.addOnPreDrawListener(shoeImageLoadPreDrawListener);

        setConnectionState();
        setSyncButton(atlasShoe);
        setSettingsButton();
        setShoeImageAlpha();
        // Also called directly; it does nothing until the fragment is visible, and the pre-draw
        // listener loads it again once the view has a size.
        setShoeImage();
        setFirmwareUpdateState();

        // fetch most up to date workouts
        shoeHomeListener.fetchWorkoutsForShoe(atlasShoe);
    }

    // must wait for the view to be drawn so it can do operations based off the size of the view
    private ViewTreeObserver.OnPreDrawListener shoeImageLoadPreDrawListener =
        new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // remove the listener so that it's only called once
                shoeImage.getViewTreeObserver().removeOnPreDrawListener(this);

                // load the image
                setShoeImage();
                setShoeImageAlpha();
                // if return value is false, the rest of the draw won't go through
                return true;
            }
        };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // don't overwrite any previously saved workouts
        if (!atlasShoeWorkoutList.isEmpty() && atlasShoeWorkoutList instanceof ArrayList) {
            outState.putParcelableArrayList(WORKOUT_KEY, (ArrayList<? extends Parcelable>) atlasShoeWorkoutList);
        }
    }

    /**
     * The host activity must implement ShoeHomeListener; any other context throws right away
     * rather than failing later on a click.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ShoeHomeListener) {
            shoeHomeListener = (ShoeHomeListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ShoeHomeListener");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        checkSavedWorkouts(savedInstanceState);
    }

    @Override
    public void onDetach() {
        // Cleared on detach, so listener callbacks that arrive after this point would hit a null
        // listener.
        super.onDetach();
        this.shoeHomeListener = null;
    }

    /**
     * Loads the shoe's name and connected date into the UI.
     */
    private void populateShoeFields() {
        if (isVisible()) {
            if (atlasShoe.getName() == null || atlasShoe.getName().isEmpty()) {
                setShoeName(atlasShoe.getHumanReadableModelName());
            } else {
                setShoeName(atlasShoe.getName());
            }
            setFirstConnected(atlasShoe.getPairedDate());
        }
    }

    /**
     * Loads the shoe's sync date, steps, and distance into the UI.
     */
    private void populateStatFields() {
        if (isVisible()) {
            setLastSynced(atlasShoe.getLastSyncDate());
            setTotalSteps(atlasShoe.getSteps());
            // set distance depending on a shoe or atlas
            if (atlasShoe.getDevice() instanceof AtlasDevice) {
                setDistance(atlasShoe.getWorkoutDistance());
            } else {
                setDistance(atlasShoe.getTotalDistance());
            }
        }
    }

    /**
     * Restores workouts saved by onSaveInstanceState. A missing or empty saved list keeps the
     * empty list created in onCreate, so the screen falls back to the no-workout text.
     */
    private void checkSavedWorkouts(Bundle savedState) {
        if (savedState != null) {
            ArrayList<AtlasShoeWorkout> atlasWorkouts = savedState.getParcelableArrayList(WORKOUT_KEY);
            if (atlasWorkouts != null && !atlasWorkouts.isEmpty()) {
                this.atlasShoeWorkoutList = savedState.getParcelableArrayList(WORKOUT_KEY);
            }
        }
    }

    /**
     * Load the last workout data into the views. If no workout exists, displays text stating so.
     */
    private void populateLatestWorkout() {
        // The empty-state text is set even when the fragment is not visible, unlike the populated
        // branch, which needs isVisible() and reads index 0 as the newest workout.
        if (atlasShoeWorkoutList.isEmpty()) {
            // if no workouts yet, then display the no workout text
            this.latestWorkoutInfo.setText(R.string.atlas_shoe_home_workout_empty_state_text);
            DeviceLog.info(TAG + ": No stored workouts");
        } else if (isVisible()) {
            AtlasShoeWorkout latestWorkout = atlasShoeWorkoutList.get(0);
            AtlasShoeWorkoutViewModel atlasShoeWorkoutViewModel = new AtlasShoeWorkoutViewModel(latestWorkout, this.isMetric);

            Glide.with(this)
                    .load(latestWorkout.getActivityIconResource())
                    .into(this.latestWorkoutImage);

            this.latestWorkoutInfo.setText(latestWorkout.getName());
            this.latestWorkoutDate
                    .setText(getLastWorkoutDateFormatted(latestWorkout.getDate()));

            this.latestWorkoutTime.setText(atlasShoeWorkoutViewModel.getDurationString());
            this.latestWorkoutPaceString.setText(atlasShoeWorkoutViewModel.getPaceString(getContext()));
            this.latestWorkoutCadenceString.setText(atlasShoeWorkoutViewModel.getCadenceString(getContext()));
            }
    }
    /**
     * Sets the shoe on the shoe home screen to the correct image.
     */
    private void setShoeImage() {
        if (isVisible()) {
            List<String> imageUrls = atlasShoe.getImageUrls();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                String url = AtlasShoeImageUtil.getFormattedImageUrl(
                    imageUrls.get(0), shoeImage);

                RequestOptions options = new RequestOptions()
                    .error(R.drawable.shoe_home_image_placeholder)
                    .placeholder(R.drawable.shoe_home_image_placeholder);

                Glide.with(this)
                     .load(url)
                     .apply(options)
                     .into(shoeImage);
            } else {
                shoeImage.setImageResource(R.drawable.shoe_home_image_placeholder);
            }
        }
    }

    /**
     * Sets the connection state as reported by the listener.
     */
    private void setConnectionState() {
        isConnected = shoeHomeListener.isConnected(atlasShoe);
    }

    /**
     * Sets the sync button pressed state depending on if the shoe is connected.
     *
     * @param atlasShoe - current shoe
     */
    private void setSyncButton(AtlasShoe atlasShoe) {
        if (isVisible()) {
            // Connected wins over retired, so a retired shoe that is connected still shows the
            // sync button.
            if (isConnected) {
                syncText.setVisibility(View.GONE);
                syncButton.setVisibility(View.VISIBLE);
                syncIcon.setVisibility(View.VISIBLE);
                setSyncingState(atlasShoe.isSyncing());
            } else if (atlasShoe.isRetired()) {
                syncButton.setVisibility(View.GONE);
                syncIcon.setVisibility(View.GONE);
                syncText.setVisibility(View.GONE);
            } else {
                // Disconnected and not retired: stops any spinner and turns the button into a
                // Connect action.
                syncIcon.clearAnimation();
                syncIcon.setVisibility(View.GONE);
                syncButton.setVisibility(View.VISIBLE);
                syncText.setVisibility(View.VISIBLE);
                syncText.setText(R.string.ua_devices_shoe_home_sync_button_connect);
                syncButton.setOnClickListener(new ConnectClickListener());
            }
        }
    }

    /**
     * Set the settings button to either to the reactivate button if the shoe is retired or to the
     * shoe settings button
     */
    private void setSettingsButton() {
        if (isVisible()) {
            if (atlasShoe.isRetired()) {
                settingsIcon.setVisibility(View.GONE);
                retiredText.setVisibility(View.VISIBLE);
                settingsButton.setBackgroundResource(R.drawable.shoe_home_button_background_dark);
                settingsButton.setOnClickListener(new ReactivateClickListener());
                DeviceLog.info(TAG + " Showing Retired Button for " + atlasShoe.getDeviceAddress());
            } else {
                settingsIcon.setVisibility(View.VISIBLE);
                retiredText.setVisibility(View.GONE);
                settingsButton.setBackgroundResource(R.drawable.shoe_home_button_background_light);
                settingsButton.setOnClickListener(new SettingsClickListener());
                DeviceLog.info(TAG + " Showing Detail Button for " + atlasShoe.getDeviceAddress());
            }
        }
    }

    /**
     * Show the firmware update icon and make settings icon yellow when the firmware has an update
     * available.
     */
    private void setFirmwareUpdateState() {
        if (isVisible()) {
            // A retired shoe never shows the update badge even when firmware is available, because
            // its settings button has become the reactivate button.
            if (atlasShoe.hasFirmwareUpdate() && !atlasShoe.isRetired()) {
                setSettingsButton();
                fotaUpdateIcon.setVisibility(View.VISIBLE);
                tintSettingsIcon(R.color.atlas_shoe_home_update_available_yellow);
                DeviceLog.info(TAG + " Showing Update Available for " + atlasShoe.getDeviceAddress());
            } else {
                fotaUpdateIcon.setVisibility(View.INVISIBLE);
                tintSettingsIcon(R.color.atlas_shoe_home_retired_shoe_button);
                // Re-runs the settings button setup so the retired or active look follows any shoe
                // change passed in through updateShoe.
                setSettingsButton();
            }
        }
    }

    /**
     * Updated the shoe for the fragment.
     *
     * @param atlasShoe - new Atlas shoe
     */
    public void updateShoe(AtlasShoe atlasShoe, boolean isMetric) {
        this.atlasShoe = atlasShoe;
        this.isMetric = isMetric;
        if (getView() != null) {
            setMeasurementSystem(isMetric);
        }
        populateShoeFields();
        setFirmwareUpdateState();
    }

    /**
     * Update the stats on the fragment after the shoe has synced.
     * @param atlasShoe the updated shoe model with the recently added stats
     */
    public void updateAtlasShoeStats(AtlasShoe atlasShoe) {
        AtlasAnalyticsUtil.trackActionAnalytics(
            "shoe_sync_updated", "screen_name",
            "shoe_home");

        // Update the sync date first
        atlasShoe.setLastSyncDate(new Date());

        this.atlasShoe = atlasShoe;
        populateStatFields();
    }

    /**
     * Updates the UI to indicate shoe is syncing.
     */
    public void showSyncing() {
        setSyncingState(true);
    }

    /**
     * Updates the UI to stop shoe syncing indication.
     */
    public void showNotSyncing() {
        setSyncingState(false);
    }

    /**
     * Updates the Workout UI with the most recent information.
     *
     * @param atlasShoeWorkoutList is the list of workout objects provided by workout request
     */
    public void updateWorkouts(AtlasShoe atlasShoe, List<AtlasShoeWorkout> atlasShoeWorkoutList) {
        AtlasAnalyticsUtil.trackActionAnalytics(
            "last_workout_updated",
            "screen_name",
            "shoe_home");

        this.atlasShoeWorkoutList = atlasShoeWorkoutList;
        this.atlasShoe = atlasShoe;
        populateLatestWorkout();
    }

    /**
     * mutate() keeps the tint from reaching other users of the same drawable resource; SRC_IN
     * recolors only the icon's opaque pixels.
     */
    private void tintSettingsIcon(int color) {
        // Needs settingsIcon to already hold a drawable, otherwise getDrawable() is null here.
        Drawable unwrappedDrawable = settingsIcon.getDrawable().mutate();
        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(getContext(), color));
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);
        settingsIcon.setImageDrawable(wrappedDrawable);
    }

    /**
     * Updates the TextView for distance based on whether the app is using km or mi.
     */
    private void setMeasurementSystem(boolean metricUser) {
        int labelAtlasTypeId = getTotalDistanceLabel(atlasShoe);
        int id;

        if (metricUser) {
            id = R.string.ua_devices_atlas_kilometers_symbol;
        } else {
            id = R.string.ua_devices_atlas_miles_symbol;
        }

        totalDistanceLabel.setText(getString(labelAtlasTypeId, getString(id)));
    }

    /**
     * Check if the device is an atlas shoe or a shoe to display the appropriate label.
     * @param atlasShoe - given shoe
     * @return reference to string for a label
     */
    private int getTotalDistanceLabel(AtlasShoe atlasShoe) {
        if (atlasShoe.getDevice() instanceof AtlasDevice) {
            return R.string.ua_devices_shoe_home_workout_distance;
        } else {
            return R.string.ua_devices_shoe_home_total_distance;
        }
    }

    /**
     * Updates the TextView for steps.
     *
     * @param totalSteps is the number of steps derived from the steps of the shoe
     */
    private void setTotalSteps(int totalSteps) {
        // Zero steps shows "-"; any other count is grouped by the configured locale, for example
        // 12345 becomes "12,345" in English.
        if (totalSteps == 0) {
            this.totalSteps.setText("-");
        } else {
            Locale defaultLocale = getResources().getConfiguration().locale;

            // Falls back to plain digits when the configuration has no locale.
            if (defaultLocale != null) {
                String stringSteps =  NumberFormat.getNumberInstance(defaultLocale).format(totalSteps);
                this.totalSteps.setText(stringSteps);
            } else {
                // Simply return the number without proper language attributes
                this.totalSteps.setText(String.valueOf(totalSteps));
            }
        }
    }

    /**
     * Updates the TextView for distance traveled.
     *
     * @param distance is the distance in meters
     */
    private void setDistance(double distance) {
        String deviceAddress = "";
        if (atlasShoe != null) {
            deviceAddress = atlasShoe.getDeviceAddress();
        }

        DeviceLog.info("Distance for " + deviceAddress + " " + distance + " meters");

        // Exact comparison on a double, so only a distance of exactly zero shows "-"; any tiny
        // positive value falls through and renders as "0".
        if (distance == 0) {
            this.totalDistance.setText("-");
        } else {
            double finalDistance;
            if (!isMetric) {
                // 1 m is 0.000621371 mi, so 10,000 m becomes about 6.21 mi and displays as "6".
                finalDistance = MILES_CONVERSION * distance; // convert to miles
            } else {
                finalDistance = KM_CONVERSION * distance; // convert to kilometers
            }
            // Truncates toward zero rather than rounding, so 1,900 m shows "1" in metric and 1,609
            // m shows "0" in imperial; only an exact 0 m input gets the "-" placeholder.
            this.totalDistance.setText(String.valueOf((int) (finalDistance)));
        }
    }

    /**
     * Update TextView of the shoe name of the currently displayed shoe.
     *
     * @param shoeName is the name of the shoe
     */
    private void setShoeName(String shoeName) {
        // Only null gets "-"; populateShoeFields already swaps an empty name for the model name.
        if (shoeName == null) {
            this.shoeName.setText("-");
        } else {
            String formatedShoeName = shoeName.toUpperCase();
            this.shoeName.setText(formatedShoeName);
        }
    }

    /**
     * Update TextView of the connected date of the currently displayed shoe.
     *
     * @param firstConnected is the date of first configuration
     */
    private void setFirstConnected(Date firstConnected) {
        if (firstConnected == null) {
            this.firstConnected.setText("-");
        } else {
            String firstConnect = DateUtils.formatDateTime(getContext(), firstConnected.getTime(),
                                                           DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);
            this.firstConnected.setText(firstConnect);
        }
    }

    /**
     * Update to TextView of the last sync date of the currently selected shoe.
     *
     * @param lastSynced is the last sync date of the shoe
     */
    private void setLastSynced(Date lastSynced) {
        if (lastSynced == null) {
            this.lastSynced.setText("-");
        } else {
            String lastSync = getLastSyncFormatted(lastSynced);
            this.lastSynced.setText(lastSync);
        }
    }

    /**
     * Format the date of the last workout in UI.
     *
     * @param dateMillis is the epoch date of last workout
     * @return formatted numeric date string of last workout
     */
    private String getLastWorkoutDateFormatted(long dateMillis) {
        return DateUtils.formatDateTime(getContext(), dateMillis, DateUtils.FORMAT_NUMERIC_DATE |
                                        DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * Returns the last sync string in the shoe home.
     *
     * @param lastSyncDate is the current date from sync
     * @return requested string value
     */
    private String getLastSyncFormatted(Date lastSyncDate) {
        long epochMillis = lastSyncDate.getTime();
        // A sync within the last 60,000 ms (one minute) reads "just now"; a later one today reads
        // "Today, <time>"; anything older shows an abbreviated date with year.
        if (epochMillis > (System.currentTimeMillis() - (60 * 1000))) {
            // if shoe synced in the last minute
            return getString(R.string.ua_devices_shoe_home_last_sync_just_now);
        } else if (DateUtils.isToday(epochMillis)) {
            return getString(R.string.ua_devices_shoe_home_last_sync_value_today) + ", " +
                   DateUtils.formatDateTime(getContext(), epochMillis, DateUtils.FORMAT_SHOW_TIME);
        } else {
            return DateUtils.formatDateTime(getContext(), epochMillis, DateUtils.FORMAT_ABBREV_MONTH |
                                            DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);
        }
    }

    /**
     * Sets the state of the sync button with sync or syncing image.
     *
     * @param isSyncing is a boolean indicating the state of syncing
     */
    private void setSyncingState(boolean isSyncing) {
        // Syncing replaces the last-sync text and removes the click listener so a second sync
        // cannot start; ending the sync puts the sync listener back.
        if (isVisible()) {
            if (isSyncing) {
                lastSynced.setText(R.string.ua_devices_shoe_home_sync_button_syncing);
                syncIcon.setImageResource(R.drawable.ic_syncing);
                startRotateAnimation(syncIcon);
                // The last-sync text is not restored here, so a call to updateAtlasShoeStats after
                // the sync is what rewrites it.
                syncButton.setOnClickListener(null);
            } else {
                syncIcon.setImageResource(R.drawable.ic_sync);
                stopRotateAnimation(syncIcon);
                syncButton.setOnClickListener(new SyncClickListener());
            }
        }
    }

    /**
     * Sets the state of the sync button with connecting image.
     * @param isConnecting is a boolean indicating the state of connecting
     */
    private void setConnectingState(boolean isConnecting) {
        // Connecting removes the click listener so one tap cannot start several connects; ending
        // it restores either the sync look or the Connect action, depending on isConnected.
        if (isVisible()) {
            if (isConnecting) {
                syncButton.setOnClickListener(null);

                syncIcon.setVisibility(View.VISIBLE);
                syncIcon.setImageResource(R.drawable.ic_connecting);
                setIconMargin(syncIcon, ICON_MARGIN_LEFT);
                startRotateAnimation(syncIcon);

                syncText.setVisibility(View.VISIBLE);
                syncText.setText(R.string.ua_devices_shoe_home_sync_button_connecting);
            } else {
                setIconMargin(syncIcon, 0);
                stopRotateAnimation(syncIcon);

                if (isConnected) {
                    // Connected state, this is just a sync button on the UI.
                    syncIcon.setVisibility(View.VISIBLE);
                    syncIcon.setImageResource(R.drawable.ic_sync);

                    syncText.setVisibility(View.GONE);
                } else {
                    // Connect icon.
                    syncIcon.setVisibility(View.GONE);

                    syncText.setVisibility(View.VISIBLE);
                    syncText.setText(R.string.ua_devices_shoe_home_sync_button_connect);
                    // In the connected case no listener is set here; the sync listener comes from
                    // setSyncButton, which shoeConnected calls first.
                    syncButton.setOnClickListener(new ConnectClickListener());
                }
                setShoeImageAlpha();
            }
        }
    }

    /**
     * Reads isConnected without an isVisible() check, so shoeImage must already be inflated when
     * this runs.
     */
    private void setShoeImageAlpha() {
        if (isConnected) {
            this.shoeImage.setAlpha(IMAGE_CONNECTED_STATE);
        } else {
            this.shoeImage.setAlpha(IMAGE_DISCONNECTED_STATE);
        }
    }

    /**
     * Sets the margin on the left of an image and centers it vertically.
     *
     * @param image     used to set layout parameters
     * @param marginInDp indicates the amount of the left margin
     */
    private void setIconMargin(ImageView image, int marginInDp) {
        // Replaces the icon's layout params entirely, so this assumes the icon sits inside a
        // LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Converts dp to pixels for the current density, so 2 dp is 4 px at a density of 2.0.
        float marginInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginInDp, getResources().getDisplayMetrics());
        params.setMargins((int) marginInPixels, 0, 0, 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        image.setLayoutParams(params);
    }

    /**
     * Builds the bluetooth dialog to show if BT is off and the user tries to connect/sync.
     */
    private void showBluetoothDialog() {
        // Each dialog is built once and reused, and the isShowing check stops stacked duplicate
        // dialogs on repeated taps.
        if (this.bluetoothEnableDialog == null) {
            this.bluetoothEnableDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.ua_devices_shoe_home_sync_bluetooth_error_dialog_title)
                    .setMessage(R.string.ua_devices_shoe_home_sync_bluetooth_error_dialog_message)
                    .setNegativeButton(R.string.ua_devices_shoe_home_sync_bluetooth_error_cancel_button, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                    .setPositiveButton(R.string.ua_devices_shoe_home_sync_bluetooth_error_positive_button, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                    // The result goes to onActivityResult with BT_REQUEST.
                                    startActivityForResult(enableBtIntent, BT_REQUEST);
                                    dialog.dismiss();
                                }
                            })
                    .create();
        }

        if (!this.bluetoothEnableDialog.isShowing()) {
            this.bluetoothEnableDialog.show();
        }
    }

    public void showSyncFailedDialog() {
        if (this.syncFailedDialog == null) {
            this.syncFailedDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.ua_devices_shoe_home_sync_failed_error_dialog_title)
                .setMessage(getString(R.string.ua_devices_shoe_home_sync_failed_dialog_message))
                .setNegativeButton(getString(R.string.ua_devices_shoe_home_sync_failed_error_settings_button),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                .setPositiveButton(getString(R.string.ua_devices_shoe_home_sync_error_dialog_action),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                .create();
        }

        if (!this.syncFailedDialog.isShowing()) {
            this.syncFailedDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case (BT_REQUEST): {
                // BT enable request from dialog was cancelled.
                if (resultCode == Activity.RESULT_CANCELED) {
                    setConnectingState(false);
                }
                break;
            }
        }
    }

    /**
     * Helper method to load rotation animation.
     *
     * @param view is the view being animated
     */
    private void startRotateAnimation(ImageView view) {
        // first check if the animation is already set
        if (view.getAnimation() == null) {
            // inflate the rotation animation
            Animation rotation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
            // start the animation
            view.startAnimation(rotation);
        }
    }

    /**
     * Helper method to stop rotation animation.
     *
     * @param view is the view being animated.
     */
    private void stopRotateAnimation(ImageView view) {
        if (view.getAnimation() != null) {
            view.clearAnimation();
        }
    }

    /**
     * Helper method for setting font.
     */
    private void setMediumFont(TextView... views) {
        Context context = getContext();
        AtlasFontHelper fontHelper = AtlasFontHelper.getInstance();
        for (TextView view : views) {
            view.setTypeface(fontHelper.getTitleTypeface(context));
        }
    }

    /**
     * Helper method for setting font.
     */
    private void setHeavyFont(TextView... views) {
        Context context = getContext();
        AtlasFontHelper fontHelper = AtlasFontHelper.getInstance();
        for (TextView view : views) {
            view.setTypeface(fontHelper.getArmourBlackTypeface(context));
        }
    }

    /**
     * Helper method for setting font.
     */
    private void setRegularFont(TextView... views) {
        Context context = getContext();
        AtlasFontHelper fontHelper = AtlasFontHelper.getInstance();
        for (TextView view : views) {
            view.setTypeface(fontHelper.getRegularTypeface(context));
        }
    }

    /**
     * Updates the UI for a connected state.
     */
    public void shoeConnected(AtlasShoe atlasShoe) {
        this.atlasShoe = atlasShoe;
        this.isConnected = true;
        setSyncButton(atlasShoe);
        setConnectingState(false);
    }

    /**
     * Updates the UI for a disconnected state.
     */
    public void shoeDisconnected(AtlasShoe atlasShoe) {
        this.atlasShoe = atlasShoe;
        this.isConnected = false;
        setSyncButton(atlasShoe);
        setConnectingState(false);
    }

    public class MyWorkoutOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // With no workouts loaded, the tap does nothing.
            if (!atlasShoeWorkoutList.isEmpty()) {
                shoeHomeListener.lastWorkoutClicked(getActivity(), atlasShoeWorkoutList.get(0));
            }
        }
    }

    private class ReactivateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (reactivateDialog == null) {
                reactivateDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.atlas_reactivate_label)
                    .setPositiveButton(R.string.atlas_retire_error_alert_action, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // Clears the listener so the reactivate request cannot be sent twice;
                            // setSettingsButton puts a listener back when the shoe is next
                            // updated.
                            settingsButton.setOnClickListener(null);
                            shoeHomeListener.onReactivate(atlasShoe);

                            AtlasAnalyticsUtil.trackActionAnalytics(
                                "reactivate_tapped",
                                "screen_name",
                                "shoe_home");
                        }
                    })
                    .setNegativeButton(R.string.atlas_reactivate_cancel_label, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            }
            AtlasAnalyticsUtil.trackActionAnalytics(
                "retired_tapped",
                "screen_name",
                "shoe_home");
            reactivateDialog.show();
        }
    }

    private class SettingsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AtlasAnalyticsUtil.trackActionAnalytics(
                "shoe_settings_tapped",
                "screen_name",
                "shoe_home");

            shoeHomeListener.onDetailsButtonPressed(atlasShoe, isConnected);
        }
    }

    private class SyncClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AtlasAnalyticsUtil.trackActionAnalytics(
                "shoe_sync_tapped",
                "screen_name",
                "shoe_home");

            shoeHomeListener.onSyncButtonPressed(atlasShoe);
        }
    }

    private class ConnectClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AtlasAnalyticsUtil.trackActionAnalytics(
                "shoe_connect_tapped",
                "screen_name",
                "shoe_home");

            // Checks the Bluetooth radio before connecting; when it is off, only the enable dialog
            // is shown and no connect is attempted.
            if (!connectivityUtil.isConnected(getContext())) {
                showBluetoothDialog();
            } else {
                setConnectingState(true);
                shoeHomeListener.connect(atlasShoe);
            }
        }
    }

    /**
     * Callbacks into the host activity; onAttach requires the activity to implement this.
     */
    interface ShoeHomeListener {
        void onSyncButtonPressed(AtlasShoe atlasShoe);
        void lastWorkoutClicked(Context context, AtlasShoeWorkout lastWorkout);
        void onDetailsButtonPressed(AtlasShoe atlasShoe, boolean isConnected);
        void connect(AtlasShoe atlasShoe);
        boolean isConnected(AtlasShoe atlasShoe);
        void onViewAllWorkoutsPressed(AtlasShoe atlasShoe);
        void fetchWorkoutsForShoe(AtlasShoe atlasShoe);
        void onReactivate(AtlasShoe atlasShoe);
    }
}
