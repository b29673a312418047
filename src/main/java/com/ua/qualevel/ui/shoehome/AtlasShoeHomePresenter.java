/*
 * Drives the shoe home screen: it asks the shoe and workout managers for data and turns their
 * asynchronous callbacks into view updates. When shoes are retrieved they are sorted with active
 * shoes first and retired shoes last, a selected index is chosen, the view is shown and analytics
 * are sent. onSync marks a shoe as syncing and starts both a stats sync and a workout sync. Each
 * result callback forwards its data to the view and hides the sync indicator once both parts
 * report complete. The register and unregister calls control whether the connection and workout
 * callbacks are delivered to this presenter.
 */
package com.ua.qualevel.ui.shoehome;

import android.content.Context;

import com.ua.qualevel.control.shoehome.AtlasShoe;
import com.ua.qualevel.control.shoehome.AtlasShoeConnectionCallbacks;
import com.ua.qualevel.control.shoehome.AtlasShoeManager;
import com.ua.qualevel.control.shoehome.AtlasShoeReactivateCallback;
import com.ua.qualevel.control.shoehome.AtlasShoeRetrievalCallback;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkoutCallback;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkoutManager;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.oobe.firmware.AtlasOobeFirmwareIntegrationCallback;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtlasShoeHomePresenter implements AtlasShoeHomeContract.Presenter, AtlasShoeRetrievalCallback, AtlasShoeReactivateCallback, AtlasShoeConnectionCallbacks, AtlasShoeWorkoutCallback {
    
    private static final String TAG = AtlasShoeHomePresenter.class.getSimpleName();
    /**
     * Returned by getSelectedShoeIndex when no index can be chosen; AtlasShoeHomeUtil also uses it
     * as the connection state when no BLE connection is found.
     */
    public static final int ERROR_STATE = -1;

    private static final int ANALYTICS_ENTRIES = 6;

    private AtlasShoeHomeContract.View view;

    private AtlasShoeManager shoeManager;

    private AtlasShoeWorkoutManager workoutManager;
    /**
     * Gear id of the shoe to select; once set by onLoad or by a retrieval it is kept, so later
     * retrievals do not replace it with the manager's selection.
     */
    private String selectedShoeId;
    /**
     * Set by each sortShoes call, together with the two counts below: the index into the sorted
     * list, or ERROR_STATE, plus the active and retired totals reported in analytics.
     */
    private int selectedIndex;
    private int activeShoeCount;
    private int retiredShoeCount;

    /**
     * The last sorted list, which trackAnalytics reads to find the selected shoe's connection
     * state.
     */
    private List<AtlasShoe> shoeList;

    private DeviceManager deviceManager;

    public AtlasShoeHomePresenter(AtlasShoeHomeContract.View view, AtlasShoeManager atlasShoeManager, AtlasShoeWorkoutManager atlasShoeWorkoutManager) {
        this.view = view;
        shoeList = new ArrayList<>();
        this.shoeManager = atlasShoeManager;
        this.workoutManager = atlasShoeWorkoutManager;
        this.deviceManager = AtlasUiManager.getDeviceManager();
    }

    @Override
    public void registerConnectionCallback() {
        this.shoeManager.registerAtlasShoeConnectionCallbacks(this);
    }

    @Override
    public void unregisterConnectionCallback() {
        this.shoeManager.unregisterAtlasShoeConnectionCallbacks(this);
    }

    @Override
    public void registerWorkoutCallback() {
        this.workoutManager.registerAtlasShoeWorkoutCallbacks(this);
    }

    @Override
    public void unregisterWorkoutCallback() {
        this.workoutManager.unregisterAtlasShoeWorkoutCallbacks(this);
    }

    @Override
    public void onLoad(String atlasShoeUserGearId) {
        // A null id keeps the previous selection; the shoes themselves arrive later through
        // onAtlasShoesRetrieved.
        if (atlasShoeUserGearId != null) {
            selectedShoeId = atlasShoeUserGearId;
        }
        if (shoeManager != null) {
            shoeManager.getAtlasShoes(this);
        }
    }

    @Override
    public void onSync(AtlasShoe atlasShoe) {
        // Clearing the old sync flags before marking the shoe as syncing makes isSyncDone wait for
        // the stats and workout results of the two syncs started below.
        atlasShoe.resetSyncing();
        atlasShoe.setSyncing(true);
        view.showSyncing(atlasShoe);
        this.workoutManager.syncStatsForAtlasShoe(atlasShoe);
        this.workoutManager.syncWorkoutsForAtlasShoe(atlasShoe, true);
    }

    @Override
    public void fetchWorkouts(AtlasShoe atlasShoe) {
        this.workoutManager.syncWorkoutsForAtlasShoe(atlasShoe, false);
    }

    @Override
    public void fetchLifeStats(AtlasShoe atlasShoe) {
        this.workoutManager.syncStatsForAtlasShoe(atlasShoe);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void reactivateShoe(AtlasShoe atlasShoe) {
        this.shoeManager.reactivateAtlasShoe(atlasShoe, this);
    }

    @Override
    public void onConnect(AtlasShoe atlasShoe) {
        this.shoeManager.connectShoe(atlasShoe);
    }

    @Override
    public boolean isConnected(AtlasShoe atlasShoe) {
        return this.shoeManager.isConnected(atlasShoe);
    }

    @Override
    public void onJumpTestTapped() {
        AtlasAnalyticsUtil.trackActionAnalytics("jump_test_tapped", "screen_name", "shoe_home");
    }

    @Override
    public void lastWorkoutClicked(Context context, AtlasShoeWorkout lastShoeWorkout) {
        this.shoeManager.lastWorkoutClicked(context, lastShoeWorkout);
    }

    @Override
    public void onAtlasShoesRetrieved(List<AtlasShoe> shoes, AtlasShoe selectedAtlasShoe, boolean isMetric) {
        // The manager's selected shoe is only a fallback, used when no shoe was chosen yet.
        if (selectedShoeId == null && selectedAtlasShoe != null) {
            selectedShoeId = selectedAtlasShoe.getUserGearId();
        }

        final List<AtlasShoe> sortedList = sortShoes(shoes, selectedShoeId);
        view.showAtlasShoeHome(sortedList, selectedIndex, isMetric);

        // Runs after sortShoes so that it reads the fresh list, selected index and counts.
        trackAnalytics();
    }

    @Override
    public void onAtlasShoesUpdated(AtlasShoe atlasShoe) {
        view.updateAtlasShoe(atlasShoe);
        final AtlasOobeFirmwareIntegrationCallback integrationCallback = AtlasUiManager.getAtlasOobeFirmwareIntegrationCallback();
        if(integrationCallback != null){
            // The required update is shown only when the integration callback exists, reports that
            // this firmware needs an update and allows launching it now.
            if(integrationCallback.onIsDeviceFirmwareUpdateRequired(atlasShoe.getDevice(), atlasShoe.getFirmwareVersion())){
                if(integrationCallback.onCanLaunchRequiredFirmwareUpdate()){
                    view.showRequiredFirmwareUpdate(atlasShoe);
                }
            }
        }
    }

    @Override
    public void onAtlasShoeReactivated(AtlasShoe activatedShoe, Exception exception) {
        if (exception == null) {
            // A successful reactivation reloads all shoes with the reactivated one selected; a
            // failure is ignored here.
            onLoad(activatedShoe.getUserGearId());
        }
    }

    @Override
    public void onShoeWorkoutsRetrieved(AtlasShoe atlasShoe, List<AtlasShoeWorkout> atlasShoeWorkouts, Exception e) {
        if (e != null) {
            DeviceLog.error(TAG + ": Error occurred syncing workouts- " + e.getMessage());
        }
        // The view receives the result even on error, so it can show the failure dialog; the sync
        // indicator clears only once isSyncDone passes.
        view.updateAtlasWorkouts(atlasShoe, atlasShoeWorkouts, e);

        if (isSyncDone(atlasShoe)) {
            atlasShoe.resetSyncing();
            view.showNotSyncing(atlasShoe);
        }
    }

    @Override
    public void onShoeStatsRetrieved(AtlasShoe atlasShoe, Exception e) {
        if (e != null) {
            DeviceLog.error(TAG + ": Error occurred syncing shoe stats- " + e.getMessage());
        }
        view.updateAtlasShoeStats(atlasShoe, e);

        if (isSyncDone(atlasShoe)) {
            atlasShoe.resetSyncing();
            view.showNotSyncing(atlasShoe);
        }
    }

    private boolean isSyncDone(AtlasShoe atlasShoe) {
        // True only while the shoe is flagged as syncing and both the workout and stats parts
        // report complete, so only a callback that finds both parts complete ends the sync.
        return atlasShoe.isSyncing() && atlasShoe.isWorkoutSyncComplete() && atlasShoe.isStatsSyncComplete();
    }

    /**
     * Returns the first index whose gear id equals the given id, or ERROR_STATE with a log when
     * the list is null or empty, the id is null, or no shoe matches.
     */
    int getSelectedShoeIndex(List<AtlasShoe> shoes, String selectedAtlasShoeId) {
        int shoeIndex = ERROR_STATE;
        if (shoes == null || shoes.isEmpty()) {
            DeviceLog.error(TAG + ": Retrieved shoe list is null or empty");
        } else {
            if (selectedAtlasShoeId != null) {
                for (int x = 0; x < shoes.size(); x++) {
                    if (selectedAtlasShoeId.equals(getAtlasShoeGearId(shoes.get(x)))) {
                        shoeIndex = x;
                        break;
                    }
                }

                if (shoeIndex == ERROR_STATE) {
                    DeviceLog.error(TAG + ": Selected shoe does not match any in list of retrieved shoes.");
                }
            } else {
                DeviceLog.error(TAG + ": Selected AtlasShoe UserGear ID is null");
            }
        }

        return shoeIndex;
    }

    /**
     * Places active shoes before retired ones, each group newest pairing first, and saves the
     * result and the group counts in fields before choosing selectedIndex. Example: active shoe A
     * paired before active shoe B, plus retired shoe C, gives [B, A, C].
     */
    List<AtlasShoe> sortShoes(final List<AtlasShoe> shoeList, String selectedShoeId) {
        final List<AtlasShoe> activeShoes = new ArrayList<>();
        final List<AtlasShoe> retiredShoes = new ArrayList<>();

        //Split shoes into two lists.
        boolean noConnectedShoe = true;
        // Stays null when any active shoe is connected, so the sync date plays no part in the
        // selection in that case.
        AtlasShoe lastSyncedShoe = null;
        for (final AtlasShoe shoe : shoeList) {
            if (shoe.isRetired()) {
                retiredShoes.add(shoe);
            } else {
                activeShoes.add(shoe);
                if(shoe.getDevice() != null && this.deviceManager.isConnected(shoe.getDevice())) {
                    noConnectedShoe = false;
                }
            }
        }

        activeShoeCount = activeShoes.size();
        retiredShoeCount = retiredShoes.size();

        /*
        When no shoe is connected and at least one shoe is not retired, sort the
        active shoes to find the most recently synced shoe, which is then selected
        unless a shoe was already chosen.
         */
        if(noConnectedShoe && !activeShoes.isEmpty()) {
            // The descending sync order puts the most recently synced active shoe first; the list
            // is sorted again by pairing date right after this.
            Collections.sort(activeShoes, new SyncedDateComparator());
            lastSyncedShoe = activeShoes.get(0);
        }

        //Sort active shoes by date of pairing.
        Collections.sort(activeShoes, new PairedDateComparator());

        //Sort retired shoes by date of pairing.
        Collections.sort(retiredShoes, new PairedDateComparator());


        //Add retired shoes to end of active shoes list.
        final List<AtlasShoe> sortedList = new ArrayList<>(activeShoes.size() + retiredShoes.size());
        // Retired shoes go in first and the active ones are inserted ahead of them, which leaves
        // the active shoes followed by the retired ones.
        sortedList.addAll(retiredShoes);
        sortedList.addAll(0, activeShoes);

        //Save sorted list
        this.shoeList = sortedList;

        // Uses the parameter, which shadows the field. Continuing the example: with nothing
        // connected, no selected id and A synced after B, A is selected and selectedIndex becomes
        // 1.
        if (null != lastSyncedShoe && selectedShoeId == null) {
            this.selectedIndex = getSelectedShoeIndex(sortedList, lastSyncedShoe.getUserGearId());
        } else {
            this.selectedIndex = getSelectedShoeIndex(sortedList, selectedShoeId);
        }

        //Clean up memory used for sorting.
        retiredShoes.clear();
        // Empties only the temporary group lists; sortedList holds its own copy of the references.
        activeShoes.clear();

        return sortedList;
    }

    /**
     * A null shoe is caught and logged and the initial value is returned, so the loop in
     * getSelectedShoeIndex keeps going instead of throwing.
     */
    String getAtlasShoeGearId(AtlasShoe atlasShoe) {
        String gearId = "";
        try {
            gearId = atlasShoe.getUserGearId();
        } catch (NullPointerException exception) {
            DeviceLog.error(TAG + ": AtlasShoe is null.");
        }

        return gearId;
    }

    private void trackAnalytics() {
        // Reads the fields set by sortShoes; the jump test state is always sent as Empty.
        final String connectionState = AtlasShoeHomeUtil.getConnectionState(this.deviceManager, this.shoeList, this.selectedIndex);
        Map<String, Object> analyticsMap = new HashMap<>(ANALYTICS_ENTRIES);
        analyticsMap.put("screen_name", "shoe_home");
        analyticsMap.put("jump_test_state", "Empty");
        analyticsMap.put("shoe_connection_state", connectionState);
        analyticsMap.put("active_shoes", String.valueOf(activeShoeCount));
        analyticsMap.put("retired_shoes", String.valueOf(retiredShoeCount));
        view.trackAnalytics(analyticsMap);
    }

    @Override
    public void onShoeConnectionChanged(AtlasShoe atlasShoe, int connectionState) {
        // The connecting state and any value other than the two cases reset the shoe's sync flags,
        // while the connected state leaves them as they are.
        switch (connectionState) {
            case 1: // connecting
                atlasShoe.resetSyncing();
                view.showConnecting(atlasShoe);
                break;
            case 2: // connected
                view.showConnected(atlasShoe);
                break;
            default:
                atlasShoe.resetSyncing();
                view.showDisconnected(atlasShoe);
                break;
        }
    }

    /**
     * Comparator which sorts AtlasShoe's in descending order by Last Sync date.
     */
    private class SyncedDateComparator implements Comparator<AtlasShoe> {

        /**
         * Compares two shoes for date. Sorting the AtlasShoe's in descending order by Last Sync
         * date field.
         *
         * @param o1 First Atlas Shoe. Must not be null.
         * @param o2 Second Atlas Shoe. Must not be null.
         * @return Order of the two AtlasShoe's in the descending last synced order.
         */
        @Override
        public int compare(final AtlasShoe o1, final AtlasShoe o2) {
            // Swapping the operands of compareTo gives the newest sync date first, which sortShoes
            // uses to pick the most recently synced active shoe.
            return o2.getLastSyncDate().compareTo(o1.getLastSyncDate());
        }
    }

    /**
     * Comparator which sorts AtlasShoe's in descending order by pairing date.
     */
    private class PairedDateComparator implements Comparator<AtlasShoe> {

        /**
         * Compares two shoes for date. Sorting the AtlasShoe's in descending order by paired
         * date field.
         *
         * @param o1 First Atlas Shoe. Must not be null.
         * @param o2 Second Atlas Shoe. Must not be null.
         * @return Order of the two AtlasShoe's in the descending pairing date order.
         */
        @Override
        public int compare(final AtlasShoe o1, final AtlasShoe o2) {
            // Swapping the operands gives the newest pairing date first, which sets the order of
            // both groups in sortShoes.
            return o2.getPairedDate().compareTo(o1.getPairedDate());
        }
    }
}
