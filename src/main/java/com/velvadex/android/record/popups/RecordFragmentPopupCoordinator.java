package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasAutoDetectEvent;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeStateChangedEvent;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Class responsible for coordinating popups shown on the RecordFragment
 */
@ForFragment
public class RecordFragmentPopupCoordinator {

    /**
     * Priority list of popups, filled on register and emptied on unregister, so no popup is shown
     * before register.
     */
    private List<RecordFragmentPopup> recordFragmentPopups = new ArrayList<>();
    /**
     * True while a popup is on screen; cleared only by a PopupFinishedEvent or by a pass that
     * finds nothing to show.
     */
    private boolean currentlyInPopupLoop = false;
    private boolean recordFragmentShown = false;

    @Inject
    Context context;
    @Inject
    EventBus eventBus;
    @Inject
    PopupSettings popupSettings;
    @Inject
    PermissionsManager permissionsManager;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;
    @Inject
    LocationPermissionsPopup locationPermissionsPopup;
    @Inject
    RecordIntroCarouselPopup recordIntroCarouselPopup;
    @Inject
    TrainingPlanTodayPopup trainingPlanTodayPopup;
    @Inject
    ShoeConnectionDrawerPopup shoeConnectionDrawerPopup;
    @Inject
    RecordTimer recordTimer;
    @Inject
    MvpNagPopup mvpNagPopup;
    @Inject
    AtlasAutoDetectPopup atlasAutoDetectPopup;
    @Inject
    PlusAppDeprecationPopup plusAppDeprecationPopup;
    @Inject
    CommunityMetricsPopup communityMetricsPopup;
    @Inject
    EmailVerificationPopup emailVerificationPopup;

    /**
     * Wall-clock time of the last register, used only to log how many whole seconds passed before
     * a popup appeared.
     */
    private long registerStartTime;

    @Inject
    public RecordFragmentPopupCoordinator()  {}

    /**
     * Method to register this class to start listening for popups
     */
    public RecordFragmentPopupCoordinator register() {
        eventBus.register(this);

        // add all the popups that will be shown on the record fragment. Order matters, since they will be shown in this order
        recordFragmentPopups.add(locationPermissionsPopup);
        // Registering twice without unregister adds every popup again, giving duplicates in the
        // list.
        recordFragmentPopups.add(mvpNagPopup);
        recordFragmentPopups.add(recordIntroCarouselPopup);
        recordFragmentPopups.add(trainingPlanTodayPopup);
        recordFragmentPopups.add(shoeConnectionDrawerPopup);
        recordFragmentPopups.add(atlasAutoDetectPopup);
        recordFragmentPopups.add(plusAppDeprecationPopup);
        recordFragmentPopups.add(emailVerificationPopup);
        recordFragmentPopups.add(communityMetricsPopup);

        // Set before showPopups so the first logged delay is measured from this register.
        registerStartTime = System.currentTimeMillis();

        // Must be true before showPopups or the first pass shows nothing.
        recordFragmentShown = true;

        // try and show the next popup
        showPopups();

        return this;
    }

    /**
     * Unregister all popups
     */
    public RecordFragmentPopupCoordinator unregister() {
        eventBus.unregister(this);
        // Clearing the list means any later event finds nothing to show until register runs again.
        recordFragmentPopups.clear();
        recordFragmentShown = false;
        return this;
    }

    /**
     * Method to show popups if there are any to be shown.  This method will be called via an event from individual popups when they are closed, telling the coordinator
     * to show the next popup.  If all popups have been shown, then this function will do nothing.
     */
    // If one of the popups is being shown, then don't show any more.
    private synchronized void showPopups() {
        // try and show a popup
        if(!currentlyInPopupLoop && recordFragmentShown && !recordTimer.isRecordingWorkout()) {

            // iterate through all the popups and show the first popup that is slated to be shown.
            // break if you find one, rather than show all of these popups, otherwise too much stuff going on at once.
            for(RecordFragmentPopup recordFragmentPopup : recordFragmentPopups) {
                // if the popup should be shown
                if(recordFragmentPopup.shouldShow()) {
                    currentlyInPopupLoop = true;
                    // show the popup
                    recordFragmentPopup.launchPopup();
                    // Integer division truncates, so 1999 ms logs as a delay of 1.
                    long delay = (System.currentTimeMillis() - registerStartTime) / 1000;
                    MmfLogger.info(RecordFragmentPopupCoordinator.class, " popup shown. delay= " + delay);
                    // Returns with the loop flag still true, blocking further popups until this
                    // one reports it finished.
                    return;
                }
            }
        }
        // if reached here, then no more popups to be shown.
        currentlyInPopupLoop = false;
    }


    /*******************************************************************************************************************************
     * Popup Registration Methods.  Popups should register to be shown here.
     ******************************************************************************************************************************/

    @Subscribe
    public void onTrainingPlanSessionTodayEvent(TrainingPlanManager.TrainingPlanSessionTodayEvent event) {
        try {
            // Only queue the popup when no current session href is set
            TrainingPlanSettings trainingPlanSettings = TrainingPlanSettings.getInstance(context);
            // Only flags the popup; it appears on the next showPopups pass, which the flag alone
            // does not trigger.
            if (trainingPlanSettings.getCurrentSessionHRef() == null) {
                // Setup popup
                popupSettings.setShouldShowPopup(PopupSettings.PopupType.TRAINING_PLAN_TODAY);
                trainingPlanTodayPopup.setSessionText(event.sessionText);
                trainingPlanTodayPopup.setSessionRef(event.sessionRef);
            }
        } catch (IllegalStateException e) {
            MmfLogger.error("Error showing TP popup: " + e.toString());
        }
    }

    /**
     * State 2 is the only value handled here; all other states are ignored.
     */
    @Subscribe
    public void onAtlasShoeHomeStateChangedEvent(AtlasShoeHomeStateChangedEvent event) {
        // on shoe home state 2, queue the shoe connection popup
        if(event.getState() == 2) {
            shoeConnectionDrawerPopup.setDeviceAddress(event.getDeviceAddress());
            popupSettings.setShouldShowPopup(PopupSettings.PopupType.SHOE_CONNECTION_DRAWER);
        }
    }

    /**
     * Events with no shoe found are ignored in both branches.
     */
    @Subscribe
    public void onAtlasAutoDetectFoundEvent(AtlasAutoDetectEvent event) {
        // if a shoe is found while a workout is being recorded, cancel the auto detect
        if(event.isShoeFound() && recordTimer.isRecordingWorkout()) {
            deviceManagerWrapper.cancelAutoDetect();
        }
        // if a shoe is found and no workout is being recorded, queue the auto detect popup
        else if(event.isShoeFound() && !recordTimer.isRecordingWorkout()){
            popupSettings.setShouldShowPopup(PopupSettings.PopupType.ATLAS_AUTO_DETECT);
        }
    }

    /**
     * Ignored while a popup is open; the queued popup is picked up when PopupFinishedEvent runs
     * the next pass.
     */
    @Subscribe
    public void onPopupAddedEvent(PopupAddedEvent event) {
        // if currently not showing popup, then go ahead and try and show popups.  Don't do anything since will be called later
        if(!currentlyInPopupLoop) {
            showPopups();
        }
    }

    @Subscribe
    public void onPopupFinishedEvent(PopupFinishedEvent event) {
        // Cleared before the next pass so the guard in showPopups lets it run.
        currentlyInPopupLoop = false;
        showPopups();
    }
}
