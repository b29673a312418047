/*
 * Bridges the phone's workout recording and external remote-control clients over Android Messenger
 * IPC. Clients bind, register a reply Messenger with message code 1, and then send numeric
 * commands that InboundHandler turns into RemoteManager calls or event-bus posts. In the other
 * direction, the @Subscribe methods receive phone-side events from the EventBus and broadcast
 * Bundles to every registered client through sendToRemoteControl. Workout stats pile up in one
 * shared Bundle that goes out whenever a time event arrives. State replies come from sendAppState,
 * which checks login, then the record timer, and last a callback-based pending-workout lookup.
 */
package com.velvadex.android.remote;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseService;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.remote.events.DialogActionEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteAppStateEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteCadenceEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteCaloriesEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteConfigEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteDiscardEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteDistanceEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteGpsStatusWarningEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteHeartRateEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteNonTrackEvent;
import com.velvadex.android.remote.events.remote.SendToRemotePauseEvent;
import com.velvadex.android.remote.events.remote.SendToRemotePowerEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteResumeEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteSaveEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteSpeedEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteStartEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteStopEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteTimeEvent;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Clients reach this service only through the binder from onBind, and nothing is sent to a client
 * until it has registered its replyTo Messenger.
 */
@ForApplication
@AndroidEntryPoint(BaseService.class)
public class RemoteControllerService extends Hilt_RemoteControllerService {

    /**
     * Key under which every outbound command string is put. State replies use CURRENT_STATE
     * instead, and stats Bundles carry neither key. Clients must tell the message kinds apart by
     * key, because Message.what stays 0.
     */
    private static final String COMMAND_FROM_MMF_APP = "command_from_mmf_app";
    /**
     * Keys of the shared stats Bundle: DURATION is a long in milliseconds, DISTANCE and the three
     * speed keys are doubles, and the rest are ints.
     */
    private static final String DURATION = "duration";
    private static final String CALORIES = "calories";
    private static final String DISTANCE = "distance";
    private static final String SPEED = "speed";
    private static final String SPEED_MAX = "max_speed";
    private static final String SPEED_AVG = "average_speed";
    private static final String POWER = "power";
    private static final String POWER_MAX = "power_max";
    private static final String POWER_AVG = "power_avg";
    private static final String CADENCE_MAX = "cadence_max";
    private static final String CADENCE_AVG = "cadence_avg";
    private static final String HEART_RATE = "heart_rate";
    private static final String HEART_RATE_MAX = "max_heart_rate";
    private static final String HEART_RATE_AVG = "average_heart_rate";
    private static final String HEART_RATE_ZONE = "heart_rate_zone";
    private static final String CADENCE = "cadence";

    /**
     * Flags sent as booleans with both the start and the configure command.
     */
    private static final String IS_METRIC = "is_metric";
    private static final String HAS_HEART_RATE_MONITOR = "has_heart_rate_monitor";
    private static final String IS_SPEED = "is_speed";
    private static final String HAS_CALORIES = "has_calories";
    // End of configs

    private static final String COMMAND_CONFIGURE = "addAuthentication";
    /**
     * Values of COMMAND_FROM_MMF_APP, one per phone-to-remote command.
     */
    private static final String COMMAND_START = "start";
    private static final String COMMAND_PAUSE = "pause";
    private static final String COMMAND_RESUME = "resume";
    private static final String COMMAND_STOP = "stop";
    private static final String COMMAND_SAVE = "save";
    private static final String COMMAND_DISCARD = "discard";
    private static final String COMMAND_FORCE_UPGRADE = "force_upgrade";

    /**
     * Sent with PHONE_VERSION_NUMBER each time a client registers.
     */
    private static final String COMMAND_CHECK_PHONE_VERSION = "check_phone_version";

    /**
     * Key of the state replies from sendAppState and its pending-workout callback; its value is
     * one of the five state strings below.
     */
    private static final String CURRENT_STATE = "current_state";

    /**
     * NOT_LOGGED_IN also goes out as a command under COMMAND_FROM_MMF_APP through
     * sendNotLoggedInStatusEvent, so clients may see it under either key.
     */
    private static final String NOT_LOGGED_IN = "not_logged_in";
    private static final String RECORDING = "recording";
    private static final String RECORDING_PAUSED = "recording_paused";
    private static final String POST_RECORDING = "post_recording";
    private static final String NOT_RECORDING = "not_recording";

    /**
     * Sent as commands, not as states, from the GPS status and non-track events.
     */
    private static final String GPS_NOT_AVAILABLE = "gps_not_available";
    private static final String GPS_AVAILABLE = "gps_available";
    private static final String GPS_NON_TRACKABLE = "gps_non_trackable";

    private static final String PHONE_VERSION_NUMBER = "phone_version_number";

    /**
     * An incoming check-version message must carry this key as an Integer for the check to run.
     */
    private static final String REMOTE_CONTROL_VERSION_NUMBER = "remote_control_version_number";
    /**
     * Goes out with the force-upgrade command and holds MINIMUM_REMOTE_CONTROL_VERSION_NUMBER.
     */
    private static final String REMOTE_CONTROL_REQUIRED_MINIMUM_VERSION = "remote_control_required_minimum_version";
    /**
     * Read from an incoming force-upgrade message and handed to RemoteManager.forceUpgrade.
     */
    private static final String PHONE_REQUIRED_MINIMUM_VERSION = "phone_required_minimum_version";

    // Remote controls reporting a lower version are told to upgrade
    private static final int MINIMUM_REMOTE_CONTROL_VERSION_NUMBER = 1000000;

    // Client registration
    protected static final int REGISTER_REMOTE_CONTROLLER_CLIENT = 1;
    protected static final int UNREGISTER_REMOTE_CONTROLLER_CLIENT = 2;
    // InBound Events:
    // Commands that will be handled coming in from the controller
    protected static final int REMOTE_CONTROLLER_CLIENT_COMMAND_START = 3;
    protected static final int REMOTE_CONTROLLER_CLIENT_COMMAND_PAUSE = 4;
    protected static final int REMOTE_CONTROLLER_CLIENT_COMMAND_RESUME = 5;
    protected static final int REMOTE_CONTROLLER_CLIENT_COMMAND_STOP = 6;
    protected static final int REMOTE_CONTROLLER_CLIENT_COMMAND_DISCARD = 7;
    protected static final int REMOTE_CONTROLLER_CLIENT_COMMAND_SAVE = 8;
    /**
     * Asks for a fresh state reply, built the same way as the one sent on registration.
     */
    protected static final int REMOTE_CONTROLLER_CLIENT_CURRENT_STATE = 9;
    protected static final int REMOTE_CONTROLLER_CLIENT_COMMAND_START_WITHOUT_GPS = 10;
    protected static final int REMOTE_CONTROLLER_CLIENT_COMMAND_CANCEL_WORKOUT_START = 11;
    protected static final int REMOTE_CONTROLLER_CLIENT_COMMAND_CHECK_VERSION = 12;
    protected static final int REMOTE_CONTROLLER_CLIENT_FORCE_UPGRADE = 13;

    // //////////////////////////////////////////////////
    // REFERENCES //
    // //////////////////////////////////////////////////

    @Inject
    PendingWorkoutManager mPendingWorkoutManager;
    @Inject
    RecordTimer mRecordTimer;
    @Inject
    RemoteManager mRemoteManager;
    @Inject
    EventBus mEventBus;
    @Inject
    AppConfig mAppConfig;
    /**
     * The only field with a scope qualifier. Its isAuthenticated decides whether onCreate starts
     * the recording service and whether sendAppState answers not_logged_in.
     */
    @ForApplication
    @Inject
    UserManager mUserManager;

    /**
     * Reply Messengers of registered clients, in registration order. Duplicates are kept, so a
     * client that registers twice receives each message twice. Entries are dropped on unregister
     * or when a send to them throws RemoteException.
     */
    private List<Messenger> mOutboundMessengers = new ArrayList<Messenger>();
    // Receives the messages sent by remote control clients
    private final Messenger mInboundMessenger = new Messenger(new InboundHandler());

    /**
     * Stats gathered from the phone's stat events. The Bundle is never cleared, so every send
     * repeats the last value seen for each key, and keys whose event never arrived are absent.
     */
    private Bundle mRecordingStatsWrapper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first so phone events reach the subscribers below. onDestroy unregisters so
        // the bus stops delivering to this instance.
        mEventBus.register(this);
        mRecordingStatsWrapper = new Bundle();
        mRemoteManager.init();
        // Only an authenticated user gets the recording service started here. An unauthenticated
        // client still gets a not_logged_in state once it registers.
        if (mUserManager.isAuthenticated()) {
            startRecordingService();
        }
        mRemoteManager.remoteDeviceConnected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRemoteManager.remoteDeviceDisconnected();
        mEventBus.unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Clients send commands to this Messenger. Replies go back through the replyTo they
        // register, not through this binder.
        return mInboundMessenger.getBinder();
    }

    /**
     * Delegates to RemoteManager; onCreate calls it when the user is authenticated.
     */
    public void startRecordingService() {
        mRemoteManager.startRecordingService();
    }

    // ---------------------------------------------------------------------------------------------
    // PING LOGIC
    // ---------------------------------------------------------------------------------------------

    private void checkVersionAndTriggerWarning(int version) {
        MmfLogger.debug(RemoteControllerService.class, "checkVersionAndTriggerWarning : version : "
                + version);
        // The check is strictly lower: version 999999 sends the force-upgrade command and 1000000
        // does not. The command is broadcast to every registered client, not just the one that
        // asked.
        if (version < MINIMUM_REMOTE_CONTROL_VERSION_NUMBER) {
            sendForceUpgradeCommandToRemoteControl();
        }
    }

    @Subscribe
    public void onPhoneTimeEvent(SendToRemoteTimeEvent timeEvent) {
        // Only the time event sends the stats Bundle. The other stat handlers just update it, so
        // their values reach clients with the next time event.
        mRecordingStatsWrapper.putLong(DURATION, timeEvent.getMilliseconds());
        sendToRemoteControl(mRecordingStatsWrapper);
    }

    @Subscribe
    public void onPhoneSendCaloriesEvent(SendToRemoteCaloriesEvent caloriesEvent) {
        mRecordingStatsWrapper.putInt(CALORIES, caloriesEvent.getCalories());
    }

    @Subscribe
    public void onPhoneSendDistanceEvent(SendToRemoteDistanceEvent distanceEvent) {
        mRecordingStatsWrapper.putDouble(DISTANCE, distanceEvent.getDistance());
    }

    @Subscribe
    public void onPhoneSendSpeedEvent(SendToRemoteSpeedEvent speedEvent) {
        // Current, average and maximum speed arrive together and overwrite their three keys as a
        // set.
        mRecordingStatsWrapper.putDouble(SPEED, speedEvent.getSpeed());
        mRecordingStatsWrapper.putDouble(SPEED_AVG, speedEvent.getSpeedAverage());
        mRecordingStatsWrapper.putDouble(SPEED_MAX, speedEvent.getSpeedMax());
    }

    @Subscribe
    public void onPhoneSendHeartRateEvent(SendToRemoteHeartRateEvent heartRateEvent) {
        mRecordingStatsWrapper.putInt(HEART_RATE, heartRateEvent.getHeartRate());
        mRecordingStatsWrapper.putInt(HEART_RATE_AVG, heartRateEvent.getHeartRate());
        mRecordingStatsWrapper.putInt(HEART_RATE_MAX, heartRateEvent.getHeartRate());
        mRecordingStatsWrapper.putInt(HEART_RATE_ZONE, heartRateEvent.getHeartRateZone());
    }

    @Subscribe
    public void onPhoneSendCadenceEvent(SendToRemoteCadenceEvent speedEvent) {
        mRecordingStatsWrapper.putInt(CADENCE, speedEvent.getCadence());
        mRecordingStatsWrapper.putInt(CADENCE_AVG, speedEvent.getCadenceAverage());
        mRecordingStatsWrapper.putInt(CADENCE_MAX, speedEvent.getCadenceMax());
    }

    @Subscribe
    public void onPhoneSendPowerEvent(SendToRemotePowerEvent speedEvent) {
        mRecordingStatsWrapper.putInt(POWER, speedEvent.getPower());
        mRecordingStatsWrapper.putInt(POWER_AVG, speedEvent.getPowerAverage());
        mRecordingStatsWrapper.putInt(POWER_MAX, speedEvent.getPowerMax());
    }

    @Subscribe
    public void onSendToRemoteStartEvent(SendToRemoteStartEvent startEvent) {
        // Carries the same four flags as the configure command below; only the command string
        // differs.
        Bundle bundle = new Bundle();
        bundle.putString(COMMAND_FROM_MMF_APP, COMMAND_START);
        bundle.putBoolean(IS_METRIC, startEvent.isMetric());
        bundle.putBoolean(HAS_CALORIES, startEvent.isCalculateCalories());
        bundle.putBoolean(HAS_HEART_RATE_MONITOR, startEvent.isHasHeartRate());
        bundle.putBoolean(IS_SPEED, startEvent.isSpeed());
        sendToRemoteControl(bundle);
    }

    @Subscribe
    public void onPhoneSendConfigurationEvent(SendToRemoteConfigEvent configEvent) {
        Bundle bundle = new Bundle();
        bundle.putString(COMMAND_FROM_MMF_APP, COMMAND_CONFIGURE);
        bundle.putBoolean(IS_METRIC, configEvent.isMetric());
        bundle.putBoolean(HAS_CALORIES, configEvent.isCalculateCalories());
        bundle.putBoolean(HAS_HEART_RATE_MONITOR, configEvent.isHasHeartRate());
        bundle.putBoolean(IS_SPEED, configEvent.isSpeed());
        sendToRemoteControl(bundle);
    }

    @Subscribe
    public void onSendToRemotePauseEvent(SendToRemotePauseEvent pauseEvent) {
        sendCommandToRemoteControl(COMMAND_PAUSE);
    }

    @Subscribe
    public void onSendToRemoteResumeEvent(SendToRemoteResumeEvent resumeEvent) {
        sendCommandToRemoteControl(COMMAND_RESUME);
    }

    @Subscribe
    public void onSendToRemoteStopEvent(SendToRemoteStopEvent stopEvent) {
        // Builds the same one-key Bundle that sendCommandToRemoteControl would.
        Bundle bundle = new Bundle();
        bundle.putString(COMMAND_FROM_MMF_APP, COMMAND_STOP);
        sendToRemoteControl(bundle);
    }

    @Subscribe
    public void onSendToRemoteDiscardEvent(SendToRemoteDiscardEvent discardEvent) {
        sendCommandToRemoteControl(COMMAND_DISCARD);
    }

    @Subscribe
    public void onSendToRemoteSaveEvent(SendToRemoteSaveEvent saveEvent) {
        sendCommandToRemoteControl(COMMAND_SAVE);
    }

    @Subscribe
    public void onSendToRemoteAppStateEvent(SendToRemoteAppStateEvent appStateEvent) {
        sendAppState();
    }

    /**
     * Answers with one state string per call, chosen in this order: not logged in, recording and
     * paused, recording, and then, through the pending-workout lookup, not recording or post
     * recording. For example, a logged-in user whose timer is recording and paused gets
     * recording_paused. Every branch ends in RemoteManager.onConfigured; in the lookup branch that
     * happens once the callback runs.
     */
    public void sendAppState()

    {
        Bundle bundle = new Bundle();

        if (!mUserManager.isAuthenticated()) {
            bundle.putString(CURRENT_STATE, NOT_LOGGED_IN);
            sendToRemoteControl(bundle);
            mRemoteManager.onConfigured();
            return;
        }

        // Paused is tested together with recording first, because the plain recording check below
        // would also match a paused workout.
        if (mRecordTimer.isRecordingWorkout() && mRecordTimer.isPaused()) {
            bundle.putString(CURRENT_STATE, RECORDING_PAUSED);
            sendToRemoteControl(bundle);
            mRemoteManager.onConfigured();
        } else if (mRecordTimer.isRecordingWorkout()) {
            bundle.putString(CURRENT_STATE, RECORDING);
            sendToRemoteControl(bundle);
            mRemoteManager.onConfigured();
        } else {
            // No reply is sent here; the state and onConfigured come from
            // MyNotReadyPendingWorkoutCallback.
            mPendingWorkoutManager.getNotReadyPendingWorkout(new MyNotReadyPendingWorkoutCallback());
        }
    }

    @Subscribe
    public void onPhoneSendGpsStatusWarningEvent(SendToRemoteGpsStatusWarningEvent gpsStatusWarningEvent) {
        if (gpsStatusWarningEvent.isAvailable()) {
            sendCommandToRemoteControl(GPS_AVAILABLE);
        } else {
            sendCommandToRemoteControl(GPS_NOT_AVAILABLE);
        }
    }

    @Subscribe
    public void onPhoneSendNonTrackEvent(SendToRemoteNonTrackEvent nonTrackEvent) {
        sendCommandToRemoteControl(GPS_NON_TRACKABLE);
    }

    /**
     * Sends not_logged_in as a command rather than as a state.
     */
    public void sendNotLoggedInStatusEvent() {
        sendCommandToRemoteControl(NOT_LOGGED_IN);
    }

    /**
     * Shared by every command that needs no payload beyond its string.
     */
    private void sendCommandToRemoteControl(String command) {
        Bundle bundle = new Bundle();
        bundle.putString(COMMAND_FROM_MMF_APP, command);
        sendToRemoteControl(bundle);
    }

    private void sendPhoneVersionToRemoteControl() {
        Bundle bundle = new Bundle();
        bundle.putString(COMMAND_FROM_MMF_APP, COMMAND_CHECK_PHONE_VERSION);
        // The phone's own version code goes under PHONE_VERSION_NUMBER as an int.
        bundle.putInt(PHONE_VERSION_NUMBER, mAppConfig.getVersionCode());
        sendToRemoteControl(bundle);
    }

    private void sendForceUpgradeCommandToRemoteControl() {
        Bundle bundle = new Bundle();
        bundle.putString(COMMAND_FROM_MMF_APP, COMMAND_FORCE_UPGRADE);
        bundle.putInt(REMOTE_CONTROL_REQUIRED_MINIMUM_VERSION,
                MINIMUM_REMOTE_CONTROL_VERSION_NUMBER);
        sendToRemoteControl(bundle);
    }

    // ---------------------------------------------------------------------------------------------

    public class MyNotReadyPendingWorkoutCallback implements PendingWorkoutManager.GetNotReadyPendingWorkoutCallback {
        // ---------------------------------------------------------------------
        // EVENT CALLBACKS
        // ---------------------------------------------------------------------

        @Override
        public void onDataReceived(PendingWorkout pendingWorkout) {
            // With no not-ready pending workout the state is not_recording. With one, the state is
            // post_recording, and RemoteManager.updateAllData is called after onConfigured.
            if (pendingWorkout == null) {
                Bundle bundle = new Bundle();
                bundle.putString(CURRENT_STATE, NOT_RECORDING);
                sendToRemoteControl(bundle);
                mRemoteManager.onConfigured();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString(CURRENT_STATE, POST_RECORDING);
                sendToRemoteControl(bundle);
                mRemoteManager.onConfigured();
                mRemoteManager.updateAllData();
            }
        }

        // error
        @Override
        public void onDataError(int errorCode) {
            // A failed lookup is reported like an empty one, whatever errorCode holds, so the
            // client still gets a state and onConfigured still runs.
            Bundle bundle = new Bundle();
            bundle.putString(CURRENT_STATE, NOT_RECORDING);
            sendToRemoteControl(bundle);
            mRemoteManager.onConfigured();
        }
    }


    // ---------------------------------------------------------------------------------------------
    // REAL REMOTE CONTROL COMMAND LOGIC
    // ---------------------------------------------------------------------------------------------


    public class InboundHandler extends Handler {
        /**
         * Dispatches on msg.what. Codes 3 to 8 map one-to-one onto RemoteManager calls, and
         * unknown codes are only logged.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REGISTER_REMOTE_CONTROLLER_CLIENT: {
                    // The client is added before the two replies so that it receives them. Every
                    // other registered client receives them too, since each send is a broadcast.
                    mOutboundMessengers.add(msg.replyTo);
                    sendPhoneVersionToRemoteControl();
                    sendAppState();
                }
                break;
                case UNREGISTER_REMOTE_CONTROLLER_CLIENT: {
                    // Removes the first entry equal to replyTo. A client that never registered
                    // leaves the list unchanged.
                    mOutboundMessengers.remove(msg.replyTo);
                }
                break;
                case REMOTE_CONTROLLER_CLIENT_COMMAND_START: {
                    MmfLogger.debug(RemoteControllerService.class, "START");
                    mRemoteManager.remoteStartedWorkout();
                }
                break;
                case REMOTE_CONTROLLER_CLIENT_COMMAND_PAUSE: {
                    MmfLogger.debug(RemoteControllerService.class, "PAUSE");
                    mRemoteManager.remotePausedWorkout();
                }
                break;
                case REMOTE_CONTROLLER_CLIENT_COMMAND_RESUME: {
                    MmfLogger.debug(RemoteControllerService.class, "RESUME");
                    mRemoteManager.remoteResumedWorkout();
                }
                break;
                case REMOTE_CONTROLLER_CLIENT_COMMAND_STOP: {
                    MmfLogger.debug(RemoteControllerService.class, "STOP");
                    mRemoteManager.remoteStoppedWorkout();
                }
                break;
                case REMOTE_CONTROLLER_CLIENT_COMMAND_DISCARD: {
                    MmfLogger.debug(RemoteControllerService.class, "DISCARD");
                    mRemoteManager.remoteDiscardedWorkout();
                }
                break;
                case REMOTE_CONTROLLER_CLIENT_COMMAND_SAVE: {
                    MmfLogger.debug(RemoteControllerService.class, "SAVE");
                    mRemoteManager.remoteSavedWorkout();
                }
                break;
                case REMOTE_CONTROLLER_CLIENT_CURRENT_STATE: {
                    MmfLogger.debug(RemoteControllerService.class, "Checking the recording state");
                    sendAppState();
                }
                break;
                case REMOTE_CONTROLLER_CLIENT_COMMAND_START_WITHOUT_GPS: {
                    MmfLogger.debug(RemoteControllerService.class, "COMMAND_START_WITHOUT_GPS");
                    // Posts the dialog action for listeners first and then tells RemoteManager to
                    // start.
                    mEventBus.postAsync(new DialogActionEvent(DialogActionEvent.Action.START_WITHOUT_GPS));
                    mRemoteManager.remoteStartWithOrWithoutGps();
                }
                break;
                case REMOTE_CONTROLLER_CLIENT_COMMAND_CANCEL_WORKOUT_START: {
                    // Only posts the cancel action; RemoteManager is not called.
                    mEventBus.postAsync(new DialogActionEvent(DialogActionEvent.Action.CANCEL_START));
                }
                break;
                case REMOTE_CONTROLLER_CLIENT_COMMAND_CHECK_VERSION: {
                    // Assumes the client put this key as an Integer; a missing key yields null,
                    // and no version check is made then.
                    Integer remoteControlVersionNumber = (Integer) msg.getData().get(REMOTE_CONTROL_VERSION_NUMBER);
                    if (remoteControlVersionNumber != null) {
                        checkVersionAndTriggerWarning(remoteControlVersionNumber);
                    }
                }
                break;
                case REMOTE_CONTROLLER_CLIENT_FORCE_UPGRADE: {
                    // The value is passed on as read. When the key is absent that value is null,
                    // since no check is made here as in CHECK_VERSION.
                    Integer remoteControlVersionNumber = (Integer) msg.getData().get(PHONE_REQUIRED_MINIMUM_VERSION);
                    mRemoteManager.forceUpgrade(remoteControlVersionNumber);
                }
                break;
                default: {
                    int eventType = msg.what;
                    MmfLogger.warn(RemoteControllerService.class, "IncomingHandler got unknown eventType. " +
                            eventType);
                }
                break;
            }
        }
    }


    /**
     * Broadcasts one Message to every registered client, with what left at 0. The Bundle is all a
     * client has to tell which kind of message arrived.
     */
    private void sendToRemoteControl(Bundle data) {
        Message message = Message.obtain(); // defaults to 0 unspecified what of the message.
        message.setData(data);
        try {
            // Walks the list backwards so that removing a failed client by index does not shift
            // the entries still to be visited. With three clients where index 1 throws, indices 2,
            // 1 and 0 are all tried and only index 1 is dropped.
            for (int i = mOutboundMessengers.size() - 1; i >= 0; i--) {
                try {
                    mOutboundMessengers.get(i).send(message);
                } catch (RemoteException e) {
                    // the client can no longer be reached, so stop sending to it
                    mOutboundMessengers.remove(i);
                }
            }
        } catch (NullPointerException ignore) {
            // Any NullPointerException in the loop ends the whole broadcast, so clients not yet
            // reached miss this message.
            MmfLogger.error(RemoteControllerService.class, "Remote Control is null!");
        }
    }
}
