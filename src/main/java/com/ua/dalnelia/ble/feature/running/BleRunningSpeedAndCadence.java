/*
 * Connects a phone app to a Bluetooth LE running speed and cadence sensor: it turns measurement
 * notifications on and off, reads the feature and sensor-location characteristics, and writes
 * opcode commands to the SC control point. Each operation looks up a characteristic, wraps it in a
 * BleAction with a per-request BleConnectionCallback, and hands it to mConnection; results come
 * back on that callback and are passed to the caller through mCallbackExecutor. Measurement data
 * arrives through the callback built by getCallback and reaches whichever listener is in
 * mNotificationCallback when the executor runs the task. A listener must be registered before
 * enableRscMeasurement or disableRscMeasurement will do anything, and the two enabled flags
 * remember which subscriptions were last requested.
 */
package com.ua.dalnelia.ble.feature.running;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleAction;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ble.FeatureNotSupportedException;
import com.ua.dalnelia.ble.feature.running.characteristic.BleRscFeature;
import com.ua.dalnelia.ble.feature.running.characteristic.BleRscMeasurement;
import com.ua.dalnelia.ble.feature.running.model.RSCError;
import com.ua.dalnelia.ble.feature.running.model.RscFeature;
import com.ua.dalnelia.ble.feature.running.model.RscOpCode;
import com.ua.dalnelia.ble.feature.running.model.RscResponseVal;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.running.RscMeasurement;
import com.ua.dalnelia.core.features.running.RunningFeature;
import com.ua.dalnelia.core.features.running.RunningGetSupportedSensorLocationsCallback;
import com.ua.dalnelia.core.features.running.RunningNotificationCallback;
import com.ua.dalnelia.core.features.running.RunningReadFeatureCallback;
import com.ua.dalnelia.core.features.running.RunningSensorLocationCallback;
import com.ua.dalnelia.core.features.running.RunningSetCumulativeValueCallback;
import com.ua.dalnelia.core.features.running.RunningStartSensorCalibrationCallback;
import com.ua.dalnelia.core.features.running.RunningUpdateSensorLocationCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;
import java.util.concurrent.Executor;

import static com.ua.dalnelia.ble.BleAction.createNotificationAction;
import static com.ua.dalnelia.ble.BleAction.createReadAction;
import static com.ua.dalnelia.ble.BleAction.createWriteAction;
import static com.ua.dalnelia.ble.feature.running.model.RscOpCode.RESPONSE_CODE;
import static com.ua.dalnelia.ble.spec.CharacteristicSpec.RSC_FEATURE;
import static com.ua.dalnelia.ble.spec.CharacteristicSpec.RSC_MEASUREMENT;
import static com.ua.dalnelia.ble.spec.CharacteristicSpec.SC_CONTROL_POINT;
import static com.ua.dalnelia.ble.spec.CharacteristicSpec.SENSOR_LOCATION;
import static com.ua.dalnelia.ble.spec.DescriptorSpec.CLIENT_CONFIG_CHAR;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleRunningSpeedAndCadence extends BleFeature<RunningNotificationCallback> implements RunningFeature {
    private static String TAG = BleRunningSpeedAndCadence.class.getSimpleName();

    // SC Control Point constants
    private static final int OPCODE_OFFSET = 0;
    private static final int REQUEST_OP_CODE_OFFSET = 1;
    private static final int RESPONSE_VALUE_OFFSET = 2;
    private static final int RESPONSE_PARAMETER_OFFSET = 3;
    private static final int SENSOR_VALUE_OFFSET = 1;
    private static final int CALIBRATION_SIZE = 1;
    /**
     * One opcode byte plus a four-byte little-endian int, the size of the buffer built in
     * setCumulativeValue.
     */
    private static final int CUMULATIVE_VALUE_SIZE = 5;
    private static final int SENSOR_LOCATIONS_SIZE = 1;
    private static final int SENSOR_VALUE_SIZE = 2;

    /**
     * Last notification state requested for the measurement characteristic; enable and disable
     * compare against it so a repeated request sends nothing and returns false.
     */
    private boolean mRscEnabled = false;
    /**
     * Last indication state requested for the control point; setScControlPoint puts the old value
     * back when the characteristic can't be found.
     */
    private boolean mControlPointEnabled = false;
    /**
     * Single listener for measurement updates; it is read again inside each executor task, so a
     * listener cleared before a queued task runs gets nothing.
     */
    private RunningNotificationCallback mNotificationCallback;

    public BleRunningSpeedAndCadence(BluetoothGattService service, BleConnection connection, Executor callbackExecutor) {
        super(service, connection, callbackExecutor);
    }

    @Override
    public BleConnectionCallback getCallback() {
        // Connection-level callback that only reacts to RSC measurement changes. The data is
        // parsed on the calling thread, and delivery is posted to the executor; a null parse
        // result is dropped there.
        BleConnectionCallback callback = new BleConnectionCallback() {
            @Override
            public void onChanged(UUID uuid, byte[] data) {
                if (CharacteristicSpec.fromUuid(uuid) == RSC_MEASUREMENT) {
                    // rsc measurement changed.
                    final RscMeasurement rscMeasurement = BleRscMeasurement.getRscMeasurement(data);
                    BleRunningSpeedAndCadence.this.mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            RunningNotificationCallback listener = mNotificationCallback;
                            if (rscMeasurement != null && listener != null) {
                                listener.onRscFeatureChanged(rscMeasurement);
                            }
                        }
                    });
                }
            }
        };
        return callback;
    }

    @Override
    public void setCallback(@Nullable RunningNotificationCallback callback) {
        // A null argument is ignored rather than clearing the listener, so unregisterCallback is
        // the only way to clear it.
        if (callback != null) {
            registerCallback(callback);
        }
    }

    @Override
    public void registerCallback(@NonNull RunningNotificationCallback callback) {
        // Replaces any earlier listener; only one is kept at a time.
        if (callback != null) {
            this.mNotificationCallback = callback;
        }
    }

    @Override
    public void unregisterCallback() {
        this.mNotificationCallback = null;
    }

    @Override
    public boolean enableRscMeasurement() {
        boolean result = false;
        if (mNotificationCallback == null) {
            DeviceLog.error("Notification callback is null.");
        } else {
            // Local copy of the flag before the change; comparing it with the field afterwards
            // yields the result.
            boolean mRscEnabled = this.mRscEnabled;
            // The flag is set before the action goes out, so a second call made before the write
            // completes sees it already on and sends nothing.
            if (!this.mRscEnabled) {
                this.mRscEnabled = true;
                try {
                    BluetoothGattCharacteristic rscMeasCharacteristic = getCharacteristic(RSC_MEASUREMENT.uuid);
                    BluetoothGattCharacteristic rscMeasurementCharacteristic = getCharacteristic(RSC_MEASUREMENT.uuid);
                    // The descriptor value written is ENABLE_NOTIFICATION_VALUE, which asks the
                    // peripheral for notifications rather than indications.
                    BluetoothGattDescriptor descriptor = getNotificationDescriptor(rscMeasurementCharacteristic, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);

                    BleAction action = createNotificationAction(rscMeasCharacteristic, this.mRscEnabled, descriptor, new BleConnectionCallback()); // intentionally blank
                    mConnection.sendBleAction(action);
                } catch (FeatureNotSupportedException e) {
                    DeviceLog.error("FeatureNotSupported: RSC_MEASUREMENT. %s", e.getMessage());
                    e.printStackTrace();
                    return result;
                }
            }
            // True exactly when the flag differs from the saved copy, that is, when this call
            // switched it on.
            result = mRscEnabled == this.mRscEnabled ? false : true;
        }
        return result;
    }

    @Override
    public boolean disableRscMeasurement() {
        boolean result = false;
        if (mNotificationCallback == null) {
            DeviceLog.error("Notification callback is null.");
        } else {
            boolean mRscEnabled = this.mRscEnabled;
            if (this.mRscEnabled) {
                this.mRscEnabled = false;
                try {
                    BluetoothGattCharacteristic ch = getCharacteristic(RSC_MEASUREMENT.uuid);
                    BluetoothGattCharacteristic rscMeasurementCharacteristic = getCharacteristic(RSC_MEASUREMENT.uuid);
                    // DISABLE_NOTIFICATION_VALUE is written to the client configuration descriptor
                    // to stop updates.
                    BluetoothGattDescriptor descriptor = getNotificationDescriptor(rscMeasurementCharacteristic, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);

                    BleAction action = createNotificationAction(ch, this.mRscEnabled, descriptor, new BleConnectionCallback() {
                        @Override
                        public void onWrite(UUID uuid, byte[] data, int status) {
                            if (CLIENT_CONFIG_CHAR.uuid == uuid) {
                            }
                        }
                    });

                    mConnection.sendBleAction(action);
                } catch (FeatureNotSupportedException e) {
                    DeviceLog.error("FeatureNotSupported: RSC_MEASUREMENT. %s", e.getMessage());
                    e.printStackTrace();
                    return result;
                }
            }
            result = mRscEnabled == this.mRscEnabled ? false : true;
        }
        return result;
    }

    @Override
    public void readRscFeature(final RunningReadFeatureCallback callback) {
        if (callback == null) {
            DeviceLog.error("Read RSC Feature Callback is null.");
        } else {
            try {
                BluetoothGattCharacteristic ch = getCharacteristic(RSC_FEATURE.uuid);
                BleAction action = createReadAction(ch, new BleConnectionCallback() {
                    @Override
                    public void onRead(UUID uuid, byte[] data, int status) {
                        // Checks the UUID so that a read result for another characteristic isn't
                        // parsed as feature data.
                        if (BleUtil.isMatchingCharSpec(RSC_FEATURE, uuid)) {
                            final RscFeature rscFeature = BleRscFeature.getRscFeature(data);
                            BleRunningSpeedAndCadence.this.mCallbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.instantaneouStrideLengthSupported(rscFeature.instaStrideSupported);
                                    callback.totalDistanceMeasurementSupported(rscFeature.totalDistanceSupported);
                                    callback.exerciseSupported(rscFeature.exerciseSupported);
                                    callback.calibrationSupported(rscFeature.calibrationSupported);
                                    callback.multipleSensorsOrSensorLocationSupported(rscFeature.multiSensorOrLocationSupporteds);
                                }
                            });
                        }
                    }
                });

                mConnection.sendBleAction(action);
            } catch (FeatureNotSupportedException e) {
                DeviceLog.error("FeatureNotSupported: RSC_FEATURE. %s", e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public void readSensorLocation(final RunningSensorLocationCallback callback) {
        if (callback == null) {
            DeviceLog.error("Sensor Location callback is null.");
        } else {
            try {
                BluetoothGattCharacteristic ch = getCharacteristic(SENSOR_LOCATION.uuid);
                BleAction action = createReadAction(ch, new BleConnectionCallback() {
                    @Override
                    public void onRead(UUID uuid, byte[] data, int status) {
                        if (BleUtil.isMatchingCharSpec(SENSOR_LOCATION, uuid)) {
                            final int sensorLocation = BleRscFeature.getSensorLocationFromData(data);
                            // A parsed value of -1 means no location could be taken from the data;
                            // in that case the callback is never called.
                            if (sensorLocation != -1) {
                                BleRunningSpeedAndCadence.this.mCallbackExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        String location = parseSensorLocation(sensorLocation);
                                        callback.onSensorLocationRead(location);
                                    }
                                });
                            }
                        }
                    }
                });
                mConnection.sendBleAction(action);
            } catch (FeatureNotSupportedException e) {
                DeviceLog.error("FeatureNotSupported: SENSOR_LOCATION. %s", e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a location code to a display name, so 3 gives "Hip" and 14 gives "Chest". Negative
     * values and values above 14 (for example 20) give "Unknown".
     */
    private String parseSensorLocation(int sensor) {
        String stringLocation;
        switch (sensor) {
            case 0:
                stringLocation = "Other";
                break;
            case 1:
                stringLocation = "Top of Shoe";
                break;
            case 2:
                stringLocation = "In Shoe";
                break;
            case 3:
                stringLocation = "Hip";
                break;
            case 4:
                stringLocation = "Front Wheel";
                break;
            case 5:
                stringLocation = "Left Crank";
                break;
            case 6:
                stringLocation = "Right Crank";
                break;
            case 7:
                stringLocation = "Left Pedal";
                break;
            case 8:
                stringLocation = "Right Pedal";
                break;
            case 9:
                stringLocation = "Front Hub";
                break;
            case 10:
                stringLocation = "Rear Dropout";
                break;
            case 11:
                stringLocation = "Chainstay";
                break;
            case 12:
                stringLocation = "Rear Wheel";
                break;
            case 13:
                stringLocation = "Rear Hub";
                break;
            case 14:
                stringLocation = "Chest";
                break;
            default:
                stringLocation = "Unknown";
                break;
        }
        return stringLocation;
    }

    @Override
    public boolean setScControlPoint(boolean enable) {
        boolean previousState = this.mControlPointEnabled;

        if (mControlPointEnabled != enable) {
            this.mControlPointEnabled = enable;
            try {
                BluetoothGattCharacteristic indicationCharacteristic = getCharacteristic(SC_CONTROL_POINT.uuid);
                //Create the descriptor outside the command:
                BluetoothGattDescriptor descriptor = getNotificationDescriptor(indicationCharacteristic, enable ?
                        BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);

                BleAction indicationAction = createNotificationAction(indicationCharacteristic,
                        enable, descriptor, new BleConnectionCallback());
                mConnection.sendBleAction(indicationAction);
            } catch (FeatureNotSupportedException e) {
                DeviceLog.error("%s Feature Not Supported SC_CONTROL_POINT", TAG);
                this.mControlPointEnabled = previousState;
            }
        }
        return previousState == mControlPointEnabled ? false : true;
    }

    @Override
    public void updateSensorLocation(final RunningUpdateSensorLocationCallback callback,
                                     int sensorLocation) {
        try {
            BluetoothGattCharacteristic ch = getCharacteristic(SC_CONTROL_POINT.uuid);
            byte[] mCmdBuffer = new byte[2];
            mCmdBuffer[OPCODE_OFFSET] = (byte) RscOpCode.UPDATE_SENSOR_LOC.getValue();
            // The int is narrowed to one byte, so only its low eight bits are sent. For example,
            // 258 goes out as 2.
            mCmdBuffer[SENSOR_VALUE_OFFSET] = (byte) sensorLocation;
            // The value is placed on the characteristic before the action is built, so the write
            // carries this buffer.
            ch.setValue(mCmdBuffer);
            BleAction action = createWriteAction(ch, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID uuid, byte[] data, int status) {
                    BleRunningSpeedAndCadence.this.mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                // The GATT status of the write is turned into an RSCError by
                                // getRSCCode.
                                callback.onUpdateSensorLocation(getRSCCode(status));
                            } else {
                                DeviceLog.error("Callback is null, cannot notify for onUpdateSensorLocation");
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(action);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("%s Feature Not Supported SC_CONTROL_POINT", TAG);
        }
    }

    @Override
    public void setCumulativeValue(final RunningSetCumulativeValueCallback callback,
                                   int value) {
        try {
            BluetoothGattCharacteristic ch = getCharacteristic(SC_CONTROL_POINT.uuid);
            ByteBuffer buffer = ByteBuffer.allocate(CUMULATIVE_VALUE_SIZE);
            // Byte order must be set before putInt. ByteBuffer defaults to big-endian, which would
            // reverse the four value bytes.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.put((byte) RscOpCode.SET_CUMULATIVE_VAL.getValue());
            // Negative values are sent in two's complement; -1 becomes four 0xFF bytes.
            buffer.putInt(value);
            ch.setValue(buffer.array());

            BleAction action = createWriteAction(ch, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID uuid, byte[] data, int status) {
                    BleRunningSpeedAndCadence.this.mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSetCumulativeValue(getRSCCode(status));
                            } else {
                                DeviceLog.error("Callback is null, cannot notify for onSetCumulativeValue");
                            }
                        }
                    });
                }
            });
            mConnection.sendBleAction(action);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("%s Feature Not Supported SC_CONTROL_POINT", TAG);
        }
    }

    @Override
    public void startSensorCalibration(final RunningStartSensorCalibrationCallback callback) {
        try {
            BluetoothGattCharacteristic ch = getCharacteristic(SC_CONTROL_POINT.uuid);
            byte[] mCmdBuffer = new byte[1];
            mCmdBuffer[OPCODE_OFFSET] = (byte) RscOpCode.START_SENSOR_CAL.getValue();
            ch.setValue(mCmdBuffer);

            BleAction action = createWriteAction(ch, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID uuid, byte[] data, int status) {
                    BleRunningSpeedAndCadence.this.mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onStartSensorCalibration(getRSCCode(status));
                            } else {
                                DeviceLog.error("Callback is null, cannot notify for onStartSensorCalibration");
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(action);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("%s Feature Not Supported SC_CONTROL_POINT", TAG);
        }
    }

    @Override
    public void getSupportedSensorLocations(final RunningGetSupportedSensorLocationsCallback callback) {
        try {
            BluetoothGattCharacteristic ch = getCharacteristic(SC_CONTROL_POINT.uuid);
            byte[] mCmdBuffer = new byte[1];
            mCmdBuffer[OPCODE_OFFSET] = (byte) RscOpCode.REQUEST_SUPPORTED_SENSOR_LOCS.getValue();
            ch.setValue(mCmdBuffer);

            BleAction action = createWriteAction(ch, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID uuid, byte[] data, int status) {
                    int[] loclist = null;
                    // On a failed status or null or short data, the callback still runs, with a
                    // null list and the mapped error code.
                    if (status == BluetoothGatt.GATT_SUCCESS && data != null
                            && data.length >= RESPONSE_PARAMETER_OFFSET) {
                        // Entries are the bytes from index 3 on. A five-byte buffer, for example,
                        // gives a list of two items taken from data[3] and data[4].
                        loclist = new int[data.length - 3];
                        int origParam = 3;
                        for (int i = origParam; i < data.length; i++) {
                            // Each byte is widened with its sign, so a value of 0x80 or above
                            // comes out negative; 0x80 becomes -128.
                            loclist[i - origParam] = data[i];
                        }
                    }
                    // A final copy is needed so the executor Runnable can capture the list.
                    final int[] location = loclist;
                    BleRunningSpeedAndCadence.this.mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onGetSupportedSensorLocations(location, getRSCCode(status));
                            } else {
                                DeviceLog.error("Callback is null, cannot notify for onGetSupportedSensorLocations");
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(action);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("%s Feature Not Supported SC_CONTROL_POINT", TAG);
        }
    }

    /**
     * True when the UUID is the control point's, byte 0 is the response opcode and byte 1 echoes
     * the given request opcode. The data must hold at least two bytes, or the index read throws.
     */
    protected boolean isCorrectResponse(UUID uuid, byte[] data, RscOpCode op) {
        return (BleUtil.isMatchingCharSpec(SC_CONTROL_POINT, uuid) &&
                data[OPCODE_OFFSET] == RESPONSE_CODE.getValue() &&
                data[REQUEST_OP_CODE_OFFSET] == op.getValue());
    }

    /**
     * Compares the response-value byte at index 2 with the success value, so the data must hold at
     * least three bytes.
     */
    protected boolean isSuccessful(byte[] data) {
        return data[RESPONSE_VALUE_OFFSET] == RscResponseVal.SUCCESS.getValue();
    }

    /**
     * Maps a GATT status to an RSCError: GATT_SUCCESS gives RSC_SUCCESS, 128 gives
     * RSC_ALREADY_OCCURRING, 129 gives RSC_BAD_SC, and any other status, for example 133, gives
     * RSC_OTHER_FAILURE.
     */
    protected RSCError getRSCCode(int status) {
        return (status == BluetoothGatt.GATT_SUCCESS) ? RSCError.RSC_SUCCESS :
                ((status == 128) ? RSCError.RSC_ALREADY_OCCURRING :
                        ((status == 129) ? RSCError.RSC_BAD_SC : RSCError.RSC_OTHER_FAILURE));
    }
}
