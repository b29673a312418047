/*
 * Stands in for a jump-test controller in a debug tool: no device is contacted, most lifecycle
 * calls do nothing, and isConnected always reports true. Data supplied through setData is served
 * back by the getters, forwarded to the shared AtlasJumpTestManager on finalize, and handed to the
 * registered callback as already calculated results.
 */
package com.ua.qualevel.control.jumptest;

import com.ua.qualevel.control.jumptest.communication.AtlasCommunicationFinalizedCallback;
import com.ua.qualevel.control.jumptest.communication.AtlasJumpTestManager;
import com.ua.dalnelia.Device;

import io.uacf.datapoint.generated.Jump;
import io.uacf.datapoint.generated.JumpTest;
import io.uacf.datapoint.generated.SelfAssessment;

import java.util.List;

public class AtlasDebugToolJumpTestControllerImpl implements AtlasJumpTestController {

    private AtlasJumpTestCallback callback;
    private JumpTest jumpTest;
    private List<Jump> jumpList;
    private SelfAssessment selfAssessment;
    private AtlasCommunicationFinalizedCallback finalizedCallback;

    @Override
    public void register(AtlasJumpTestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void unregister(AtlasJumpTestCallback callback) {
        // Clears the callback whatever argument is passed.
        this.callback = null;
    }

    @Override
    public void connect(Device device) {

    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void disconnect() {

    }

    @Override
    public void startJumpTest() {

    }

    @Override
    public void startRecording() {

    }

    @Override
    public void setSelfAssessmentData(int muscleSoreness, int energyLevel, int sleepQuality) {

    }

    @Override
    public SelfAssessment getSelfAssessmentData() {
        return selfAssessment;
    }

    @Override
    public void clearSelfAssessmentData() {

    }

    @Override
    public List<Jump> getJumps() {
        return jumpList;
    }

    @Override
    public void finalizeJumpTest() {
        AtlasJumpTestManager.getInstance().finalizeJumpTest(jumpTest, jumpList, selfAssessment, finalizedCallback);
    }

    @Override
    public void stopJumpTest() {

    }

    /**
     * Passes the stored jumpTest through without calculating anything; register must be called
     * first because the callback is used without a null check.
     */
    @Override
    public void getJumpTestResults() {
        callback.onResultsCalculated(jumpTest);
    }

    /**
     * Replaces all three stored values at once; the getters and finalizeJumpTest use them exactly
     * as given.
     */
    public void setData(JumpTest jumpTest, List<Jump> jumpList, SelfAssessment selfAssessment) {
        this.jumpTest = jumpTest;
        this.jumpList = jumpList;
        this.selfAssessment = selfAssessment;
    }

    @Override
    public void setFinalizedCallback(AtlasCommunicationFinalizedCallback callback) {
        this.finalizedCallback = callback;
    }
}
