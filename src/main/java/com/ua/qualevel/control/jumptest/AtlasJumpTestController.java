package com.ua.qualevel.control.jumptest;

import com.ua.qualevel.control.jumptest.communication.AtlasCommunicationFinalizedCallback;
import com.ua.dalnelia.Device;

import io.uacf.datapoint.generated.Jump;
import io.uacf.datapoint.generated.SelfAssessment;

import java.util.List;

/**
 * Jump Test controller that provides an interface to perform jump test
 * operations for a specified device
 */
public interface AtlasJumpTestController {

    /**
     * Callback that receives messages regarding the status of the jump test from the device
     *
     * @param callback The callback that will receive events from the jump test feature
     */
    void register(final AtlasJumpTestCallback callback);

    /**
     * Unregister the call back
     *
     * @param callback - callback to unregister
     */
    void unregister(final AtlasJumpTestCallback callback);

    /**
     * Connects the jump test feature to the device and sets up listeners
     *
     * @param device device to connect to
     */
    void connect(final Device device);

    /**
     * Start the jump test on the device
     */
    void startJumpTest();

    /**
     * Begin recording jumps received from the device
     */
    void startRecording();

    /**
     * Stops the jump test and end recording for the device
     */
    void stopJumpTest();

    /**
     * Disconnects the jump test feature from the device
     */
    void disconnect();

    /**
     * Specifies if the current connection is valid
     * connection doesnt included feature support
     *
     * @return if the current connection to the device is valid
     */
    boolean isConnected();

    /**
     * @param muscleSoreness, the raw value of the muscle soreness
     * @param energyLevel,    the raw value of the energy level
     * @param sleepQuality,   the raw value of the sleep quality
     */
    void setSelfAssessmentData(final int muscleSoreness, final int energyLevel, final int sleepQuality);

    /**
     * Removes any self assessment entries added
     */
    void clearSelfAssessmentData();

    /**
     * Returns the self assessments entered for the jump test
     *
     * @return the values entered for self assessment
     */
    SelfAssessment getSelfAssessmentData();

    /**
     * Returns the jumps recorded by the band
     *
     * @return the list of jumps
     */
    List<Jump> getJumps();

    /**
     * Finalizes the results and hands all recorded data over for finalization
     */
    void finalizeJumpTest();

    /**
     * Strictly calculates results for viewing
     *
     * @see #finalizeJumpTest() for handling final state.
     */
    void getJumpTestResults();

    /**
     * Set a callback to be notified when the jump test has been finalized
     *
     * @param atlasCommunicationFinalizedCallback - listener on communication finalized
     */
    void setFinalizedCallback(AtlasCommunicationFinalizedCallback atlasCommunicationFinalizedCallback);

}
