/*
 * Listener for jump-test events: connection changes, each received jump, a stop with an error
 * code, and a calculated JumpTest result.
 */
package com.ua.qualevel.control.jumptest;

import io.uacf.datapoint.generated.JumpTest;

public interface AtlasJumpTestCallback {

    void onDeviceConnected();

    void onDeviceDisconnected();

    void onJumpReceived();

    void onJumpTestStopped(int error);

    void onResultsCalculated(JumpTest jumpTest);

    int STATUS_SUCCESS = 0;
    int STATUS_NOT_CONNECTED = -1;
    int STATUS_FEATURE_NOT_AVAILABLE = -2;
    int STATUS_TEST_FAILED = -3;

}
