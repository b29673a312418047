/*
 * Adapts the shared jump test feature to Atlas V1, where the jump test is toggled by writing a
 * workout state through AtlasWorkoutFeature. Start and stop pass mode 4 or 0 to
 * sendJumpTestModeToDevice. That method looks up the workout feature on the same connection and
 * relays the result of updateWorkoutState back to the jump test callback. Notifications come from
 * the ATLAS_JUMP_TEST_NOTIFY characteristic.
 */
package com.ua.qualevel.jumptest;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattService;

import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.jumptest.AtlasJumpTestFeature;
import com.ua.qualevel.core.jumptest.AtlasJumpTestUpdateStateCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutUpdateStateCallback;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;
import com.ua.qualevel.workout.AtlasWorkoutFeature;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Atlas jump test feature.
 */

@TargetApi(18)
public class AtlasV1JumpTestFeature extends AtlasJumpTestFeature {

    private static final String TAG = AtlasV1JumpTestFeature.class.getSimpleName();

    /**
     * Constructor.

     * @param gattService the GATT service.
     * @param connection the BLE connection interface.
     */
    public AtlasV1JumpTestFeature( BluetoothGattService gattService, BleConnection connection,
                                   Executor callbackExecutor ) {
        super(gattService, connection, callbackExecutor);
    }

    @Override
    protected UUID getNotificationUuid() {
        return AtlasCharacteristicSpec.ATLAS_JUMP_TEST_NOTIFY.uuid;
    }

    @Override
    protected void sendStartJumpTestMode( AtlasJumpTestUpdateStateCallback callback ) {
        sendJumpTestModeToDevice(callback, 4);
    }

    @Override
    protected void sendStopJumpTestMode( AtlasJumpTestUpdateStateCallback callback ) {
        sendJumpTestModeToDevice(callback, 0);
    }

    // Mode 4 starts the jump test, mode 0 stops it.
    void sendJumpTestModeToDevice( final AtlasJumpTestUpdateStateCallback callback, int jumpTestEnable ) {

        // Any mode other than 4 or 0 is rejected before the device is touched. The callback, if
        // one was given, receives the rejected mode and a BleException.
        if( ( jumpTestEnable != 4 ) &&
                ( jumpTestEnable != 0 ) ) {
            Exception e = new BleException("Cannot write enable or disable jump test. Mode value is incorrect: " + jumpTestEnable);
            DeviceLog.error(TAG, e);
            if( callback != null ) {
                callback.onWriteJumpTestMode(jumpTestEnable, e);
            }
        } else {
            // The workout feature must already be registered on this connection, because the mode
            // is written only through it.
            AtlasWorkoutFeature workoutFeature = mConnection.getFeature(AtlasWorkoutFeature.class);
            if( workoutFeature != null ) {
                // This adapter forwards the state and any exception from the workout write to the
                // jump test callback, so callers deal with a single callback type.
                AtlasWorkoutUpdateStateCallback cb = new AtlasWorkoutUpdateStateCallback() {
                    @Override
                    public void onWriteWorkoutState( int state, Exception exception ) {
                        if( callback != null ) {
                            callback.onWriteJumpTestMode(state, exception);
                        }
                    }
                };
                workoutFeature.updateWorkoutState(cb, jumpTestEnable);
            } else {
                // Without a workout feature the mode cannot be written, so the callback receives
                // the requested mode together with an error.
                Exception e = new BleException("Workout feature is null, cannot update jump test mode");
                DeviceLog.error(TAG, e);
                if( callback != null ) {
                    callback.onWriteJumpTestMode(jumpTestEnable, e);
                }
            }
        }

    }

}
