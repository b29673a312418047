/*
 * Receives only the outcome of finalizing: STATUS_SUCCESS or STATUS_FAILURE.
 */
package com.ua.qualevel.control.jumptest.communication;

public interface AtlasCommunicationFinalizedCallback {

    void onJumpTestFinalized(int status);
}
