package com.ua.qualevel.core.jumptest;

/**
 * Interface for notifying the client of incoming Jump Test
 * updates sent by the peripheral over the Bluetooth interface
 * @see AtlasJumpTestMeasurements
 */
public interface AtlasJumpTestNotificationCallback {

    /**
     * Method to execute when the Jump Test Measurements has been updated
     * by the connected peripheral. This will occur if the peripheral has been
     * subscribed to Jump Test Measurements.
     *
     * See {@link AtlasJumpTestMeasurements} for more details on how the measurements
     * are captured. No white-box processing or fusing is applied to the incoming measurements
     * that are parsed into {@link AtlasJumpTestMeasurements}, so consumers should not count on exactness
     * of the results, rather respond to the trend instead.
     * @param measurements The jump test measurements for the update after a jump
     */
    void onJumpMeasurementsUpdate(AtlasJumpTestMeasurements measurements);

    /**
     * Callback method to execute when the Jump test has either
     * successfully started, or failed to start for any reason on the remote
     * peripheral, after {@code startJumpTest} is called.
     * @param e The error that was encountered when starting the jump test. Will
     *          be {@code null} if successful, and delivered via the callback executor
     */
    void onJumpTestStarted(Exception e);

    /**
     * Callback method to execute when the Jump test has either
     * successfully stopped, or failed to stop for any reason on the remote
     * peripheral, after {@code stopJumpTest} is called.
     * @param e The error that was encountered when stopping the jump test. Will
     *          be {@code null} if successful, and delivered via the callback executor
     */
    void onJumpTestStopped(Exception e);
}
