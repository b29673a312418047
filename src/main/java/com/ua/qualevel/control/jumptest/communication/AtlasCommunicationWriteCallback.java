package com.ua.qualevel.control.jumptest.communication;

/**
 * Callback to notify that write results have returned.
 */
public interface AtlasCommunicationWriteCallback {

    /**
     * Callback returning the write status.
     * @param status The integer status of STATUS_SUCCESS (0) or STATUS_FAILURE (-1).
     */
    void onWrite(int status);
}
