/*
 * Runs a jump test against one device connection and reports its progress to a single registered
 * listener. connect fetches a known connection, attaches a device callback once per connection and
 * resolves the V1 or V2 jump test feature; that feature's notification callback turns measurements
 * into Jump objects. startJumpTest asks the feature to begin, but measurements are kept only after
 * startRecording, and the test stops itself at six jumps. getJumpTestResults builds the JumpTest
 * and SelfAssessment from the jumps and the stored raw values, and finalizeJumpTest passes them to
 * the AtlasJumpTestManager singleton. Listener notifications are posted through the executor,
 * while the state flags are plain fields written both by the public methods and by the device
 * callbacks.
 */
package com.ua.qualevel.control.jumptest;

import android.support.annotation.NonNull;

import com.ua.qualevel.common.AtlasConnection;
import com.ua.qualevel.control.jumptest.communication.AtlasCommunicationFinalizedCallback;
import com.ua.qualevel.control.jumptest.communication.AtlasJumpTestManager;
import com.ua.qualevel.control.jumptest.selfassessment.SelfAssessmentFactory;
import com.ua.qualevel.core.jumptest.AtlasJumpTestFeature;
import com.ua.qualevel.core.jumptest.AtlasJumpTestMeasurements;
import com.ua.qualevel.core.jumptest.AtlasJumpTestNotificationCallback;
import com.ua.qualevel.jumptest.AtlasV1JumpTestFeature;
import com.ua.belrefen.common.AtlasV2Connection;
import com.ua.belrefen.jumptest.AtlasV2JumpTestFeature;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.exception.DeviceCallbackException;

import io.uacf.datapoint.generated.Jump;
import io.uacf.datapoint.generated.JumpTest;
import io.uacf.datapoint.generated.SelfAssessment;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Jump Test controller that provides an interface to perform jump test
 * operations for a specified device
 * <p/>
 * Contains a call to stop a jump test after the maximun number of jumps.
 * Currently set to 6. See {@link #NUM_OF_JUMPS_TO_STOP_JUMP_TEST}
 * <p/>
 * Jump Test assumes self assessment ranges are captured from the user
 * see {@link AtlasJumpTestController#setSelfAssessmentData(int, int, int)}
 */
public class AtlasJumpTestControllerImpl implements AtlasJumpTestController {

    // -------------------------------------------------
    // region Constants
    // -------------------------------------------------

    /**
     * Max jumps received by any device before jump test is stopped
     */
    public static final int NUM_OF_JUMPS_TO_STOP_JUMP_TEST = 6;

    // endregion

    // -------------------------------------------------
    // region Members
    // -------------------------------------------------

    private DeviceManager deviceManager;
    /**
     * Replaced on every connect call, and set to null when the device manager knows no connection;
     * isConnected and disconnect read it.
     */
    private DeviceConnection connection;

    /**
     * Every listener notification runs on this executor; if it is null, canTriggerCallback drops
     * all notifications.
     */
    private Executor executor;
    /**
     * Set true only after the feature was asked to start; cleared by a stop, by a feature error
     * and by a disconnect status.
     */
    private boolean jumpTestStarted;
    /**
     * Tracked apart from isConnected(); startJumpTest checks this flag, which is set in connect
     * and by status callbacks.
     */
    private boolean deviceConnected;

    /**
     * True once the jump limit is reached; register replays a stop with status 0 while it is set,
     * and a new start or a disconnect resets it.
     */
    private boolean jumpTestFinished;
    /**
     * Null until getJumpTestResults runs; startJumpTest clears it.
     */
    private JumpTest jumpTestResults;

    /**
     * Created on the first recorded measurement, so null means nothing was recorded; nulled on
     * start and when the stop reports an error.
     */
    private List<Jump> jumps;

    /**
     * Written by getJumpTestFeature, which keeps the previous value when the connection is neither
     * connection type.
     */
    private AtlasJumpTestFeature atlasJumpTestFeature;

    /**
     * Built only in calculateJumpTestValues; until then only the raw values below are held.
     */
    private SelfAssessment selfAssessment;
    private int selfAssessmentMuscleSorenessValue = 0;
    private int selfAssessmentEnergyLevelValue = 0;
    private int selfAssessmentSleepQualityValue = 0;
    /**
     * Measurements are turned into jumps only while this and jumpTestStarted are both true.
     */
    private boolean isRecording;
    /**
     * Only one listener is held at a time.
     */
    private AtlasJumpTestCallback callback;
    private AtlasCommunicationFinalizedCallback atlasCommunicationFinalizedCallback = null;
    /**
     * Connections that already received a device callback, so calling connect again on the same
     * connection adds no second callback; entries are never removed.
     */
    private final List<DeviceConnection> callbackConnections = new ArrayList<>();

    // endregion

    // -------------------------------------------------
    // region Constructors
    // -------------------------------------------------

    public AtlasJumpTestControllerImpl(@NonNull final DeviceManager deviceManager,
                                       @NonNull final Executor executor) {
        this.deviceManager = deviceManager;
        this.executor = executor;
    }

    // endregion

    // -------------------------------------------------
    // region Public Methods
    // -------------------------------------------------

    @Override
    public void register(@NonNull final AtlasJumpTestCallback callback) {
        // A null callback is rejected with an exception, and nothing is notified.
        if (callback == null) {
            throw new InvalidParameterException("Callback cannot be null");
        } else {

            // Replaces any earlier callback without telling it.
            this.callback = callback;

            // Perform initial notifications. These could be required in case states were missed...
            // like cases on the jump test getting complete status or connection changed...
            if (isConnected()) {
                // These catch-up notifications go through the executor, so they reach the callback
                // after register returns.
                notifyDeviceConnected();
            } else {
                notifyDeviceDisconnected();
            }

            if (jumpTestFinished) {
                // Status 0 replays a completed test that the listener may have missed.
                notifyJumpTestStopped(0);
            }

        }
    }

    @Override
    public void unregister(final AtlasJumpTestCallback callback) {

        // Compared by identity; passing any other instance leaves the current callback registered
        // and only logs.
        if (this.callback == callback) {
            this.callback = null;
        } else {
            DeviceLog.warn("Cannot unregister. Callback passed in is not the one currently registered.");
        }
    }

    /**
     * Get jump test feature for connection.
     *
     * @param connection connection
     * @return jump test feature
     */
    /*pp*/ AtlasJumpTestFeature getJumpTestFeature(final DeviceConnection connection) {
        // With a null connection, the feature stored in the field is returned unchanged instead of
        // null.
        if (connection != null) {

            if (connection instanceof AtlasConnection) {
                // AtlasConnection maps to the V1 feature and AtlasV2Connection to the V2 feature;
                // the field is also assigned as a side effect.
                atlasJumpTestFeature = connection.getFeature(AtlasV1JumpTestFeature.class);
            } else if (connection instanceof AtlasV2Connection) {
                atlasJumpTestFeature = connection.getFeature(AtlasV2JumpTestFeature.class);
            }

        }
        return atlasJumpTestFeature;
    }

    @Override
    public void connect(final Device device) {

        // If this returns null, the field becomes null, so isConnected reports false and
        // disconnect does nothing.
        connection = deviceManager.fetchKnownConnection(device);
        if (connection != null) {

            // Asynchronously get feature list, but make sure we get notified when list is received
            if (!callbackConnections.contains(connection)) {
                // Recorded before addCallback so a later connect on the same connection skips it.
                callbackConnections.add(connection);
                connection.addCallback(getDeviceCallback());
            }

            // If connection doesn't have feature already, then will try when connection callback occurs
            deviceConnected = connection.isConnected();
            // The result is not acted on here; if the feature is missing, the device callback
            // tries again on status 2 or on feature discovery, and only those paths send
            // onDeviceConnected.
            if (getJumpTestFeatureAndRegisterForCallbacks(connection)) {
            }

        }

    }

    @Override
    public void startJumpTest() {
        // Checks run in order: without a callback nothing can be reported, so it only logs; a test
        // already running is ignored; otherwise a missing device gives status -1 and a missing
        // feature gives -2.
        if (callback == null) {
            DeviceLog.error("Cannot Start Jump Test with null Callback");
        } else if (jumpTestStarted) {
            DeviceLog.debug("Jump Test Already Started");
        } else if (!deviceConnected) {
            DeviceLog.error("Device Not Connected, cannot start jump test");
            notifyJumpTestStopped(-1);

        } else if (atlasJumpTestFeature == null) {
            DeviceLog.error("Device Connected, jump Test Feature not available");
            notifyJumpTestStopped(-2);
        } else {

            // Clears the previous run so its results and jumps cannot mix with the new one.
            jumpTestResults = null;
            jumps = null;

            // Don't set to recording yet. This happens separately via startRecording()
            atlasJumpTestFeature.startJumpTest();
            // Set as soon as the request is sent; a failed start comes back later through
            // onJumpTestStarted, which reports -3 and clears the flag.
            jumpTestStarted = true;
            jumpTestFinished = false;
        }
    }

    @Override
    public void startRecording() {
        // Does not check whether a test was started; measurements still need jumpTestStarted as
        // well.
        isRecording = true;
    }

    @Override
    public void stopJumpTest() {
        if (jumpTestStarted) {
            // If the test is marked started but the feature is null, nothing happens and both
            // flags stay set.
            if (atlasJumpTestFeature != null) {
                atlasJumpTestFeature.stopJumpTest();
                jumpTestStarted = false;
                isRecording = false;
                // The callback will be triggered from a
                // asynchronous callback from the feature
            }
        } else {
            // Stopping a test that was never started still sends status 0, so the listener always
            // sees a stop.
            DeviceLog.warn("Cannot stop a jump test never started.");
            notifyJumpTestStopped(0);
        }
    }

    @Override
    public void disconnect() {
        if (connection != null) {
            // Flags are reset only when the device callback later reports status 0 or 1.
            connection.disconnect();
        }
    }

    @Override
    public boolean isConnected() {
        // Asks the connection directly, while startJumpTest relies on the deviceConnected flag
        // instead.
        return connection != null && connection.isConnected();
    }

    @Override
    public void setSelfAssessmentData(final int muscleSoreness, final int energyLevel, final int sleepQuality) {

        // Check if self assessment isn't already set
        // This would only happen if the selfAssessment has not
        // be cleared from a previous run
        if (selfAssessment != null) {
            // selfAssessment is only non-null after results were calculated, so this fires when a
            // previous run was not cleared.
            DeviceLog.warn("Self assessment object is not null. Wasn't cleared after previous" +
                    "run. Will be overwritten");

            // Also zeroes the raw values, which are then overwritten just below.
            clearSelfAssessmentData();
        }

        // Values are stored raw with no range check; the SelfAssessment object is built later with
        // the test's dates.
        this.selfAssessmentMuscleSorenessValue = muscleSoreness;
        this.selfAssessmentEnergyLevelValue = energyLevel;
        this.selfAssessmentSleepQualityValue = sleepQuality;

    }

    @Override
    public void clearSelfAssessmentData() {

        // Resets both the built object and the raw values, so the raw getters return 0 afterwards.
        this.selfAssessment = null;
        this.selfAssessmentMuscleSorenessValue = 0;
        this.selfAssessmentEnergyLevelValue = 0;
        this.selfAssessmentSleepQualityValue = 0;
    }

    @Override
    public SelfAssessment getSelfAssessmentData() {

        // Null until getJumpTestResults has run.
        return selfAssessment;
    }

    @Override
    public List<Jump> getJumps() {

        // Returns the internal list itself when jumps were recorded, so changes made by the caller
        // change the controller's list.
        return jumps == null ? Collections.<Jump>emptyList() : jumps;
    }

    @Override
    public void finalizeJumpTest() {

        if (jumps == null) {
            // The manager always gets a list; jumpTestResults and selfAssessment stay null if
            // getJumpTestResults was never called.
            jumps = Collections.emptyList();
        }

        AtlasJumpTestManager.getInstance().finalizeJumpTest(jumpTestResults, jumps, selfAssessment,
                new AtlasCommunicationFinalizedCallback() {
                    @Override
                    public void onJumpTestFinalized(final int finalizedStatus) {

                        // The field is read when the manager answers, so a callback set after this
                        // call but before completion still receives the status.
                        if (atlasCommunicationFinalizedCallback != null) {
                            atlasCommunicationFinalizedCallback.onJumpTestFinalized(finalizedStatus);
                        }

                        // Process success
                        if (finalizedStatus == 0) {
                            DeviceLog.debug("Jump Test Finalized successfully");
                        } else {
                            DeviceLog.warn("Jump Test not Finalized successfully");
                        }

                    }
                });
    }

    @Override
    public void getJumpTestResults() {

        // Must run before the notification so the posted runnable reads the new results.
        calculateJumpTestValues();

        // Notify that result was received
        notifyJumpTestResultsCalculated();
    }

    // endregion

    // -------------------------------------------------
    // region Private Methods
    // -------------------------------------------------

    /**
     * Invoked to fill in the expected JumpTest and SelfAssessment objects
     * used for finalized analysis
     */
    private void calculateJumpTestValues() {

        // All calculations occur within the calculator so that we can centralize where data is retrieved
        jumpTestResults = AtlasJumpTestCalculator.calculateJumpTestResults(jumps);

        // Start and end dates come from the computed results, so the self assessment covers the
        // same span as the test.
        final Date jumpTestStartDate = AtlasJumpTestCalculator.timeToDate(jumpTestResults.getStart());
        final Date jumpTestEndDate = AtlasJumpTestCalculator.timeToDate(jumpTestResults.getEnd());

        selfAssessment = SelfAssessmentFactory.createSelfAssessmentWithData(
                selfAssessmentMuscleSorenessValue,
                selfAssessmentEnergyLevelValue,
                selfAssessmentSleepQualityValue,
                jumpTestStartDate,
                jumpTestEndDate);
    }

    // endregion

    // -------------------------------------------------
    // region Private Callback Methods
    // -------------------------------------------------

    protected DeviceCallback getDeviceCallback() {
        // One instance is attached per connection in connect, and it updates the shared flags from
        // connection events.
        return new DeviceCallback() {
            @Override
            public void onStatusChanged(final DeviceConnection connection, final int status, DeviceCallbackException exception) {
                // Statuses 0 and 1 are handled as a disconnect and 2 as connected; any other
                // status is ignored.
                switch (status) {
                    case 0:
                    case 1: {

                        deviceConnected = false;
                        // The feature is dropped and must be resolved again when the device
                        // reconnects.
                        atlasJumpTestFeature = null;

                        // Check jump test here (assume notification was sent from device)
                        if (jumpTestStarted) {
                            // A running test is reported stopped with -1 before its flag is
                            // cleared.
                            notifyJumpTestStopped(-1);
                            jumpTestStarted = false;
                        }

                        jumpTestFinished = false;
                        notifyDeviceDisconnected();
                        break;
                    }
                    case 2: {
                        deviceConnected = true;
                        // A true return means the feature is missing, so onDeviceConnected waits
                        // until onFeaturesDiscovered finds it.
                        if (!getJumpTestFeatureAndRegisterForCallbacks(connection)) {
                            // If the call returned true, then we don't have the feature yet, and have to wait for it
                            // Else we notify
                            notifyDeviceConnected();

                        }
                        break;
                    }
                    default:
                        break;
                }

            }

            @Override
            public void onFeaturesDiscovered(final DeviceConnection connection, final DeviceCallbackException exception) {

                // Notifies only if the feature was found and the device is still marked connected.
                if (!getJumpTestFeatureAndRegisterForCallbacks(connection) && deviceConnected) {
                    notifyDeviceConnected();
                }
            }
        };
    }

    /**
     * Get the jump test feature from device connection if it is available
     * and register for its callbacks.
     *
     * @param connection Should never be null
     * @return true if the feature was not found, false if it was found and callbacks were registered
     */
    private boolean getJumpTestFeatureAndRegisterForCallbacks(final DeviceConnection connection) {
        // The return is inverted: true means the feature is missing.
        boolean featureMissing = false;

        atlasJumpTestFeature = getJumpTestFeature(connection);
        if (atlasJumpTestFeature == null) {
            DeviceLog.error("Device Connected but Jump Test Feature Not Found");
            featureMissing = true;
        } else {
            // Each successful lookup registers a new notification callback object with the
            // feature.
            atlasJumpTestFeature.registerCallback(getAtlasJumpTestNotificationCallback());
        }

        return featureMissing;
    }

    private boolean canTriggerCallback() {
        // Both a listener and an executor are needed; otherwise the notify methods do nothing.
        return callback != null && executor != null;
    }

    protected void notifyJumpTestStopped(final int status) {
        // Status values used here: 0 is a normal stop, -1 means no device, -2 means no feature, -3
        // means the feature reported an error.
        if (canTriggerCallback()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the runnable because unregister may clear the callback
                    // before the executor runs it.
                    if (callback != null) {
                        callback.onJumpTestStopped(status);
                    }
                }
            });
        }
    }

    protected void notifyJumpTestResultsCalculated() {
        if (canTriggerCallback()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        // An empty JumpTest is sent when no results were computed.
                        callback.onResultsCalculated(jumpTestResults == null ? new JumpTest() : jumpTestResults);
                    }
                }
            });
        }
    }

    protected void notifyJumpTestJumpReceived() {
        if (canTriggerCallback()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onJumpReceived();
                    }
                }
            });
        }
    }

    protected void notifyDeviceConnected() {
        if (canTriggerCallback()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onDeviceConnected();
                    }
                }
            });
        }
    }

    protected void notifyDeviceDisconnected() {
        if (canTriggerCallback()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onDeviceDisconnected();
                    }
                }
            });
        }
    }

    protected AtlasJumpTestNotificationCallback getAtlasJumpTestNotificationCallback() {
        return new AtlasJumpTestNotificationCallback() {
            @Override
            public void onJumpTestStarted(final Exception exception) {
                if (exception != null) {
                    // Only a failed start is reported; a successful start sends no notification.
                    notifyJumpTestStopped(-3);
                    jumpTestStarted = false;
                }
            }

            @Override
            public void onJumpTestStopped(final Exception exception) {

                int finalResult = 0;
                if (exception != null) {
                    // An error discards the recorded jumps and reports -3; a clean stop reports 0.
                    finalResult = -3;
                    jumps = null;
                }

                jumpTestStarted = false;
                notifyJumpTestStopped(finalResult);

            }

            @Override
            public void onJumpMeasurementsUpdate(final AtlasJumpTestMeasurements atlasJumpTestMeasurements) {
                // Measurements are dropped unless recording was started and the test is running.
                if (atlasJumpTestMeasurements != null && isRecording) {
                    if (jumpTestStarted) {
                        if (jumps == null) {
                            jumps = new ArrayList<>();
                        }

                        // The sixth jump makes the size 6, which meets the limit, so the test ends
                        // right after that jump is added and reported.
                        final Jump jump = getJumpFromJumpMeasurement(atlasJumpTestMeasurements);

                        jumps.add(jump);

                        // Debugging
                        DeviceLog.info("Jump added. Time: %s, AirTime: %f, GroundTime: %f",
                                jump.getEnd().asDate(), jump.getAirTime(), jump.getGroundContactTime());

                        // Notify jump added
                        notifyJumpTestJumpReceived();


                        // See if we have reached the maximum jumps and stop the jump test
                        // after the last jump is received
                        if (jumps.size() >= NUM_OF_JUMPS_TO_STOP_JUMP_TEST) {
                            jumpTestFinished = true;
                            // Recording is turned off first so later measurements are ignored; the
                            // stop notification then comes from onJumpTestStopped.
                            isRecording = false;

                            stopJumpTest();
                        }
                    }
                }
            }

            /**
             * Retrieve {@link io.uacf.datapoint.generated.Jump} from {@link com.ua.qualevel.core.jumptest.AtlasJumpTestMeasurements}
             * @param jumpTestMeasurement jump test measurement
             * @return jump object
             */
            private Jump getJumpFromJumpMeasurement(AtlasJumpTestMeasurements jumpTestMeasurement) {
                // The jump date is used as both start and end.
                final Jump jump = new Jump(jumpTestMeasurement.getJumpDate(), jumpTestMeasurement.getJumpDate());
                // Both durations are divided by 1000.0f, so a measured 450 becomes 0.45f.
                jump.setAirTime(jumpTestMeasurement.getAirTime() / 1000.0f);
                jump.setGroundContactTime(jumpTestMeasurement.getGroundContactTime() / 1000.0f);
                // The impact rate is copied unchanged.
                jump.setImpactRate(jumpTestMeasurement.getImpactRate());
                return jump;
            }
        };
    }

    protected int getSelfAssessmentMuscleSorenessRawValue() {

        // Raw values as set, or 0 after clearing or if never set.
        return selfAssessmentMuscleSorenessValue;
    }

    protected int getSelfAssessmentEnergyLevelRawValue() {

        return selfAssessmentEnergyLevelValue;
    }

    protected int getSelfAssessmentSleepQualityRawValue() {

        return selfAssessmentSleepQualityValue;
    }

    @Override
    public void setFinalizedCallback(final AtlasCommunicationFinalizedCallback atlasCommunicationFinalizedCallback) {
        // Only one finalize listener is kept; a new one replaces the old.
        this.atlasCommunicationFinalizedCallback = atlasCommunicationFinalizedCallback;
    }
    // endregion

}
