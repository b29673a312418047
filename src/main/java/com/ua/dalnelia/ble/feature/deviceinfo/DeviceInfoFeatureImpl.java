/*
 * Reads the standard BLE Device Information characteristics and delivers each parsed value to a
 * caller-supplied callback. Each read method does the same steps: build a BleReadOperation for one
 * characteristic UUID with the caller's preferred source, and send it on the shared connection.
 * When the connection reports a read with a matching UUID, the method parses the bytes through
 * BleDeviceInfoUtil and posts the result to the callback executor. getDeviceInfo fires all nine
 * reads at once with the same callback. The static create factory hands out an instance only when
 * the device exposes at least one of those characteristics.
 */
package com.ua.dalnelia.ble.feature.deviceinfo;

import com.ua.dalnelia.DeviceReadConfiguration;
import com.ua.dalnelia.DeviceReadInformation;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFirmwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoHardwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoIeeeRegCertDataCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoManufacturerNameCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoModelNumberCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoPnpIdCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSerialNumberCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSoftwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSystemIdCallback;
import com.ua.dalnelia.core.features.deviceinfo.IeeeRegCertDataList;
import com.ua.dalnelia.core.features.deviceinfo.PnpId;
import com.ua.dalnelia.core.features.deviceinfo.SystemId;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import unnamed.DebugFailUtil;

/**
 * Instances keep no state for each read; every call builds its own listener, so any number of
 * reads may be in flight together on one instance.
 */
public class DeviceInfoFeatureImpl implements DeviceInfoFeature {
    /**
     * Prefix passed to DebugFailUtil.fail whenever a read method is handed a null callback.
     */
    private final static String TAG = "DeviceInfoFeatureImpl";

    /**
     * Built once when the class loads and never rebuilt. The same list object is used by create
     * and returned by getRequiredCharacteristicUuids.
     */
    private static final List<UUID> REQUIRED_UUIDS = getRequiredUuids();


    /**
     * Assigned only in the constructor; every read action of this instance is sent through it.
     */
    private BleConnection connection;
    /**
     * Runs every user callback, so results reach callers on this executor and not inside the
     * connection's onRead.
     */
    private Executor callbackExecutor;

    public DeviceInfoFeatureImpl(BleConnection connection, Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Static accessor the anonymous listeners call with DeviceInfoFeatureImpl.this to reach the
     * executor of the instance that created them.
     */
    public static Executor getCallbackExecutor(DeviceInfoFeatureImpl impl) {
        return impl.callbackExecutor;
    }

    // Returns null when none of the device info characteristics is available.
    public static DeviceInfoFeatureImpl create(BleConnection connection, Executor executor, Set<UUID> uuids) {
        // Stops at the first UUID found in the set. For example, a set holding only the PnP ID
        // UUID still yields an instance, while an empty set or one with none of the nine yields
        // null.
        for (UUID uuid : REQUIRED_UUIDS) {
            if (uuids.contains(uuid)) {
                return new DeviceInfoFeatureImpl(connection, executor);
            }
        }
        return null;
    }

    /**
     * Collects nine characteristic UUIDs, in the same order that getDeviceInfo issues its reads.
     */
    private static List<UUID> getRequiredUuids() {
        List<UUID> uuids = new ArrayList<>();
        uuids.add(CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid);
        uuids.add(CharacteristicSpec.MODEL_NUMBER_STRING.uuid);
        uuids.add(CharacteristicSpec.SERIAL_NUMBER_STRING.uuid);
        uuids.add(CharacteristicSpec.HARDWARE_REVISION_STRING.uuid);
        uuids.add(CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid);
        uuids.add(CharacteristicSpec.SOFTWARE_REVISION_STRING.uuid);
        uuids.add(CharacteristicSpec.SYSTEM_ID.uuid);
        uuids.add(CharacteristicSpec.IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST.uuid);
        uuids.add(CharacteristicSpec.PNP_ID.uuid);
        return uuids;
    }

    @Override
    public void getDeviceInfo(DeviceReadConfiguration configuration, DeviceInfoCallback callback) {
        // The nine reads are sent back to back without waiting for one another, and the method
        // returns before any result arrives. The single callback can be passed to every read
        // method, so it receives up to nine separate notifications in whatever order the
        // connection completes them. A characteristic that fails its UUID check or parses to null
        // produces no notification at all, so callers cannot count on all nine arriving. A null
        // callback makes each of the nine calls report through DebugFailUtil.fail.
        readManufacturersName(configuration, callback);
        readModelNumber(configuration, callback);
        readSerialNumber(configuration, callback);
        readHardwareRevision(configuration, callback);
        readFirmwareRevision(configuration, callback);
        readSoftwareRevision(configuration, callback);
        readSystemId(configuration, callback);
        readIeeeRegCertDataList(configuration, callback);
        readPnpId(configuration, callback);
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        // Returns the shared static list itself, the same object create iterates over.
        return REQUIRED_UUIDS;
    }

    @Override
    public void readFirmwareRevision(DeviceReadConfiguration configuration, final DeviceInfoFirmwareRevisionCallback callback) {
        // With a null callback no action is built or sent; the failure is only reported through
        // DebugFailUtil.fail, and the method then returns normally after it.
        if (callback != null) {
            // The listener delivers a value based only on the UUID check and a non-null parse
            // result; the status argument of onRead is not consulted here.
            BleReadOperation action = BleReadOperation.createAction(CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(UUID serviceUuid, byte[] data, int status, final DeviceReadSource deviceReadSource) {
                    // Only a read reported under the firmware revision UUID goes on; a report for
                    // any other characteristic is dropped without a callback.
                    if (BleDeviceInfoUtil.isFirmwareRevision(serviceUuid)) {
                        final String firmwareRevision = BleDeviceInfoUtil.getFirmwareRevisionFromData(data);
                        // A null parse result ends the read silently: the caller gets neither a
                        // value nor an error notification.
                        if (firmwareRevision != null) {
                            // Moves delivery onto the callback executor so user code does not run
                            // inside onRead.
                            getCallbackExecutor(DeviceInfoFeatureImpl.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    // DeviceReadInformation wraps the source the connection
                                    // reported for this read, not the preferred source taken from
                                    // the configuration.
                                    callback.onFirmwareRevisionRead(firmwareRevision, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, configuration.getPreferredSource());
            // Hands the action to the connection and returns at once; the result arrives later
            // through onRead.
            connection.sendBleAction(action);
        } else {
            // Reached only when callback is null; nothing is sent in that case.
            DebugFailUtil.fail(TAG, ": callback cannot be null");
        }

    }

    @Override
    public void readHardwareRevision(DeviceReadConfiguration configuration, final DeviceInfoHardwareRevisionCallback callback) {
        if (callback != null) {
            // Follows the same build, check, parse and post pattern as the firmware read, keyed on
            // the hardware revision characteristic.
            BleReadOperation action = BleReadOperation.createAction(CharacteristicSpec.HARDWARE_REVISION_STRING.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(UUID serviceUuid, byte[] data, int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isHardwareRevision(serviceUuid)) {
                        // The hardware revision bytes become a String, and a null result means no
                        // callback.
                        final String hardwareRevision = BleDeviceInfoUtil.getHardwareRevisionFromData(data);
                        if (hardwareRevision != null) {
                            getCallbackExecutor(DeviceInfoFeatureImpl.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onHardwareRevisionRead(hardwareRevision, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, configuration.getPreferredSource());
            // Returns without waiting; the result arrives later through onRead.
            connection.sendBleAction(action);
        } else {
            DebugFailUtil.fail(TAG, ": callback cannot be null");
        }

    }

    @Override
    public void readIeeeRegCertDataList(DeviceReadConfiguration configuration, final DeviceInfoIeeeRegCertDataCallback callback) {
        if (callback != null) {
            // Follows the same pattern, but the payload is parsed into a structured
            // IeeeRegCertDataList rather than a String.
            BleReadOperation action = BleReadOperation.createAction(CharacteristicSpec.IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(UUID serviceUuid, byte[] data, int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isIeeeRegCertDataList(serviceUuid)) {
                        // The parsed list object is handed to the callback as returned by
                        // BleDeviceInfoUtil; a null parse result means no callback.
                        final IeeeRegCertDataList ieeeList = BleDeviceInfoUtil.getIeeeRegCertDataListFromData(data);
                        if (ieeeList != null) {
                            getCallbackExecutor(DeviceInfoFeatureImpl.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onIeeeRegCertDataListRead(ieeeList, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, configuration.getPreferredSource());
            // Sends the read and returns at once; the result comes later through onRead.
            connection.sendBleAction(action);
        } else {
            DebugFailUtil.fail(TAG, ": callback cannot be null");
        }

    }

    @Override
    public void readManufacturersName(DeviceReadConfiguration configuration, final DeviceInfoManufacturerNameCallback callback) {
        // getDeviceInfo issues this read first. It follows the same pattern as the other string
        // reads, keyed on the manufacturer name characteristic.
        if (callback != null) {
            BleReadOperation action = BleReadOperation.createAction(CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(UUID serviceUuid, byte[] data, int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isManufacturerName(serviceUuid)) {
                        final String manufacturerName = BleDeviceInfoUtil.getManufacturerNameFromData(data);
                        // A null parse result ends the read silently; otherwise the name is posted
                        // to the executor.
                        if (manufacturerName != null) {
                            getCallbackExecutor(DeviceInfoFeatureImpl.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onManufacturerNameRead(manufacturerName, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, configuration.getPreferredSource());
            // Sends the read without waiting for its result.
            connection.sendBleAction(action);
        } else {
            DebugFailUtil.fail(TAG, ": callback cannot be null");
        }
    }

    @Override
    public void readModelNumber(DeviceReadConfiguration configuration, final DeviceInfoModelNumberCallback callback) {
        if (callback != null) {
            // Same pattern as the other reads, keyed on the model number characteristic.
            BleReadOperation action = BleReadOperation.createAction(CharacteristicSpec.MODEL_NUMBER_STRING.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(UUID serviceUuid, byte[] data, int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isModelNumber(serviceUuid)) {
                        // The model number is decoded by BleDeviceInfoUtil, and a null result
                        // means no callback.
                        final String modelNumber = BleDeviceInfoUtil.getModelNumberFromData(data);
                        if (modelNumber != null) {
                            getCallbackExecutor(DeviceInfoFeatureImpl.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onModelNumberRead(modelNumber, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, configuration.getPreferredSource());
            // Sends the read and returns at once.
            connection.sendBleAction(action);
        } else {
            DebugFailUtil.fail(TAG, ": callback cannot be null");
        }

    }

    @Override
    public void readPnpId(DeviceReadConfiguration configuration, final DeviceInfoPnpIdCallback callback) {
        if (callback != null) {
            // getDeviceInfo issues this read last. The payload is parsed into a PnpId object
            // instead of a String.
            BleReadOperation action = BleReadOperation.createAction(CharacteristicSpec.PNP_ID.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(UUID serviceUuid, byte[] data, int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isPnpId(serviceUuid)) {
                        // The PnpId is delivered only when parsing returns non-null.
                        final PnpId pnpid = BleDeviceInfoUtil.getPnpIdFromData(data);
                        if (pnpid != null) {
                            getCallbackExecutor(DeviceInfoFeatureImpl.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onPnpIdRead(pnpid, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, configuration.getPreferredSource());
            // Sends the read without waiting for its result.
            connection.sendBleAction(action);
        } else {
            DebugFailUtil.fail(TAG, ": callback cannot be null");
        }
    }

    @Override
    public void readSerialNumber(DeviceReadConfiguration configuration, final DeviceInfoSerialNumberCallback callback) {
        if (callback != null) {
            // Same pattern as the other string reads, keyed on the serial number characteristic.
            BleReadOperation action = BleReadOperation.createAction(CharacteristicSpec.SERIAL_NUMBER_STRING.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(UUID serviceUuid, byte[] data, int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isSerialNumber(serviceUuid)) {
                        // The serial number String is delivered only when parsing returns
                        // non-null.
                        final String serialNumber = BleDeviceInfoUtil.getSerialNumberFromData(data);
                        if (serialNumber != null) {
                            getCallbackExecutor(DeviceInfoFeatureImpl.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSerialNumberRead(serialNumber, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, configuration.getPreferredSource());
            // Sends the read and returns at once.
            connection.sendBleAction(action);
        } else {
            DebugFailUtil.fail(TAG, ": callback cannot be null");
        }
    }

    @Override
    public void readSoftwareRevision(DeviceReadConfiguration configuration, final DeviceInfoSoftwareRevisionCallback callback) {
        if (callback != null) {
            // Same pattern as the other string reads, keyed on the software revision
            // characteristic.
            BleReadOperation action = BleReadOperation.createAction(CharacteristicSpec.SOFTWARE_REVISION_STRING.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(UUID serviceUuid, byte[] data, int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isSoftwareRevision(serviceUuid)) {
                        // The software revision String is delivered only when parsing returns
                        // non-null.
                        final String softwareRevision = BleDeviceInfoUtil.getSoftwareRevisionFromData(data);
                        if (softwareRevision != null) {
                            getCallbackExecutor(DeviceInfoFeatureImpl.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSoftwareRevisionRead(softwareRevision, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, configuration.getPreferredSource());
            // Sends the read without waiting for its result.
            connection.sendBleAction(action);
        } else {
            DebugFailUtil.fail(TAG, ": callback cannot be null");
        }
    }

    @Override
    public void readSystemId(DeviceReadConfiguration configuration, final DeviceInfoSystemIdCallback callback) {
        if (callback != null) {
            // The payload is parsed into a SystemId object; otherwise this read follows the same
            // steps as the others.
            BleReadOperation action = BleReadOperation.createAction(CharacteristicSpec.SYSTEM_ID.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(UUID serviceUuid, byte[] data, int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isSystemId(serviceUuid)) {
                        // The SystemId is delivered only when parsing returns non-null.
                        final SystemId sysid = BleDeviceInfoUtil.getSystemIdFromData(data);
                        if (sysid != null) {
                            getCallbackExecutor(DeviceInfoFeatureImpl.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSystemIdRead(sysid, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, configuration.getPreferredSource());
            // Sends the read and returns at once; the result arrives later through onRead.
            connection.sendBleAction(action);
        } else {
            DebugFailUtil.fail(TAG, ": callback cannot be null");
        }
    }
}
