package com.ua.qualevel.core.jumptest;

/**
 * Callback for the jump test mode write operation
 * to an {@link com.ua.qualevel.core.AtlasDevice}
 */
public interface AtlasJumpTestUpdateStateCallback {

    /**
     * Callback method that is executed after the Atlas Device has been written to.
     * @param state The state the write was under attempt to set.
     * @param e null if successful, otherwise {@link Exception} detailing the reasons for failure.
     */
    void onWriteJumpTestMode(int state, Exception e);
}
