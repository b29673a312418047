/*
 * Drives a sensor's running speed and cadence service over a BleConnection: it reads the feature
 * and location characteristics, writes control-point requests and toggles measurement
 * notifications and control-point indications. Each request builds a read, write or notification
 * operation around an anonymous BleConnectionCallback and hands it to connection.sendBleAction.
 * Results arrive on that callback and are passed to the caller's callback through
 * callbackExecutor, with write statuses mapped by getRSCCode. Incoming measurement notifications
 * go through the single BleRscParser and are fanned out to every registered
 * RscNotificationCallback. The enable flags and the lazily built notification callbacks are
 * per-instance state, so repeating an enable call with the same value sends nothing.
 */
package com.ua.dalnelia.ble.feature.running;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.ble.feature.running.characteristic.BleRscFeature;
import com.ua.dalnelia.ble.feature.running.model.RSCError;
import com.ua.dalnelia.ble.feature.running.model.RscFeature;
import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;
import com.ua.dalnelia.ble.feature.running.model.RscOpCode;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.running.RscParser;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;
import com.ua.dalnelia.core.features.running.callbacks.RscCumulativeValueCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscNotificationCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscReadFeatureCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSensorCalibrationCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSensorLocationCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSensorLocationUpdateCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSupportedSensorLocationsCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import unnamed.ThrowIllegalArgumentPair;

/**
 * The feature agent of the Running Speed Cadence Feature.
 * */
public class BleRunningSpeedCadenceFeature implements RunningSpeedCadenceFeature {

    // @formatter:off
    private final static String TAG = BleRunningSpeedCadenceFeature.class.getSimpleName();

    /**
     * Byte positions within a control-point response; getSupportedSensorLocations copies the
     * response parameter starting at offset 3.
     */
    private final static int OPCODE_OFFSET = 0;
    private final static int SENSOR_VALUE_OFFSET = 1;
    private final static int RESPONSE_PARAMETER_OFFSET = 3;

    private final static int SENSOR_LOCATIONS_SIZE = 1;
    /**
     * The set-cumulative-value payload is one opcode byte plus a four-byte int, 1 + 4 = 5.
     */
    private final static int CUMULATIVE_VALUE_SIZE = 5;
    private final static int CALIBRATION_SIZE = 1;
    private final static int SENSOR_VALUE_SIZE = 2;


    /**
     * Built once at class load; create() checks against this list and
     * getRequiredCharacteristicUuids returns this same instance.
     */
    private final static List<UUID> REQUIRED_UUIDS = getRequiredUuids();

    private BleConnectionCallback rscControlPointNotificationCallback;
    private BleConnectionCallback rscMeasurementNotificationCallback;
    /**
     * Copy-on-write lets notifyCallbacks iterate while register and unregister run on other
     * threads, without the loop seeing a concurrent modification.
     */
    private final CopyOnWriteArrayList<RscNotificationCallback> notificationCallbacks = new CopyOnWriteArrayList<>();
    /**
     * One parser per feature; the measurement notification callback reaches it through
     * getRscParser.
     */
    private final RscParser rscParser = new BleRscParser();
    private BleConnection connection;
    /**
     * These flags hold the last requested state, so the setEnable methods send an operation only
     * on a change. Both start false, so a first disable call sends nothing.
     */
    private boolean rscMeasurementEnabled = false;
    private boolean rscControlPointEnabled = false;
    private Executor callbackExecutor;

    // @formatter:on


    //region Constructors
    public BleRunningSpeedCadenceFeature(BleConnection connection, Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }
    //endregion


    //region Static Methods
    public static BleRunningSpeedCadenceFeature create(BleConnection connection, Executor callbackExecutor,
                                                Set<UUID> supportedCharacteristicUuids) {
        // A feature is built only when both the measurement and feature characteristics are
        // supported; otherwise the method returns null and callers must check for it.
        if (supportedCharacteristicUuids.containsAll(REQUIRED_UUIDS)) {
            return new BleRunningSpeedCadenceFeature(connection, callbackExecutor);
        } else {
            return null;
        }
    }
    //endregion

    //region Static Accessors
    public static String describeSensorLocation(BleRunningSpeedCadenceFeature instance, int sensorLocation) {
        // Gives outside code the private location mapping; for example, 14 gives "Chest".
        return instance.parseSensorLocation(sensorLocation);
    }

    public static String getTag() {
        return TAG;
    }
    //endregion

    //region Private Utility Methods
    private RSCError getRSCCode (int code) {
        // Maps a write status to an RSCError: 0 is success, 128 is already occurring, 129 is bad
        // SC, and any other value, including negatives, is other failure.
        if (code == 0) {
            return RSCError.RSC_SUCCESS;
        } else if (code == 128) {
            return RSCError.RSC_ALREADY_OCCURRING;
        } else if (code == 129) {
            return RSCError.RSC_BAD_SC;
        } else {
            return RSCError.RSC_OTHER_FAILURE;
        }
    }

    private static List<UUID> getRequiredUuids() {
        final List<UUID> requiredUuids = new ArrayList<>();
        requiredUuids.add(CharacteristicSpec.RSC_MEASUREMENT.uuid);
        requiredUuids.add(CharacteristicSpec.RSC_FEATURE.uuid);
        return requiredUuids;
    }
    //endregion

    //region Private Notify Methods

    private BleConnectionCallback getRscControlPointNotificationCallback() {
        // The callback is built once and cached, so enabling and disabling indications hand the
        // connection the same callback instance.
        if (rscControlPointNotificationCallback == null) {
            rscControlPointNotificationCallback = new BleConnectionCallback() {
                @Override
                public void onChanged(UUID characteristicUuid, byte[] data) {
                    // Control-point indications are only logged with their raw bytes; no caller
                    // callback is invoked from here.
                    if (CharacteristicSpec.SC_CONTROL_POINT.uuid.equals(characteristicUuid)) {
                        DeviceLog.info(TAG + ": RscControlPoint notification received with data " + Arrays.toString(data));
                    }
                }

                @Override
                public void onWrite(UUID characteristicUuid, byte[] data, int status) {
                    // write results are ignored here
                }
            };
        }
        return rscControlPointNotificationCallback;
    }

    private BleConnectionCallback getRscMeasurementNotificationCallback() {
        if (rscMeasurementNotificationCallback == null) {
            rscMeasurementNotificationCallback = new BleConnectionCallback() {

                @Override
                public void onChanged(UUID uuid, byte[] data) {
                    // Notifications for other characteristics are ignored. A packet the parser
                    // rejects (null or under four bytes) yields null and is dropped without
                    // notifying anyone.
                    if (CharacteristicSpec.RSC_MEASUREMENT.uuid.equals(uuid)) {
                        RscMeasurement rscMeasurement = (RscMeasurement) getRscParser(BleRunningSpeedCadenceFeature.this).parse(data);
                        if (rscMeasurement != null) {
                            notifyCallbacks(rscMeasurement);
                        }
                    }
                }

            };
        }
        return rscMeasurementNotificationCallback;
    }


    //endregion

    //region Feature Implementation
    @Override
    public void getSupportedSensorLocations(final RscSupportedSensorLocationsCallback callback) {

        if (callback != null) {
            // The request is a single-byte write holding only the opcode.
            byte[] opCodeBytes = new byte[]{(byte) RscOpCode.REQUEST_SUPPORTED_SENSOR_LOCS.getValue()};
            BleWriteOperation operation = BleWriteOperation.createAction(CharacteristicSpec.SC_CONTROL_POINT.uuid, opCodeBytes,
                    new BleConnectionCallback() {
                        @Override
                        public void onWrite(UUID uuid, byte[] data, final int status) {
                            final int[] location;
                            // A non-zero status, null data or data shorter than three bytes gives
                            // the caller a null array; exactly three bytes gives an empty array.
                            if (status == 0 && data != null && data.length >= RESPONSE_PARAMETER_OFFSET) {
                                // write request response received.
                                // response parameter should start at index 3
                                location = new int[data.length - RESPONSE_PARAMETER_OFFSET];
                                for (int i = RESPONSE_PARAMETER_OFFSET; i < data.length ; i++) {
                                    // Bytes from offset 3 onward are copied in order; for example,
                                    // data {16,1,1,3,5} yields {3,5}.
                                    location[i - RESPONSE_PARAMETER_OFFSET] = data[i];
                                }
                            } else {
                                location = null;
                            }
                            // The caller's callback is dispatched through the feature's executor,
                            // with the status translated by getRSCCode.
                            getCallbackExecutor(BleRunningSpeedCadenceFeature.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onGetSupportedSensorLocations(location, getRSCCode(status));
                                }
                            });

                        }
                    });
            // Hands the operation to the connection; the outcome reaches the caller only through
            // onWrite.
            connection.sendBleAction(operation);
        } else {
            // A null callback is reported through ThrowIllegalArgumentPair.fail, and no operation
            // is sent.
            ThrowIllegalArgumentPair.fail(TAG, ": callback cannot be null");
        }

    }

    //endregion

    //region Public Methods
    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }

    /**
     * Each registered callback is submitted as its own task on callbackExecutor. Callbacks added
     * or removed during the loop don't affect this pass, because the copy-on-write iterator works
     * on a snapshot.
     */
    public void notifyCallbacks(final RscMeasurement rscMeasurement) {
        for (final RscNotificationCallback callback : notificationCallbacks) {
            callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onRscMeasured(rscMeasurement);
                }
            });
        }
    }

    @Override
    public void readRscFeature(RscReadFeatureCallback callback) {

        if (callback != null) {
            BleReadOperation operation = BleReadOperation.createAction(CharacteristicSpec.RSC_FEATURE.uuid,
                    new BleConnectionCallback() {

                        @Override
                        public void onRead(UUID uuid, byte[] data, int status) {
                            // Reads answering any other characteristic are ignored. The decoded
                            // feature's five support flags are delivered in this order within one
                            // executor task.
                            if (BleUtil.isMatchingCharSpec(CharacteristicSpec.RSC_FEATURE, uuid)) {

                                final RscFeature rscFeature = BleRscFeature.getRscFeature(data);
                                getCallbackExecutor(BleRunningSpeedCadenceFeature.this).execute(new Runnable() {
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
            connection.sendBleAction(operation);

        } else {
            ThrowIllegalArgumentPair.fail(TAG, ": callback cannot be null");
        }

    }

    @Override
    public void readSensorLocation(RscSensorLocationCallback callback) {

        if (callback != null) {
            BleReadOperation operation = BleReadOperation.createAction(CharacteristicSpec.SENSOR_LOCATION.uuid,
                    new BleConnectionCallback() {

                        @Override
                        public void onRead(UUID uuid, byte[] data, int status) {
                            if (BleUtil.isMatchingCharSpec(CharacteristicSpec.SENSOR_LOCATION, uuid)) {
                                final int sensorLocation = BleRscFeature.getSensorLocationFromData(data);
                                // A -1 from the decoder means there is no usable location, and the
                                // caller is then never called back.
                                if (sensorLocation != -1) {

                                    getCallbackExecutor(BleRunningSpeedCadenceFeature.this).execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The location code becomes a label through
                                            // parseSensorLocation; for example, 2 gives "In Shoe".
                                            final String desc = describeSensorLocation(BleRunningSpeedCadenceFeature.this, sensorLocation);
                                            callback.onSensorLocationRead(desc);
                                        }
                                    });
                                }
                            }
                        }
                    });
            connection.sendBleAction(operation);

        } else {
            ThrowIllegalArgumentPair.fail(TAG, ": callback cannot be null");
        }

    }

    @Override
    public synchronized void registerCallback(RscNotificationCallback callback) {
        // A null callback throws directly here, unlike the request methods. The same callback
        // added twice is stored twice and then receives each measurement twice.
        if (callback == null) {
            throw new IllegalArgumentException(TAG + ": callback cannot be null");
        }
        notificationCallbacks.add(callback);
    }

    @Override
    public void setCumulativeValue(final RscCumulativeValueCallback callback, int value) {

        if (callback != null) {
            // The payload is the opcode followed by the value in little-endian order: a value of
            // 1000 (0x3E8) gives bytes [op, 0xE8, 0x03, 0x00, 0x00].
            ByteBuffer cumulative_value = ByteBuffer.allocate(CUMULATIVE_VALUE_SIZE);
            cumulative_value.order(ByteOrder.LITTLE_ENDIAN);
            cumulative_value.put((byte)RscOpCode.SET_CUMULATIVE_VAL.getValue());
            cumulative_value.putInt(value);

            BleWriteOperation operation = BleWriteOperation.createAction(CharacteristicSpec.SC_CONTROL_POINT.uuid,
                    cumulative_value.array(),
                    new BleConnectionCallback() {
                        @Override
                        public void onWrite(UUID uuid, byte[] data, final int status) {
                            // Only the write status is forwarded; the data passed to onWrite isn't
                            // inspected.
                            getCallbackExecutor(BleRunningSpeedCadenceFeature.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSetCumulativeValue(getRSCCode(status));
                                }
                            });

                        }
                    });
            connection.sendBleAction(operation);

        } else {
            ThrowIllegalArgumentPair.fail(TAG, ": callback cannot be null");
        }

    }

    @Override
    public void setEnableRscControlPointNotifications(boolean enable) {

        // The flag is updated before the operation is sent, so it records the request, not whether
        // the device accepted it.
        if (this.rscControlPointEnabled != enable) {

            rscControlPointEnabled = enable;

            // The control point uses an indication operation, while measurements use a plain
            // notification operation.
            BleNotificationOperation operation = BleNotificationOperation.createIndicationAction(
                    CharacteristicSpec.SC_CONTROL_POINT.uuid,
                    enable,
                    getRscControlPointNotificationCallback());

            connection.sendBleAction(operation);
        }

    }

    @Override
    public void setEnableRscMeasurementNotifications(boolean enable) {

        // Same change guard as the control point: a repeated value sends nothing.
        if (this.rscMeasurementEnabled != enable) {
            this.rscMeasurementEnabled = enable;

            BleNotificationOperation operation = BleNotificationOperation.createAction(
                    CharacteristicSpec.RSC_MEASUREMENT.uuid,
                    enable,
                    getRscMeasurementNotificationCallback());

            connection.sendBleAction(operation);
        }

    }

    @Override
    public void startSensorCalibration(final RscSensorCalibrationCallback callback) {

        if (callback != null) {
            // The request is a single-byte write holding only the opcode.
            byte[] opCodeBytes = new byte[]{(byte) RscOpCode.START_SENSOR_CAL.getValue()};
            BleWriteOperation operation = BleWriteOperation.createAction(CharacteristicSpec.SC_CONTROL_POINT.uuid, opCodeBytes,
                    new BleConnectionCallback() {
                        @Override
                        public void onWrite(UUID uuid, byte[] data, final int status) {
                            getCallbackExecutor(BleRunningSpeedCadenceFeature.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onStartSensorCalibration(getRSCCode(status));
                                }
                            });

                        }
                    });
            connection.sendBleAction(operation);

        } else {
            ThrowIllegalArgumentPair.fail(TAG, ": callback cannot be null");
        }

    }

    @Override
    public synchronized void unregisterCallback(RscNotificationCallback callback) {
        // Rejects null the same way registerCallback does. Removal drops only one occurrence, so a
        // callback added twice stays registered once, and removing an unknown callback does
        // nothing.
        if (callback == null) {
            throw new IllegalArgumentException(TAG + ": callback cannot be null");
        }
        notificationCallbacks.remove(callback);
    }

    @Override
    public void updateSensorLocation(final RscSensorLocationUpdateCallback callback, int sensorLocation) {

        if (callback != null) {
            // The cast keeps only the low eight bits of sensorLocation; for example, 14 gives [op,
            // 14].
            byte[] opCodeBytes = new byte[]{(byte) RscOpCode.UPDATE_SENSOR_LOC.getValue(), (byte) sensorLocation};
            BleWriteOperation operation = BleWriteOperation.createAction(CharacteristicSpec.SC_CONTROL_POINT.uuid, opCodeBytes,
                    new BleConnectionCallback() {
                        @Override
                        public void onWrite(UUID uuid, byte[] data, final int status) {
                            getCallbackExecutor(BleRunningSpeedCadenceFeature.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onUpdateSensorLocation(getRSCCode(status));
                                }
                            });

                        }
                    });
            connection.sendBleAction(operation);

        } else {
            ThrowIllegalArgumentPair.fail(TAG, ": callback cannot be null");
        }

    }

    //endregion

    //region Getters

    private String parseSensorLocation(int sensorLocation) {
        // Maps location codes 0 through 14 to labels; any other code, including negatives, gives
        // "Unknown".
        switch (sensorLocation) {
            case 0:
                return "Other";
            case 9:
                return "Front Hub";
            case 13:
                return "Rear Hub";
            case 14:
                return "Chest";
            case 11:
                return "Chainstay";
            case 4:
                return "Front Wheel";
            case 3:
                return "Hip";
            case 5:
                return "Left Crank";
            case 7:
                return "Left Pedal";
            case 12:
                return "Rear Wheel";
            case 6:
                return "Right Crank";
            case 8:
                return "Right Pedal";
            case 1:
                return "Top of Shoe";
            case 10:
                return "Rear Dropout";
            case 2:
                return "In Shoe";
            default:
                return "Unknown";
        }
    }

    /**
     * Static accessors that let the anonymous callbacks and other code reach the instance's
     * executor, parser and status mapping.
     */
    public static Executor getCallbackExecutor(BleRunningSpeedCadenceFeature instance) {
        return instance.callbackExecutor;
    }

    public static RscParser getRscParser(BleRunningSpeedCadenceFeature instance) {
        return instance.rscParser;
    }

    /**
     * Uses the same mapping as getRSCCode; for example, 129 gives RSC_BAD_SC.
     */
    public static RSCError toRscError(BleRunningSpeedCadenceFeature instance, int code) {
        return instance.getRSCCode(code);
    }
    //endregion
}
