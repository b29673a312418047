/*
 * Drives the shoe detail page: it looks up the shoe's cached data by device address, pushes it to
 * a weakly held view, and turns user taps into activity launches and analytics events. onCreate
 * must run first, because it supplies the view and the four managers that nearly every other
 * method checks for null before doing anything. A sync starts in syncShoeData, which asks the
 * workout manager for stats and workouts. The two results come back separately through
 * onShoeStatsRetrieved and onShoeWorkoutsRetrieved, and the page returns to its idle sync state
 * only after both have set their completion flags. The cached pod version gates badge fetching and
 * decides whether the step figure is today's count or the lifetime total.
 */
package com.ua.qualevel.ui.shoehome.detail;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ua.qualevel.control.shoehome.AtlasShoeBadge;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.control.shoehome.callbacks.AtlasBluetoothStateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeBadgeListCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeFirmwareUpdateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeBadgeManager;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeHomeUserManager;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeManager;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeWorkoutManager;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.oobe.firmware.AtlasFirmwareActivity;
import com.ua.qualevel.ui.oobe.firmware.AtlasFirmwareUpdateData;
import com.ua.qualevel.ui.oobe.firmware.AtlasOobeFirmwareIntegrationCallback;
import com.ua.qualevel.ui.oobe.firmware.AtlasOobeFirmwareRetrievalCallback;
import com.ua.qualevel.ui.settings.AtlasDetailActivity;
import com.ua.qualevel.ui.shoehome.attributeCards.AtlasShoeAttributeCardContract;
import com.ua.qualevel.ui.shoehome.attributeCards.shoeGuide.AtlasShoeGuideWebActivity;
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion;
import com.ua.qualevel.ui.versioning.AtlasShoeDevicePodVersionUtil;
import com.ua.dalnelia.ConnectionState;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager;
import com.velvadex.core.logging.tags.LogTags;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One instance acts as presenter, as the listener for Bluetooth, workout, badge and firmware
 * events, and as presenter for each attribute card, so it is the object passed as `this` to the
 * managers.
 */
public class AtlasShoePagePresenter implements AtlasShoePageContract.Presenter, AtlasShoeFirmwareUpdateCallback,
        AtlasBluetoothStateCallback, AtlasShoeWorkoutCallback, AtlasShoeBadgeListCallback,
        AtlasShoeAttributeCardContract.BadgeCardPresenter, AtlasShoeAttributeCardContract.ShoeGuideCardPresenter,
        AtlasShoeAttributeCardContract.WorkoutCardPresenter, AtlasShoeAttributeCardContract.LifeStatsCardPresenter {

    /**
     * Log tag used with DeviceLog in the failure paths below.
     */
    private static final String TAG = AtlasShoePagePresenter.class.getSimpleName();
    /**
     * Key for every getAtlasShoe lookup; registerWorkoutCallback and unregisterWorkoutCallback
     * skip their work while it is null.
     */
    @VisibleForTesting
    protected String deviceAddress;
    /**
     * Only forwarded to the settings screen as the "entryPoint" extra.
     */
    @VisibleForTesting
    protected String entryPoint;
    /**
     * Set to the first item of the last workout list, or null when that list was empty, and handed
     * to openWorkoutDetailPage as is.
     */
    @VisibleForTesting
    protected AtlasShoeWorkout lastAtlasShoeWorkout;
    /**
     * Read from the user manager once in onCreate, so a later change to the user's units is not
     * picked up until the presenter is created again.
     */
    @VisibleForTesting
    protected boolean isMetric;
    /**
     * Stays UNKNOWN until loadShoeData or onFirmwareUpdate runs; until then fetchBadges returns
     * early, shouldShowTodaysSteps is false and analytics report "unknown".
     */
    @VisibleForTesting
    protected AtlasDeviceVersion devicePodVersion = AtlasDeviceVersion.ATLAS_DEVICE_VERSION_UNKNOWN;

    /**
     * Held weakly so the presenter does not keep the view alive; each handler re-reads it through
     * getView and returns quietly when it is gone.
     */
    private WeakReference<AtlasShoePageContract.View> viewRef;
    /**
     * Armed by connectShoe and cleared by the first non-success status in onConnectionStateChange,
     * so the failure message appears at most once per connect attempt.
     */
    private boolean showConnectFailure;

    @VisibleForTesting
    protected AtlasShoeManager shoeManager;
    @VisibleForTesting
    protected AtlasShoeWorkoutManager workoutManager;
    @VisibleForTesting
    protected AtlasShoeHomeUserManager userManager;
    @VisibleForTesting
    protected AtlasShoeBadgeManager badgeManager;

    @VisibleForTesting
    protected AtlasShoePageContract.View getView() {
        // Null before onCreate, after onDestroy, or once the view has been garbage collected.
        return viewRef != null ? viewRef.get() : null;
    }

    @Override
    public void onCreate(@NonNull AtlasShoePageContract.View view, @NonNull String deviceAddress, @NonNull String entryPoint,
                         @NonNull AtlasShoeManager shoeManager, @NonNull AtlasShoeWorkoutManager workoutManager,
                         @NonNull AtlasShoeHomeUserManager userManager, @NonNull AtlasShoeBadgeManager badgeManager) {
        // Only a weak reference to the view is stored here, so the view's lifetime stays with its
        // owner.
        viewRef = new WeakReference<>(view);
        this.deviceAddress = deviceAddress;
        this.entryPoint = entryPoint;
        this.shoeManager = shoeManager;
        this.workoutManager = workoutManager;
        this.userManager = userManager;
        this.badgeManager = badgeManager;
        this.isMetric = userManager.isMetric();
    }

    /**
     * Puts every field back to its pre-onCreate value, so callbacks that still arrive find a null
     * view or null managers and return early.
     */
    @Override
    public void onDestroy() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        deviceAddress = null;
        entryPoint = null;
        shoeManager = null;
        workoutManager = null;
        userManager = null;
        badgeManager = null;
        lastAtlasShoeWorkout = null;
        isMetric = false;
        devicePodVersion = AtlasDeviceVersion.ATLAS_DEVICE_VERSION_UNKNOWN;
    }

    /**
     * Renders from the data the shoe manager already holds, without starting a sync.
     */
    @Override
    public void loadShoeData() {
        AtlasShoePageContract.View view = getView();
        if (view == null) {
            return;
        }

        AtlasShoeData shoeData = shoeManager != null ? shoeManager.getAtlasShoe(deviceAddress) : null;
        if (shoeData == null) {
            return;
        }

        // The pod version is recomputed before shouldShowTodaysSteps is called, because that
        // method reads this field.
        devicePodVersion = AtlasShoeDevicePodVersionUtil.getAtlasDeviceVersion(shoeData);
        view.updateAtlasShoe(shoeData, devicePodVersion, isMetric);

        boolean shouldShowTodaysSteps = shouldShowTodaysSteps();
        // Example: a V2X pod with 1200 steps recorded today shows 1200 with the flag true, while
        // any other version shows shoeData.getTotalSteps() with the flag false.
        int stepTotal = shouldShowTodaysSteps ? getTodaysSteps(shoeData) : shoeData.getTotalSteps();
        view.updateAtlasShoeSteps(stepTotal, shouldShowTodaysSteps);
        view.updateAtlasShoeStats(shoeData, isMetric);
        view.updateBackgroundBlurRender(false);
    }

    @Override
    public void syncShoeData() {
        AtlasShoePageContract.View view = getView();
        if (view == null) {
            return;
        }

        AtlasShoeData shoeData = shoeManager != null ? shoeManager.getAtlasShoe(deviceAddress) : null;
        if (shoeData == null || workoutManager == null) {
            return;
        }

        //An already connected shoe is marked as syncing here before the sync starts
        if (isShoeConnected(shoeData)) {
            // Only a connected shoe gets the syncing flag; isSyncDone requires that flag, so for
            // an unconnected shoe the result callbacks never call showSync.
            shoeData.resetSyncing();
            shoeData.setSyncing(true);
            view.showSyncing();
        }

        // Both syncs are requested whether or not the shoe is connected, and their results arrive
        // separately through onShoeStatsRetrieved and onShoeWorkoutsRetrieved.
        workoutManager.syncStatsForAtlasShoe(shoeData);
        workoutManager.syncWorkoutsForAtlasShoe(shoeData, true);
    }

    @Override
    public void fetchBadges() {
        AtlasShoeData shoeData;

        // Badges exist only for V2X pods, so calling this before loadShoeData has set the version
        // does nothing.
        if (devicePodVersion != AtlasDeviceVersion.ATLAS_DEVICE_VERSION_V2X) {
            return;
        }

        shoeData = shoeManager != null
                ? shoeManager.getAtlasShoe(deviceAddress)
                : null;
        String gearId = shoeData != null
                ? shoeData.getUserGearId()
                : null;

        // Without a gear id or a badge manager no request is made; otherwise the result is
        // delivered to onAtlasShoeBadgesRetrieved, because this presenter is passed as the
        // callback.
        if (gearId != null && badgeManager != null) {
            badgeManager.getBadges(gearId, this);
        }
    }

    @Override
    public void connectShoe() {
        AtlasShoePageContract.View view = getView();
        AtlasShoeData shoeData = shoeManager != null ? shoeManager.getAtlasShoe(deviceAddress) : null;

        if (view != null && shoeData != null) {
            shoeManager.connectShoe(shoeData, 15000L);
            view.showConnecting();
            // Set after the connect request so that the next non-success connection status is
            // shown as a failure.
            showConnectFailure = true;
        }
    }

    @Override
    public void openShoeSettings() {
        AtlasShoePageContract.View view = getView();
        // Settings can only open when the view is a Fragment that is attached to an activity.
        Activity activity = view != null && (view instanceof Fragment) ? ((Fragment) view).getActivity() : null;
        AtlasShoeData shoeData = shoeManager != null ? shoeManager.getAtlasShoe(deviceAddress) : null;

        if (activity != null && shoeData != null) {
            Intent settingsIntent = new Intent(activity, AtlasDetailActivity.class);
            settingsIntent.putExtra("atlasShoeData", shoeData);
            settingsIntent.putExtra("entryPoint", entryPoint);
            settingsIntent.putExtra("userUnits", isMetric);
            // The launch is made on the host activity, so the result for request code 1001 goes to
            // that activity's onActivityResult and not to this presenter.
            activity.startActivityForResult(settingsIntent, 1001);
        }
    }

    @Nullable
    @Override
    public List<String> getShoeImageUrls() {
        AtlasShoeData shoeData = shoeManager != null ? shoeManager.getAtlasShoe(deviceAddress) : null;
        // Returns null when there is no manager, no shoe for the address, or no image URLs from
        // the shoe.
        return shoeData != null ? shoeData.getImageUrls() : null;
    }

    @Override
    public void registerBluetoothStateCallback() {
        if (shoeManager != null) {
            // The shoe manager calls back onConnectionStateChange and onBluetoothStateChanged on
            // this instance.
            shoeManager.registerBluetoothStateCallback(this);
        }
    }

    @Override
    public void unregisterBluetoothStateCallback() {
        if (shoeManager != null) {
            shoeManager.unregisterBluetoothStateCallback(this);
        }
    }

    @Override
    public void registerWorkoutCallback() {
        if (workoutManager != null && deviceAddress != null) {
            // Workout callbacks are registered per device address, matching the key that
            // unregisterWorkoutCallback later uses.
            workoutManager.registerAtlasShoeWorkoutCallback(deviceAddress, this);
        }
    }

    @Override
    public void unregisterWorkoutCallback() {
        if (workoutManager != null && deviceAddress != null) {
            // Pending workout and stat sync tasks for this address are cancelled before the
            // callback is removed.
            workoutManager.cancelWorkoutSyncTask(deviceAddress);
            workoutManager.cancelShoeStatSyncTask(deviceAddress);
            workoutManager.unregisterAtlasShoeWorkoutCallback(deviceAddress);
        }
    }

    @Override
    public void onConnectionStateChange(ConnectionState connectionState) {
        AtlasShoePageContract.View view = getView();
        if (view == null) {
            return;
        }

        // A failure is shown only when the status is not GATT_SUCCESS and a connect attempt has
        // armed the flag; a second failing event falls through to the switch and shows the state
        // instead.
        if (connectionState.getStatus() != BluetoothGatt.GATT_SUCCESS && showConnectFailure) {
            showConnectFailure = false;
            view.showConnectFailure();
        } else {
            switch (connectionState.getCurrentState()) {
                case BluetoothProfile.STATE_CONNECTING: {
                    view.showConnecting();
                    break;
                }
                case BluetoothProfile.STATE_CONNECTED:
                    view.showConnected();
                    break;
                // Any state other than connecting or connected, such as disconnected, shows the
                // connect prompt.
                default:
                    view.showConnect();
                    break;
            }
        }

        // Runs after every connection event, including the failure branch; loadShoeData and a
        // successful stats sync pass false instead.
        view.updateBackgroundBlurRender(true);
    }

    @Override
    public void onRequestShowBadgeHome() {
        AtlasShoeData shoeData = shoeManager != null ? shoeManager.getAtlasShoe(deviceAddress) : null;
        AtlasShoePageContract.View view = getView();
        FragmentActivity activity = view instanceof Fragment
                ? ((Fragment) view).getActivity()
                : null;

        // Navigation needs the manager, the shoe data and a Fragment host; if any is missing it is
        // only logged.
        if (badgeManager != null && shoeData != null && activity != null) {
            badgeManager.showBadgeHome(activity, shoeData);
        } else {
            DeviceLog.error(TAG, "Unable to open badge home. activity: " + activity
                    + " badgeManager: " + badgeManager + " data: " + shoeData);
        }
        // The tap is tracked even when navigation failed, with "null" as the model when no shoe
        // data was found.
        Map<String, Object> analyticMap = new HashMap<>(3);
        analyticMap.put("screen_name", "shoe_home");
        // The version becomes a readable label, for example V2X becomes "V2.5".
        analyticMap.put("shoe_device", getPodVersionAnalyticString(devicePodVersion));
        analyticMap.put("shoe_model", shoeData == null ? "null" : shoeData.getHumanReadableModelName());
        UaDeviceAnalyticsManager.trackEvent("view_badges_tapped", analyticMap);
    }

    @Override
    public void onRequestShowBadgeDetails(@NonNull String badgeId, String position) {
        AtlasShoeData shoeData = shoeManager != null ? shoeManager.getAtlasShoe(deviceAddress) : null;
        AtlasShoePageContract.View view = getView();
        FragmentActivity activity = view instanceof Fragment
                ? ((Fragment) view).getActivity()
                : null;

        if (badgeManager != null && shoeData != null && activity != null) {
            badgeManager.showBadgeDetails(activity, badgeId, shoeData);
        } else {
            DeviceLog.error(TAG, "Unable to open badge detail(" + badgeId + ") activity: " + activity
                    + " badgeManager: " + badgeManager + " data: " + shoeData);
        }
        // Unlike the other tap events, this one reports the device as "V" followed by the enum's
        // string form, not the getPodVersionAnalyticString label, and it also sends the tapped
        // position.
        AtlasAnalyticsUtil.trackAnalytics(
                "atlasShoeHome", "badge_image_tapped",
                "screen_name", "shoe_home",
                "shoe_device", String.format("V%s", devicePodVersion),
                "position", position);
    }

    @Override
    public void onRequestShowShoeGuide() {
        AtlasShoePageContract.View view = getView();
        Activity activity = view instanceof Fragment
                ? ((Fragment) view).getActivity()
                : null;

        // The guide page needs no shoe data, only a Fragment host; the analytics below are sent
        // either way.
        if (activity != null) {
            Intent shoeGuideIntent = new Intent(activity, AtlasShoeGuideWebActivity.class);
            activity.startActivity(shoeGuideIntent);
        }

        AtlasShoeData shoeData = shoeManager != null ? shoeManager.getAtlasShoe(deviceAddress) : null;
        Map<String, Object> analyticMap = new HashMap<>(3);
        analyticMap.put("screen_name", "shoe_home");
        analyticMap.put("shoe_device", getPodVersionAnalyticString(devicePodVersion));
        analyticMap.put("shoe_model", shoeData == null ? "null" : shoeData.getHumanReadableModelName());
        UaDeviceAnalyticsManager.trackEvent("shoe_guide_tapped", analyticMap);
    }

    @Override
    public void onRequestShowWorkoutDetails() {
        AtlasShoePageContract.View view = getView();
        Context context = view instanceof Fragment
                ? ((Fragment) view).getContext()
                : null;

        // lastAtlasShoeWorkout may still be null here if no workouts have been retrieved;
        // analytics are sent only when the page is opened.
        if (view != null && context != null && shoeManager != null) {
            shoeManager.openWorkoutDetailPage(context, lastAtlasShoeWorkout);
            AtlasShoeData shoeData = shoeManager.getAtlasShoe(deviceAddress);
            Map<String, Object> analyticMap = new HashMap<>(3);
            analyticMap.put("screen_name", "shoe_home");
            analyticMap.put("shoe_device", getPodVersionAnalyticString(devicePodVersion));
            analyticMap.put("shoe_model", shoeData == null ? "null" : shoeData.getHumanReadableModelName());
            UaDeviceAnalyticsManager.trackEvent("shoe_workout_tapped", analyticMap);
        }
    }

    @Override
    public void onFirmwareUpdate(@NonNull AtlasShoeData shoeData) {
        AtlasShoePageContract.View view = getView();
        if (view == null) {
            return;
        }

        // The pod version is refreshed because it may change after new firmware, and the page is
        // redrawn with it.
        devicePodVersion = AtlasShoeDevicePodVersionUtil.getAtlasDeviceVersion(shoeData);
        view.updateAtlasShoe(shoeData, devicePodVersion, isMetric);

        AtlasOobeFirmwareIntegrationCallback atlasOobeFirmwareIntegrationCallback =
                AtlasUiManager.getAtlasOobeFirmwareIntegrationCallback();
        Device device = shoeData.getDevice();
        String startingFirmwareLevel = shoeData.getFirmwareVersion();
        String hardwareVersion = shoeData.getHardwareVersion();

        // The required-update check runs only when the device, both version strings and the
        // globally registered integration callback are all present.
        if (device != null
                && startingFirmwareLevel != null
                && hardwareVersion != null
                && atlasOobeFirmwareIntegrationCallback != null) {

            // The answer comes back asynchronously; of the three callback methods only
            // onDeviceFirmwareRequired acts, and the other two ignore their results.
            atlasOobeFirmwareIntegrationCallback.onIsDeviceFirmwareUpdateRequired(
                    device, startingFirmwareLevel, hardwareVersion, new AtlasOobeFirmwareRetrievalCallback() {
                        @Override
                        public void onDeviceFirmwareRequired(boolean required, Exception exception) {
                            // The update page opens only when the check succeeded, reported an update
                            // as required, and onCanLaunchRequiredFirmwareUpdate allows it.
                            if (required && exception == null
                                    && atlasOobeFirmwareIntegrationCallback.onCanLaunchRequiredFirmwareUpdate()) {
                                // The target firmware level comes from the integration callback,
                                // not from the shoe data.
                                String endingFirmwareLevel =
                                        atlasOobeFirmwareIntegrationCallback.onReturnEndingFirmwareLevel(
                                                device, startingFirmwareLevel, hardwareVersion);
                                openFirmwareUpdatePage(device, startingFirmwareLevel, endingFirmwareLevel,
                                            hardwareVersion, shoeData.getHumanReadableModelName());
                            }
                        }

                        @Override
                        public void onDeviceFirmwareAvailable(boolean required, Exception exception) {
                        }

                        @Override
                        public void onFirmwareUpdateDataRetrieved(@NonNull AtlasFirmwareUpdateData updateData, @Nullable Exception exception) {
                        }
                    });
        }

    }

    /**
     * The state value is ignored: any Bluetooth adapter change resets the page to the connect
     * prompt.
     */
    @Override
    public void onBluetoothStateChanged(int state) {
        AtlasShoePageContract.View view = getView();
        if (view != null) {
            view.showConnect();
        }
    }

    @Override
    public void onShoeWorkoutsRetrieved(@Nullable AtlasShoeData shoeData, @Nullable List<AtlasShoeWorkout> shoeWorkoutList, @Nullable Exception exception) {
        AtlasShoePageContract.View view = getView();

        // A missing view or manager drops the result entirely, so the completion flag is not set
        // and the sync cannot finish from this call.
        if (view == null || shoeData == null || shoeManager == null) {
            return;
        }

        // Marked complete even when an exception is reported, so a failed workout sync still lets
        // the whole sync finish.
        shoeData.setWorkoutSyncComplete(true);
        // Stores the updated flags back through the manager so later getAtlasShoe lookups see
        // them.
        shoeManager.updateAtlasShoe(shoeData);

        if (exception != null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "Error occurred syncing workouts- " + exception.getMessage());
        }

        if (shoeWorkoutList != null && !shoeWorkoutList.isEmpty()) {
            //The first item of the list is taken as the latest AtlasShoeWorkout
            lastAtlasShoeWorkout = shoeWorkoutList.get(0);
        } else {
            // Cleared so the detail page is not opened with a workout from an earlier sync.
            lastAtlasShoeWorkout = null;
            DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "No stored workouts");
        }

        view.updateLatestAtlasWorkout(lastAtlasShoeWorkout, isMetric);
        // showSync runs only if the stats result has also arrived; whichever of the two callbacks
        // comes second ends the sync.
        if (isSyncDone(shoeData)) {
            shoeData.resetSyncing();
            view.showSync();
        }
    }

    @Override
    public void onShoeStatsRetrieved(@Nullable AtlasShoeData shoeData, @Nullable Exception exception) {
        AtlasShoePageContract.View view = getView();

        if (view == null || shoeData == null || shoeManager == null) {
            return;
        }

        // As with workouts, the flag is set before the error check so a failed stats sync still
        // counts as finished.
        shoeData.setStatsSyncComplete(true);
        shoeManager.updateAtlasShoe(shoeData);

        if (isSyncDone(shoeData)) {
            shoeData.resetSyncing();
            view.showSync();
        }

        if (exception != null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "Error occurred syncing shoe stats- " + exception.getMessage());
            // On error the step and stat figures are left as they were and only the failure is
            // shown.
            view.showSyncFailed(isMetric);
        } else {
            boolean shouldShowTodaysSteps = shouldShowTodaysSteps();
            // Same step choice as in loadShoeData, now using the freshly synced data.
            int stepTotal = shouldShowTodaysSteps ? getTodaysSteps(shoeData) : shoeData.getTotalSteps();
            view.updateAtlasShoeSteps(stepTotal, shouldShowTodaysSteps);
            view.updateAtlasShoeStats(shoeData, isMetric);
            view.updateBackgroundBlurRender(false);
        }
    }

    @Override
    public void onAtlasShoeBadgesRetrieved(@Nullable List<AtlasShoeBadge> badgeList, int currentBadgeCount, int maxBadgeCount, @Nullable Exception e) {
        AtlasShoePageContract.View view = getView();

        if (badgeManager == null || view == null) {
            return;
        }

        // Fewer than three badges is treated like an error: it is logged and the view is left
        // unchanged.
        if (badgeList != null && badgeList.size() >= 3 && e == null) {
            view.updateAtlasShoeBadges(badgeList, currentBadgeCount, maxBadgeCount);
        } else {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "Error loading badges: badgeList: " + badgeList + " exception: " + e);
        }
    }

    /**
     * Check if all of the individual syncs have completed and therefore the entire sync operation has completed
     *
     * @param shoeData The Atlas Shoe device
     * @return true if the sync flags have all been set to true
     */
    @VisibleForTesting
    protected boolean isSyncDone(@NonNull AtlasShoeData shoeData) {
        // Example: workouts done, stats done, but the shoe was not connected when the sync began,
        // so isSyncing is false and this returns false.
        return shoeData.isSyncing() && shoeData.isWorkoutSyncComplete() && shoeData.isStatsSyncComplete();
    }

    /**
     * Check the connection state of the paired shoe
     * Keeps implementation detail of {@link AtlasShoeManager#isConnected(AtlasShoeData)} here
     *
     * @param shoeData The Atlas Shoe device
     * @return true if the shoe is already connected at the point in execution
     */
    @VisibleForTesting
    protected boolean isShoeConnected(@NonNull AtlasShoeData shoeData) {
        // False when no manager is available, in which case syncShoeData does not set the syncing
        // state.
        return shoeManager != null && shoeManager.isConnected(shoeData);
    }

    /**
     * Retrieve the last updated steps taken today.
     * If the sync date is older than today's date, 0 will be returned instead.
     * This will help ensure that stale data isn't being shown.
     *
     * @param shoeData The Atlas Shoe where todays steps should be retrieved from
     * @return today's last updated step total. If the existing data isn't from today, a 0 will be returned
     */
    @VisibleForTesting
    protected int getTodaysSteps(@NonNull AtlasShoeData shoeData) {
        // A retired shoe always reports 0 for today, whatever its stored count.
        if (shoeData.isRetired()) {
            return 0;
        }

        int todaysSteps = shoeData.getTodaysSteps();
        Date stepsLastUpdatedDate = shoeData.getTodaysStepsSyncDate();

        // Zero or negative counts and a missing sync date both read as 0.
        if (todaysSteps <= 0 || stepsLastUpdatedDate == null) {
            return 0;
        }

        // Both calendars use the default time zone, so "today" follows the device clock and zone.
        Calendar todayCal = Calendar.getInstance(Locale.getDefault());
        Calendar lastStepUpdatedCal = Calendar.getInstance(Locale.getDefault());
        lastStepUpdatedCal.setTime(stepsLastUpdatedDate);

        // Year and day of year are both compared, so 31 December and 1 January count as different
        // days even though their day numbers are far apart. Example: 500 steps synced at 23:50
        // yesterday gives different days, so 0 is returned.
        boolean isStepDataFromToday = todayCal.get(Calendar.YEAR) == lastStepUpdatedCal.get(Calendar.YEAR) &&
                todayCal.get(Calendar.DAY_OF_YEAR) == lastStepUpdatedCal.get(Calendar.DAY_OF_YEAR);

        if (!isStepDataFromToday) {
            return 0;
        }

        return todaysSteps;
    }

    /**
     * Only the V2X Atlas Pod shows the steps taken today.
     *
     * @return true if today's steps should be displayed for the view
     */
    @VisibleForTesting
    protected boolean shouldShowTodaysSteps() {
        // Any version other than V2X, including UNKNOWN, shows lifetime totals.
        return devicePodVersion == AtlasDeviceVersion.ATLAS_DEVICE_VERSION_V2X;
    }

    /**
     * Opens the required firmware update page.
     *
     * @param device     device to update firmware of
     * @param startingFw the current firmware version
     * @param endingFw   the firmware version to update to
     */
    @VisibleForTesting
    protected void openFirmwareUpdatePage(@NonNull Device device, @NonNull String startingFw, @NonNull String endingFw, @NonNull String hardwareVersion, String humanReadableModelName) {
        AtlasShoePageContract.View view = getView();
        // The page opens only from a Fragment with a context; the update is always flagged as
        // required.
        Context context = view != null && (view instanceof Fragment) ? ((Fragment) view).getContext() : null;

        if (context != null) {
            Intent firmwareIntent = new Intent(context, AtlasFirmwareActivity.class);
            firmwareIntent.putExtra("firmwareDevice", device);
            firmwareIntent.putExtra("startingFwVersion", startingFw);
            firmwareIntent.putExtra("endingFwVersion", endingFw);
            firmwareIntent.putExtra("hardwareVersion", hardwareVersion);
            firmwareIntent.putExtra("firmwareUpdateRequired", true);
            firmwareIntent.putExtra("shoeModel", humanReadableModelName);
            context.startActivity(firmwareIntent);
        }
    }

    @Override
    public void onLifeStatsClicked() {
        // Tracks the tap only; no screen is opened here.
        AtlasShoeData shoeData = shoeManager != null ? shoeManager.getAtlasShoe(deviceAddress) : null;
        Map<String, Object> analyticMap = new HashMap<>(3);
        analyticMap.put("screen_name", "shoe_home");
        analyticMap.put("shoe_device", getPodVersionAnalyticString(devicePodVersion));
        analyticMap.put("shoe_model", shoeData == null ? "null" : shoeData.getHumanReadableModelName());
        UaDeviceAnalyticsManager.trackEvent("lifetime_stats_tapped", analyticMap);
    }

    private String getPodVersionAnalyticString(AtlasDeviceVersion version) {
        // V1, V2 and V2X map to "V1", "V2" and "V2.5"; every other value, including UNKNOWN, maps
        // to "unknown".
        switch (version) {
            case ATLAS_DEVICE_VERSION_V1:
                return "V1";
            case ATLAS_DEVICE_VERSION_V2:
                return "V2";
            case ATLAS_DEVICE_VERSION_V2X:
                return "V2.5";
            default:
                return "unknown";
        }
    }
}
