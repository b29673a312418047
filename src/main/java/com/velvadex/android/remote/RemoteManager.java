/*
 * Bridges a connected remote device and the phone's recording flow. Remote events arrive as method
 * calls and become calls on the record manager, studio manager and record timer. Save and discard
 * act on a not-ready pending workout that this manager caches. That cache is filled by an inner
 * callback, reached either through a pending-workout listener registered by init or through
 * updateAllData, so init must run before either path can deliver data. Studio GPS playback status
 * is relayed to the sensor emitter, and a count of connected remote devices answers whether a
 * watch is connected.
 */
package com.velvadex.android.remote;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.velvadex.android.activity.appupdate.AppUpdate;
import com.velvadex.android.activity.format.ActionToVerbFormat;
import com.velvadex.android.activity.format.RouteNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dataconsumer.consumers.PendingWorkoutConsumer;
import com.velvadex.android.dataconsumer.consumers.PendingWorkoutDataListener;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.sensor.gps.GpsStatusData;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.android.studio.config.StudioDataListener;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;

import io.uacf.studio.StudioManager;
import io.uacf.studio.playback.PlaybackGpsStatus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manages communication between the remote and the mobile.
 */
@Singleton
public class RemoteManager extends StudioDataListener {

    /**
     * Dependencies are set by field injection after the empty constructor returns; the anonymous
     * listener below reads pendingWorkoutManager only when it fires, which is why it can be built
     * in a field initializer.
     */
    @Inject
    Context context;
    @Inject
    RecordTimer recordTimer;
    @Inject
    RecordManager recordManager;
    @Inject
    StudioManager studioManager;
    @Inject
    RecordAnalyticsManager recordAnalyticsManager;
    @Inject
    WorkoutConverter workoutConverter;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;
    @Inject
    SelectedGearManager selectedGearManager;
    @Inject
    PendingWorkoutManager pendingWorkoutManager;
    @Inject
    HwSensorController hwSensorController;
    @Inject
    RouteNameFormat routeNameFormat;
    @Inject
    WorkoutNameFormat workoutNameFormat;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    UserManager userManager;
    @Inject
    ActionToVerbFormat actionToVerbFormat;
    @Inject
    RecordStatsStorage recordStatsStorage;
    @Inject
    RecordSettingsStorage recordSettingsStorage;
    @Inject
    DispatcherProvider dispatcherProvider;
    @Inject
    StudioDataConsumer studioDataConsumer;
    @Inject
    RecordEmitter recordEmitter;
    @Inject
    PendingWorkoutConsumer pendingWorkoutConsumer;
    @Inject
    SensorDataEmitter sensorDataEmitter;

    /**
     * Guards init so the event handlers are registered once per instance, however many times init
     * is called.
     */
    private boolean initialized = false;
    /**
     * Net count of connect minus disconnect notifications; for example two connects and one
     * disconnect leave 1, so isWatchConnected reports true.
     */
    private int numberOfRemoteDevices = 0;

    /**
     * Fires when a pending workout is being saved and reloads the not-ready pending workout into
     * the cache through the shared callback; registerEventHandlers creates that callback before
     * registering this listener.
     */
    private PendingWorkoutDataListener pendingWorkoutDataListener = new PendingWorkoutDataListener() {
        @Override
        public void onSavingPendingWorkout() {
            pendingWorkoutManager.getNotReadyPendingWorkout(mMyIncompletePendingSaveCallback);
        }
    };

    /**
     * Receives the lookup result and overwrites both cached fields together, so mPendingWorkout
     * and mWorkoutInfo describe the same pending workout.
     */
    public class MyNotReadyPendingWorkoutCallback implements PendingWorkoutManager.GetNotReadyPendingWorkoutCallback {
        @Override
        public void onDataReceived(PendingWorkout pendingWorkout) {
            // A null result only logs; a workout cached by an earlier lookup stays in place.
            if (pendingWorkout == null) {
                // Didn't find any incomplete PendingSave - nothing to do
                MmfLogger.warn(MyNotReadyPendingWorkoutCallback.class, "RecordFinishFragment did not find any incomplete PendingSave");
            } else {
                mPendingWorkout = pendingWorkout;
                mWorkoutInfo = pendingWorkout.getWorkoutInfo();
            }
        }

        @Override
        public void onDataError(int errorCode) {
            // A failed lookup is only logged, leaving the cache as it was.
            MmfLogger.error(MyNotReadyPendingWorkoutCallback.class, "MyIncompletePendingSaveCallback Failed to load. code=" + errorCode);
        }
    }

    /**
     * Created lazily by registerEventHandlers and reused by every later lookup, so one callback
     * instance feeds the cache.
     */
    private MyNotReadyPendingWorkoutCallback mMyIncompletePendingSaveCallback;
    /**
     * Cached not-ready pending workout, set by the callback and cleared by a discard; while it is
     * null, save skips both its analytics and its store step.
     */
    private PendingWorkout mPendingWorkout;
    private WorkoutInfo mWorkoutInfo;

    @Inject
    public RemoteManager() {
    }

    public void init() {
        MmfLogger.debug(RemoteManager.class, "init()");
        if (initialized) {
            return;
        }
        // The flag is set before registering, and only the first call reaches registration.
        initialized = true;
        registerEventHandlers();
    }

    public void setAnalyticsForWear() {
        recordAnalyticsManager.setFromWear();
    }

    /**
     * Registers this object for studio data, then makes sure the callback exists before the
     * listener that uses it is registered and the consumer is initialized.
     */
    public void registerEventHandlers() {
        studioDataConsumer.register(this);

        if (mMyIncompletePendingSaveCallback == null) {
            mMyIncompletePendingSaveCallback = new MyNotReadyPendingWorkoutCallback();
        }
        pendingWorkoutConsumer.register(pendingWorkoutDataListener);
        pendingWorkoutConsumer.initialize();
    }

    public boolean isWatchConnected() {
        return numberOfRemoteDevices > 0;
    }

    public PendingWorkout getPendingWorkout() {
        return mPendingWorkout;
    }

    //~~~~~ Remote Events ~~~~~

    public void remoteStoppedWorkout() {
        MmfLogger.debug(RemoteManager.class, "remoteStoppedWorkout");
        recordManager.stopRecording();
    }

    public void remoteStartedWorkout() {
        MmfLogger.debug(RemoteManager.class, "remoteStartedWorkout");
        startRecording();
    }

    public void remoteStartWithOrWithoutGps() {
        MmfLogger.debug(RemoteManager.class, "remoteStartWithOrWithoutGps");
        // Takes the same path as remoteStartedWorkout; the GPS choice is not examined here.
        startRecording();
    }

    public void remoteSavedWorkout() {
        MmfLogger.debug(RemoteManager.class, "remoteSavedWorkout");

        // Analytics need both cached values; names are localized and flagged as default before
        // conversion so the tracked workout carries them.
        if (mPendingWorkout != null && mWorkoutInfo != null) {
            mWorkoutInfo.setName(workoutNameFormat.getLocalizedWorkoutName(mWorkoutInfo));
            mWorkoutInfo.setDefaultName(true);
            mWorkoutInfo.setRouteName(routeNameFormat.getNamePresentTense(mWorkoutInfo));
            Workout wktFromDevice = workoutConverter.toUaSdkWorkout(mWorkoutInfo, mPendingWorkout, mWorkoutInfo.getTimeSeries());
            // The selected gear's address picks whose device state is reported with the event.
            String deviceId = selectedGearManager.getSelectedGearDeviceAddress();
            String deviceState = deviceManagerWrapper.getAtlasState(deviceId);
            recordAnalyticsManager.trackWorkoutSaved(wktFromDevice, mPendingWorkout, false, getClass().getName(), deviceState, userManager.getCurrentUser(), false);
        }
        // Marking the workout ready before storing it turns the cached not-ready record into a
        // finished one. The saved event goes out after the store call, when one is made.
        if (mPendingWorkout != null) {
            mPendingWorkout.setReady(true);
            pendingWorkoutManager.createPendingWorkout(mPendingWorkout, mWorkoutInfo, null);
        }
        // Sent even when nothing was cached, so each remote save produces a saved event.
        recordEmitter.sendRecordSavedEvent(true);
    }


    public void remoteDiscardedWorkout() {
        MmfLogger.debug(RemoteManager.class, "remoteDiscardedWorkout");
        if (mPendingWorkout != null && mWorkoutInfo != null) {
            Workout wktFromDevice = workoutConverter.toUaSdkWorkout(mWorkoutInfo, mPendingWorkout, mWorkoutInfo.getTimeSeries());
            String deviceId = selectedGearManager.getSelectedGearDeviceAddress();
            String deviceState = deviceManagerWrapper.getAtlasState(deviceId);
            recordAnalyticsManager.trackWorkoutDiscarded(wktFromDevice, mPendingWorkout, getClass().getName(),
                    deviceState, userManager.getCurrentUser());
        }
        // Deletion is requested with whatever is cached, then both cache fields are cleared so a
        // later save or discard finds no workout until the next lookup.
        pendingWorkoutManager.deletePendingWorkout(mPendingWorkout, null);
        mPendingWorkout = null;
        mWorkoutInfo = null;
        recordEmitter.sendDiscardEvent();
    }

    public void remotePausedWorkout() {
        MmfLogger.debug(RemoteManager.class, "remotePausedWorkout");
        studioManager.onPauseByUser();
    }

    public void remoteResumedWorkout() {
        MmfLogger.debug(RemoteManager.class, "remoteResumedWorkout");
        // A resume while auto-pause holds the timer overrides auto-pause; otherwise the studio
        // manager treats it as a user resume.
        if (recordTimer.isPausedByAutoPaused()) {
            recordTimer.autoPauseOverride();
        } else {
            studioManager.onResumeByUser();
        }
    }


    /**
     * The remote has been sent the phone's state; the manager keeps nothing more for it.
     */
    public void onConfigured() {
        MmfLogger.debug(RemoteManager.class, "onConfigured");
    }

    /**
     * A recording waits to be saved or discarded: fetches it, so the remote's save or discard
     * acts on it.
     */
    public void updateAllData() {
        MmfLogger.debug(RemoteManager.class, "updateAllData");
        pendingWorkoutManager.getNotReadyPendingWorkout(mMyIncompletePendingSaveCallback);
    }

    /**
     * The remote needs at least requiredVersion of this app: a lower one opens the app's update
     * screen, as {@link com.velvadex.android.config.ForceUpdate} does.
     */
    public void forceUpgrade(int requiredVersion) {
        MmfLogger.debug(RemoteManager.class, "forceUpgrade " + requiredVersion);
        long versionCode;
        try {
            // Reads this app's own version code from the package manager.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // An unfound package counts as version 0, so any positive required version opens the
            // update screen.
            versionCode = 0;
        }
        // Example: installed 120 and required 130 gives 120 < 130 and opens the update screen; 130
        // or more does nothing.
        if (versionCode < requiredVersion) {
            Intent intent = new Intent(context, AppUpdate.class);
            // NEW_TASK is needed because the injected object is a plain Context rather than an
            // activity; with CLEAR_TASK the app's existing task is removed so only the update
            // screen remains.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    public void remoteDeviceDisconnected() {
        // Each disconnect undoes one connect in the count read by isWatchConnected.
        numberOfRemoteDevices--;
    }

    public void remoteDeviceConnected() {
        numberOfRemoteDevices++;
    }


    //~~~~~ Start & Stop ~~~~~

    public void startRecordingService() {
        MmfLogger.debug(RemoteManager.class, "startWorkoutService");
        // Only prepares recording; a later remote start decides per call whether it must still
        // prepare before starting.
        recordManager.prepareRecord();
    }

    private void startRecording() {
        // Both remote start events land here, so the prepared check picks between
        // preparing-and-starting and a plain start.
        if (!recordManager.isStudioPrepared()) {
            MmfLogger.info(RemoteManager.class, "Studio is not yet prepared -- preparing studio and starting now");
            recordManager.prepareRecordAndStart();
        } else {
            recordManager.startRecording();
        }
    }

    @Override
    public void updatePlaybackGpsStatus(PlaybackGpsStatus playbackGpsStatus) {
        // Copies the studio's playback GPS status into the sensor layer's GpsStatusData before
        // emitting it.
        GpsStatusData gpsStatusData = new GpsStatusData();
        gpsStatusData.setGrade(playbackGpsStatus.getGrade());
        gpsStatusData.setAccuracy(playbackGpsStatus.getAccuracy());
        gpsStatusData.setGpsFix(playbackGpsStatus.isGpsFixed());
        // isGpsEnabled can be null; the setter is then skipped, so an unknown value does not
        // overwrite what GpsStatusData already holds.
        if (playbackGpsStatus.isGpsEnabled() != null) {
            gpsStatusData.setGpsEnabled(playbackGpsStatus.isGpsEnabled());
        }
        sensorDataEmitter.updateGpsStatus(gpsStatusData);
    }
}
