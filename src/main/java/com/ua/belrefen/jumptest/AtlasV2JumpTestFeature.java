/*
 * Adapts the generic jump test feature to the V2 device: notifications come from the V2 jump data
 * characteristic, and starting or stopping the test is done by writing a workout state through the
 * connection's AtlasV2WorkoutFeature. Start maps to state 3 and stop to state 0, and any other
 * mode is rejected before the connection is consulted. Failures found here are logged and reported
 * through onWriteJumpTestMode when a callback is given.
 */
package com.ua.belrefen.jumptest;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattService;

import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.jumptest.AtlasJumpTestFeature;
import com.ua.qualevel.core.jumptest.AtlasJumpTestUpdateStateCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutUpdateStateCallback;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.belrefen.workout.AtlasV2WorkoutFeature;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;

import java.util.UUID;
import java.util.concurrent.Executor;

@TargetApi(18)
public class AtlasV2JumpTestFeature extends AtlasJumpTestFeature {

    private static final String TAG = AtlasV2JumpTestFeature.class.getSimpleName();


    public AtlasV2JumpTestFeature(final BluetoothGattService gattService, final BleConnection connection, final Executor callbackExecutor) {
        super(gattService, connection, callbackExecutor);
    }

    @Override
    protected UUID getNotificationUuid() {
        return AtlasV2CharacteristicSpec.ATLAS_V2_JUMP_DATA.uuid;
    }

    @Override
    protected void sendStopJumpTestMode(final AtlasJumpTestUpdateStateCallback callback) {
        // Stopping writes workout state 0, one of the two modes sendJumpTestMode accepts.
        sendJumpTestMode(0, callback);
    }

    @Override
    protected void sendStartJumpTestMode(final AtlasJumpTestUpdateStateCallback callback) {
        // Starting writes workout state 3, the other accepted mode.
        sendJumpTestMode(3, callback);
    }

    /**
     * Sends a command to the device to enable/disable the jump test mode.
     * Mode 0 stops the jump test, mode 3 starts it.
     *
     * @param jumpTestMode  - which command (Only 0 or 3)
     * @param callback      - callback for status
     */
    private void sendJumpTestMode(final int jumpTestMode, final AtlasJumpTestUpdateStateCallback callback) {

        //check we have allowed modes
        if (jumpTestMode != 0 &&
                jumpTestMode != 3) {
            final BleException exception = new BleException("Cannot write enable or disable jump test. Mode value is incorrect: " + jumpTestMode);
            DeviceLog.error(TAG, exception);

            // We dont know this mode so return back
            if (callback != null) {
                // The callback gets back the rejected mode value itself, paired with the
                // exception.
                callback.onWriteJumpTestMode(jumpTestMode, exception);
            }
            return;
        }

        // The workout feature is looked up on every call, so a connection without one goes to the
        // error branch below.
        final AtlasV2WorkoutFeature workoutFeature = this.mConnection.getFeature(AtlasV2WorkoutFeature.class);

        if (workoutFeature != null) {
            workoutFeature.updateWorkoutState(jumpTestMode, new AtlasWorkoutUpdateStateCallback() {
                @Override
                public void onWriteWorkoutState(final int state, final Exception exception) {
                    // Forward along the callback
                    if (callback != null) {
                        // The state passed on is the one the workout feature reports, not the
                        // jumpTestMode captured here.
                        callback.onWriteJumpTestMode(state, exception);
                    }
                }
            });
        } else {
            // AtlasV2WorkoutFeature is null, cannot update jump test mode
            BleException bleException = new BleException("Workout feature is null, cannot update jump test mode");
            DeviceLog.error(TAG, bleException);
            if (callback != null) {
                // No write was attempted, so the requested mode is reported along with the error.
                callback.onWriteJumpTestMode(jumpTestMode, bleException);
            }
        }

    }
}
