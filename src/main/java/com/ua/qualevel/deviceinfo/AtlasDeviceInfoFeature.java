/*
 * Turns one BLE service into typed device-info operations: date and time, setup data, standby,
 * lifetime stats, file-download notifications, and FOTA test mode and data. Each operation looks
 * up its characteristic, stages any value to write, and wraps it in a BleAction with a one-shot
 * BleConnectionCallback that it queues on the connection. When the result arrives, that callback
 * decodes it through AtlasV1DeviceInfoUtil and posts the caller's callback to the callback
 * executor. Unsolicited value changes take a separate path: the callback built by getCallback
 * forwards standby changes to mCallback and file-notify changes to mFileDownloadCallback. Those
 * two listeners should be set before indications or notifications are enabled, so early updates
 * are not missed.
 */
package com.ua.qualevel.deviceinfo;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoReadDateTimeCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoReadLifeStatsCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoReadStandbyCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoWriteStandbyCallback;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleAction;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;

import java.util.UUID;
import java.util.concurrent.Executor;

import static com.ua.qualevel.deviceinfo.AtlasBleUtil.isMatchingCharSpec;
import static com.ua.qualevel.spec.AtlasCharacteristicSpec.ATLAS_DATETIME;
import static com.ua.qualevel.spec.AtlasCharacteristicSpec.ATLAS_FILE_NOTIFY;
import static com.ua.qualevel.spec.AtlasCharacteristicSpec.ATLAS_FOTA_TEST_DATA;
import static com.ua.qualevel.spec.AtlasCharacteristicSpec.ATLAS_FOTA_TEST_MODE;
import static com.ua.qualevel.spec.AtlasCharacteristicSpec.ATLAS_LIFETIME_STATS;
import static com.ua.qualevel.spec.AtlasCharacteristicSpec.ATLAS_SETUP;
import static com.ua.qualevel.spec.AtlasCharacteristicSpec.ATLAS_STANDBY;

/**
 * <p>
 * This class controls the device info feature on the atlas device.
 * </p>
 *
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AtlasDeviceInfoFeature extends BleFeature<AtlasDeviceInfoNotificationCallback> {

    /**
     * Written as the whole value of the FOTA test-mode characteristic by enableFotaTestMode.
     */
    public final static byte[] TEST_MODE_VALUE = {0x06};
    /**
     * Eight-byte payload that enableFotaTestData writes to the FOTA test-data characteristic and
     * logs before sending.
     */
    public final static byte[] TEST_DATA_VALUES = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x12, 0x09};
    /**
     * Reference bytes passed to AtlasV1DeviceInfoUtil.verifyTestDataResponse by readFotaTestData;
     * they match TEST_DATA_VALUES except at index 6.
     */
    public final static byte[] TEST_DATA_READ_VALUES = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte)0xBB, 0x09};
    /**
     * Mask and shift used by convertTimeToByteArray to take one byte at a time off an int,
     * repeated DATE_NUM_BYTES times.
     */
    public static final int BYTE_MASK = 0xFF;
    public static final int BYTE_SHIFT = 8;
    public static final int DATE_NUM_BYTES = 4;
    /**
     * Index of the single byte that an unsolicited standby change is decoded from.
     */
    private final static int FIRST_BYTE = 0;
    private final static String TAG = AtlasDeviceInfoFeature.class.getSimpleName();
    /**
     * Receives raw file-notify changes forwarded by the connection callback; while it is null,
     * those changes are logged as a warning and dropped.
     */
    private BleConnectionCallback mFileDownloadCallback;
    /**
     * Listener for unsolicited standby changes, set by registerCallback and cleared by
     * unregisterCallback. It is read inside the posted Runnable at delivery time, so a listener
     * removed before delivery is skipped.
     */
    private AtlasDeviceInfoNotificationCallback mCallback;

    /**
     * Public constructor
     *
     * @param service the service corresponding to the feature
     */
    public AtlasDeviceInfoFeature(final BluetoothGattService service, final BleConnection connection, final Executor callbackExecutor) {
        // The base class holds the service, connection and executor; this class adds no setup of
        // its own, so both listener fields start out null.
        super(service, connection, callbackExecutor);
    }

    /**
     * Builds a fresh connection callback on each call to route unsolicited changes. The two checks
     * are independent ifs, so after the superclass hook runs, a UUID matching neither spec is
     * ignored.
     */
    @Override public BleConnectionCallback getCallback() {
        return new BleConnectionCallback() {
            @Override public void onChanged(UUID characteristicUUID, final byte[] value) {
                super.onChanged(characteristicUUID, value);

                if (isMatchingCharSpec(ATLAS_STANDBY, characteristicUUID)) {
                    // Only the first byte is used and the cast sign-extends it, so 0x05 yields 5
                    // but 0xFF yields -1; no util decoding is applied on this path.
                    final int standby = (int) value[FIRST_BYTE];
                    // Decoding happens here, but delivery is posted to the executor and mCallback
                    // is checked only inside the Runnable, so a listener removed in between
                    // receives nothing.
                    mCallbackExecutor.execute(new Runnable() {
                        @Override public void run() {
                            if (mCallback != null) {
                                mCallback.onChangedStandby(standby);
                            }
                        }
                    });
                }

                // File-notify changes are forwarded untouched, with the same UUID and bytes, to
                // the file-download callback rather than to mCallback.
                if (isMatchingCharSpec(ATLAS_FILE_NOTIFY, characteristicUUID)) {
                    if (mFileDownloadCallback != null) {
                        mFileDownloadCallback.onChanged(characteristicUUID, value);
                    } else {
                        DeviceLog.warn("Null File Download Callback, will not receive updates.");
                    }
                }
            }
        };
    }

    /**
     * Single setter that dispatches on its argument: a non-null callback registers, and null
     * unregisters.
     */
    @Override
    @Deprecated
    public void setCallback(@Nullable final AtlasDeviceInfoNotificationCallback callback) {
        if (callback != null) {
            registerCallback(callback);
        } else {
            unregisterCallback();
        }
    }

    /**
     * Register the internal callback to monitor for changes in the device info.
     * @param atlasDeviceInfoNotificationCallback the callback to notify of device info changes
     */
    @Override
    public void registerCallback(@NonNull final AtlasDeviceInfoNotificationCallback atlasDeviceInfoNotificationCallback) {
        // A null argument is ignored rather than clearing, so the previously registered listener
        // stays in place; use unregisterCallback to clear it.
        if (atlasDeviceInfoNotificationCallback != null) {
            mCallback = atlasDeviceInfoNotificationCallback;
        }
    }

    /**
     * Unregister the internal callback, and will not listen for changes in the device info.
     */
    @Override public void unregisterCallback() {
        // Standby changes already posted to the executor will find null here and be skipped.
        mCallback = null;
    }

    /**
     * Debug helper that renders each byte as two uppercase hex digits with no separator, so {0x0A,
     * (byte)0xFF} logs as DataSize:2 Data: 0AFF.
     */
    private void logData(final String messageTag, final byte[] data) {
        String dataString = "";
        for (int x = 0; x < data.length; x++) {
            dataString += String.format("%02X", data[x]);
        }
        DeviceLog.debug("%s-%s: DataSize:%d Data: %s", TAG, messageTag, data.length, dataString);
    }

    /**
     * Set the BLE connection callback for file download.
     * @param callback the callback to use to listen for file download notifications
     */
    public void setFileDownloadCallback(BleConnectionCallback callback) {
        // Replaces any previous file-download callback; passing null makes later file-notify
        // changes log a warning and be dropped.
        mFileDownloadCallback = callback;
    }

    /**
     * Reads the date and time from the device
     *
     * @param callback the callback to notify with the date time read
     */
    public void readDateTime(final AtlasDeviceInfoReadDateTimeCallback callback) {
        // Lookup failures are logged and swallowed, leaving characteristic null; the method then
        // sends nothing and the caller's callback is never invoked. The date, setup, standby,
        // lifetime-stats and notification methods below all share this pattern.
        BluetoothGattCharacteristic characteristic = null;
        try {
            characteristic = getCharacteristic(ATLAS_DATETIME.uuid);
        }catch (FeatureNotSupportedException e) {
            DeviceLog.error("UnsupportedFeature", e);
        } catch (NullPointerException e) {
            DeviceLog.error("Null Pointer", e);
        }

        if (null != characteristic) {
            // The read result is handled by this one-shot callback attached to the action.
            BleAction readFeature = BleAction.createReadAction(characteristic, new BleConnectionCallback() {
                @Override
                public void onRead(UUID characteristicUUID, byte[] value, int status) {
                    super.onRead(characteristicUUID, value, status);

                    // The UUID is checked again, so a result for any other characteristic is
                    // ignored.
                    if (AtlasBleUtil.isMatchingCharSpec(ATLAS_DATETIME, characteristicUUID)) {
                        // A decoded value of -1 counts as no value: the Runnable drops it
                        // silently, so the caller receives no callback for that read.
                        final int dateTime = AtlasV1DeviceInfoUtil.readDateTimeFromData(value);
                        mCallbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (dateTime != -1) {
                                    if (callback != null) {
                                        callback.onReadDateTime(dateTime);
                                    } else {
                                        DeviceLog.error("Callback is null, cannot notify for date time read");
                                    }
                                }
                            }
                        });
                    }
                }
            });
            // This only queues the read; the outcome reaches the caller solely through the action
            // callback above.
            mConnection.sendBleAction(readFeature);
        }
    }

    /**
     * Takes in an int time and then splits up the integer into 4 bytes to write,
     * least significant byte first
     *
     * @param time the time to convert
     * @return byte array representing time
     */
    private byte[] convertTimeToByteArray(int time) {
        // Splits the int little-endian, low byte first: 0x12345678 becomes {0x78, 0x56, 0x34,
        // 0x12}. The arithmetic shift carries the sign, but only four bytes are kept, so every int
        // maps to its two's-complement bytes; -1 becomes {0xFF, 0xFF, 0xFF, 0xFF}.
        byte[] timeAsByteArray = new byte[DATE_NUM_BYTES];
        int shiftValue = time;
        for (int i = 0; i < DATE_NUM_BYTES; i++) {
            timeAsByteArray[i] = (byte) (shiftValue & BYTE_MASK);
            // Shifting moves the next byte into the low eight bits, ready for masking on the next
            // iteration.
            shiftValue = shiftValue >> BYTE_SHIFT;
        }
        return timeAsByteArray;
    }

    /**
     * Writes the date and time to the device
     *
     * @param callback the callback to notify when the write succeeds
     * @param time the time to write
     */
    public void writeDateTime(final AtlasDeviceInfoWriteDateTimeCallback callback, int time) {

        byte[] byteArrayTime = convertTimeToByteArray(time);
        BluetoothGattCharacteristic characteristic = null;
        try {
            characteristic = getCharacteristic(ATLAS_DATETIME.uuid);
        }catch (FeatureNotSupportedException e) {
            DeviceLog.error("UnsupportedFeature", e);
        } catch (NullPointerException e) {
            DeviceLog.error("Null Pointer", e);
        }
        if (null != characteristic) {
            // The write action carries the value held by the characteristic, so the bytes are set
            // on it before the action is built and sent.
            characteristic.setValue(byteArrayTime);
            BleAction writeDateTime = BleAction.createWriteAction(characteristic, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUUID, byte[] value, int status) {
                    super.onWrite(characteristicUUID, value, status);

                    if (AtlasBleUtil.isMatchingCharSpec(ATLAS_DATETIME, characteristicUUID)) {
                        // Only GATT_SUCCESS triggers the caller's callback; any other status ends
                        // with no notification at all.
                        if (BluetoothGatt.GATT_SUCCESS == status) {
                            mCallbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onWriteDateTime();
                                    } else {
                                        DeviceLog.error("Callback is null, cannot notify for date time write success");
                                    }
                                }
                            });
                        }
                    }
                }
            });
            // Queued like the reads; success is reported only through onWrite above.
            mConnection.sendBleAction(writeDateTime);
        }
    }

    /**
     *
     * Get setup data from the device
     *
     * @param callback the callback tracking the read setup data
     */
    public void readSetupData(final AtlasDeviceInfoReadSetupDataCallback callback) {
        BluetoothGattCharacteristic characteristic = null;
        try {
            characteristic = getCharacteristic(ATLAS_SETUP.uuid);
        }catch (FeatureNotSupportedException e) {
            DeviceLog.error("UnsupportedFeature", e);
        } catch (NullPointerException e) {
            DeviceLog.error("Null Pointer", e);
        }
        if (null != characteristic) {
            BleAction readSetupData = BleAction.createReadAction(characteristic, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID characteristicUUID, final byte[] value, final int status) {
                    if (isMatchingCharSpec(ATLAS_SETUP, characteristicUUID)) {
                        // Decoding receives both the UUID and the bytes; a null result means there
                        // is nothing to deliver, and the Runnable drops it.
                        final AtlasSetupData setupData = AtlasV1DeviceInfoUtil.readSetupDataFromData(characteristicUUID, value);
                        mCallbackExecutor.execute(new Runnable() {
                            @Override public void run() {
                                if (setupData != null) {
                                    if (callback != null) {
                                        callback.onReadSetupData(setupData);
                                    } else {
                                        DeviceLog.error("Callback is null, cannot notify for setup data read");
                                    }
                                }
                            }
                        });
                    }
                }
            });
            mConnection.sendBleAction(readSetupData);
        }
    }

    /**
     * Write setup data to device
     * @param callback the callback tracking the write setup data
     * @param setupData the setup data to write to the device
     */
    public void writeSetupData(final AtlasDeviceInfoWriteSetupDataCallback callback, final AtlasSetupData setupData) {
        BluetoothGattCharacteristic characteristic = null;
        try {
            characteristic = getCharacteristic(ATLAS_SETUP.uuid);
        }catch (FeatureNotSupportedException e) {
            DeviceLog.error("UnsupportedFeature", e);
        } catch (NullPointerException e) {
            DeviceLog.error("Null Pointer", e);
        }
        if (null != characteristic) {
            // setupData is dereferenced only once the characteristic has been found, and its raw
            // bytes become the whole write value.
            characteristic.setValue(setupData.getRawData());
            BleAction writeSetupData = BleAction.createWriteAction(characteristic, new BleConnectionCallback() {
                @Override public void onWrite(UUID characteristicUUID, byte[] value, int status) {
                    super.onWrite(characteristicUUID, value, status);
                    // UUID and status are checked together, so a failed write or a mismatched UUID
                    // produces no callback.
                    if (isMatchingCharSpec(ATLAS_SETUP, characteristicUUID) && status == BluetoothGatt.GATT_SUCCESS) {
                        mCallbackExecutor.execute(new Runnable() {
                            @Override public void run() {
                                if (callback != null) {
                                    callback.onWriteSetupData();
                                } else {
                                    DeviceLog.error("Callback is null, cannot notify for on write setup data");
                                }
                            }
                        });
                    }
                }
            });
            mConnection.sendBleAction(writeSetupData);
        }
    }

    /**
     * Reads the current standby value once; for ongoing changes, use indicateStandby together with
     * registerCallback.
     */
    public void readStandby(final AtlasDeviceInfoReadStandbyCallback callback) {
        BluetoothGattCharacteristic characteristic = null;
        try {
            characteristic = getCharacteristic(ATLAS_STANDBY.uuid);
        }catch (FeatureNotSupportedException e) {
            DeviceLog.error("UnsupportedFeature", e);
        } catch (NullPointerException e) {
            DeviceLog.error("Null Pointer", e);
        }
        if (null != characteristic) {
            BleAction readStandby = BleAction.createReadAction(characteristic, new BleConnectionCallback() {
                @Override
                public void onRead(UUID characteristicUUID, byte[] value, int status) {
                    if (AtlasBleUtil.isMatchingCharSpec(ATLAS_STANDBY, characteristicUUID)) {
                        // Unlike the change path in getCallback, this path decodes through the
                        // util, and a result of -1 is treated as no reading and suppressed.
                        final int standby = AtlasV1DeviceInfoUtil.readStandbyFromData(value);
                        mCallbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (standby != -1) {
                                    if (callback != null) {
                                        callback.onReadStandby(standby);
                                    } else {
                                        DeviceLog.error("Callback is null, cannot notify for onReadStandby");
                                    }
                                }
                            }
                        });
                    }
                }
            });
            mConnection.sendBleAction(readStandby);
        }
    }

    /**
     * Writes the standby to the device
     *
     * @param callback callback for standby action
     * @param standby value in range [0, 6]
     */
    public void writeStandby(final AtlasDeviceInfoWriteStandbyCallback callback, int standby) {
        // Validation runs before the lookup, so an out-of-range value such as 7 or -1 throws even
        // when the characteristic is absent.
        if (standby < 0 || standby > 6) {
            throw new IllegalArgumentException("standby must be in the range [0, 6]");
        }

        BluetoothGattCharacteristic characteristic = null;
        try {
            characteristic = getCharacteristic(ATLAS_STANDBY.uuid);
        }catch (FeatureNotSupportedException e) {
            DeviceLog.error("UnsupportedFeature", e);
        } catch (NullPointerException e) {
            DeviceLog.error("Null Pointer", e);
        }

        if (null != characteristic) {
            // Sent as a single byte; the range check above guarantees the value fits without
            // wrapping.
            characteristic.setValue(new byte []{(byte)standby});
            BleAction writeStandby = BleAction.createWriteAction(characteristic, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUUID, byte[] value, int status) {
                    super.onWrite(characteristicUUID, value, status);
                    if (AtlasBleUtil.isMatchingCharSpec(ATLAS_STANDBY, characteristicUUID) && status == BluetoothGatt.GATT_SUCCESS) {
                        mCallbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    // On success, the write callback is invoked with null as its
                                    // argument.
                                    callback.onWriteStandby(null);
                                } else {
                                    DeviceLog.error("Callback is null, cannot notify for on write standby");
                                }
                            }
                        });
                    }
                }
            });
            mConnection.sendBleAction(writeStandby);
        }
    }

    /**
     * Register our interest in receiving changed value updates for the ATLAS_STANDBY
     * characteristic.  See {@link AtlasCharacteristicSpec#ATLAS_STANDBY}
     *
     * @return true if the indication action was sent; false otherwise
     */
    public boolean indicateStandby() {
        // Defaults to false, so a missing characteristic reports that nothing was sent.
        boolean result = false;
        BluetoothGattCharacteristic characteristic = null;
        try {
            characteristic = getCharacteristic(ATLAS_STANDBY.uuid);
        }catch (FeatureNotSupportedException e) {
            DeviceLog.error("UnsupportedFeature", e);
        } catch (NullPointerException e) {
            DeviceLog.error("Null Pointer", e);
        }

        if (null != characteristic) {
            // Standby uses indications, which are acknowledged, rather than notifications; the
            // descriptor is requested with the enable-indication value. The resulting changes
            // reach getCallback's onChanged, not the empty callback attached to this action.
            BluetoothGattDescriptor descriptor = getNotificationDescriptor(characteristic,
                                                                           BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            BleAction indicateStandby = BleAction.createNotificationAction(characteristic, true, descriptor, new BleConnectionCallback());
            result = mConnection.sendBleAction(indicateStandby);
        }
        return result;
    }

    /**
     * Get the lifetime stats from the Atlas Shoe
     * @param callback the callback to use to track the shoe lifetime stats
     */
    public void readShoeLifeStats(final AtlasDeviceInfoReadLifeStatsCallback callback) {
        BluetoothGattCharacteristic characteristic = null;
        try {
            characteristic = getCharacteristic(ATLAS_LIFETIME_STATS.uuid);
        }catch (FeatureNotSupportedException e) {
            DeviceLog.error("UnsupportedFeature", e);
        } catch (NullPointerException e) {
            DeviceLog.error("Null Pointer", e);
        }

        if (null != characteristic) {
            BleAction readFeature = BleAction.createReadAction(characteristic, new BleConnectionCallback() {
                @Override public void onRead(final UUID uuid, final byte[] value, final int status) {
                    if (isMatchingCharSpec(ATLAS_LIFETIME_STATS, uuid)) {
                        final AtlasLifeStats lifeStats = AtlasV1DeviceInfoUtil.readLifeStatsFromData(value);
                        // The decoded stats are delivered exactly as the util returns them, with
                        // no -1 or null filter, so the callback must handle whatever comes back.
                        mCallbackExecutor.execute(new Runnable() {
                            @Override public void run() {
                                if (callback != null) {
                                    callback.onReadLifeStats(lifeStats);
                                } else {
                                    DeviceLog.error("Callback is null, cannot notify for onReadLifetimeStats");
                                }
                            }
                        });
                    }
                }
            });
            mConnection.sendBleAction(readFeature);
        }
    }

    /**
     * Subscribe to receive notifications from the file download characteristic
     * @param notify the boolean to enable or disable notifications
     * @return true if the notification action was sent; false otherwise
     */
    public boolean setFileDownloadNotification(boolean notify) {
        boolean result = false;
        BluetoothGattCharacteristic characteristic = null;
        try {
            characteristic = getCharacteristic(ATLAS_FILE_NOTIFY.uuid);
        }catch (FeatureNotSupportedException e) {
            DeviceLog.error("UnsupportedFeature", e);
        } catch (NullPointerException e) {
            DeviceLog.error("Null Pointer", e);
        }
        if (null != characteristic) {
            BluetoothGattDescriptor descriptor;
            // The notify flag selects the descriptor value and also sets the enable flag of the
            // action below, so true enables notifications and false writes the disable value.
            if (notify) {
                descriptor = getNotificationDescriptor(characteristic,
                                                                               BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else {
                descriptor = getNotificationDescriptor(characteristic,
                                                                               BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            }
            // Incoming file data arrives through getCallback and is forwarded to
            // mFileDownloadCallback, so set that callback before enabling, or early packets are
            // logged and dropped.
            BleAction indicateStandby = BleAction.createNotificationAction(characteristic, notify, descriptor, new BleConnectionCallback());
            result = mConnection.sendBleAction(indicateStandby);
        }
        return result;
    }

    /**
     * Enable test mode on the device to verify FOTA test modes
     * @param callback the callback to notify whether test mode was enabled
     */
    public void enableFotaTestMode(final AtlasFotaModeCallback callback) {
        // Here a missing characteristic is reported to the caller as false rather than left
        // silent.
        BluetoothGattCharacteristic characteristic = getCharacteristic(ATLAS_FOTA_TEST_MODE.uuid);
        if (characteristic != null) {
            characteristic.setValue(TEST_MODE_VALUE);
            BleAction enableFotaTestModeAction = BleAction.createWriteAction(characteristic, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUUID, byte[] value, int status) {
                    // The result is reported whatever the UUID, and true means the write
                    // completed with GATT_SUCCESS.
                    final boolean enabled = BluetoothGatt.GATT_SUCCESS == status;
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onTestModeEnabled(enabled);
                            } else {
                                DeviceLog.error("Callback is null, cannot notify for onTestModeEnabled");
                            }
                        }
                    });
                }
            });
            mConnection.sendBleAction(enableFotaTestModeAction);
        } else {
            // The failure report is also posted through the executor, so it arrives the same way a
            // write result would.
            mCallbackExecutor.execute(new Runnable() {
                @Override public void run() {
                    if (callback != null) {
                        callback.onTestModeEnabled(false);
                    } else {
                        DeviceLog.error("Callback is null, cannot notify for onTestModeEnabled");
                    }
                }
            });
        }
    }

    /**
     * Enable test fota data on the device and expect an ack for this in the on success callback
     * @param callback the callback to notify whether test data was enabled
     */
    public void enableFotaTestData(final AtlasFotaModeCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(ATLAS_FOTA_TEST_DATA.uuid);
        if (characteristic != null) {
            characteristic.setValue(TEST_DATA_VALUES);
            // The outgoing payload is logged here and the write callback logs the bytes it
            // receives, so request and reply can be paired in the debug log.
            logData("enableFotaTestDataSent", AtlasDeviceInfoFeature.TEST_DATA_VALUES);
            BleAction enableFotaTestData = BleAction.createWriteAction(characteristic, new BleConnectionCallback() {
                @Override
                public void onWrite(final UUID characteristicUUID, final byte[] value, int status) {
                    logData("enableFotaTestDataResponse", value);
                    // Success depends only on the GATT status; the logged response bytes do not
                    // affect the result.
                    final boolean enabled = BluetoothGatt.GATT_SUCCESS == status;
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onTestDataEnabled(enabled);
                            } else {
                                DeviceLog.error("Callback is null, cannot notify for onTestDataEnabled");
                            }
                        }
                    });
                }
            });
            mConnection.sendBleAction(enableFotaTestData);
        } else {
            mCallbackExecutor.execute(new Runnable() {
                @Override public void run() {
                    if (callback != null) {
                        callback.onTestDataEnabled(false);
                    } else {
                        DeviceLog.error("Callback is null, cannot notify for onTestDataEnabled");
                    }
                }
            });
        }
    }

    /**
     * Read test fota data on the device and expect an ack for this in the on success callback
     * @param callback the callback to notify whether the test data read was valid
     */
    public void readFotaTestData(final AtlasFotaModeReadCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(ATLAS_FOTA_TEST_DATA.uuid);
        if (characteristic != null) {
            BleAction enableFotaTestData = BleAction.createReadAction(characteristic, new BleConnectionCallback() {
                @Override public void onRead(UUID uuid, final byte []value, int status) {
                    logData("enableFotaTestDataResponse", value);
                    // Validity comes only from comparing the read bytes with
                    // TEST_DATA_READ_VALUES; the GATT status is not consulted.
                    final boolean validResponse = AtlasV1DeviceInfoUtil.verifyTestDataResponse(TEST_DATA_READ_VALUES, value);
                    mCallbackExecutor.execute(new Runnable() {
                        @Override public void run() {
                            if (callback != null) {
                                callback.onFotaModeRead(validResponse);
                            } else {
                                DeviceLog.error("Callback is null, cannot notify for onFotaModeRead");
                            }
                        }
                    });

                }
            });
            mConnection.sendBleAction(enableFotaTestData);
        } else {
            // A missing characteristic is reported as an invalid read, false, through the
            // executor.
            mCallbackExecutor.execute(new Runnable() {
                @Override public void run() {
                    if (callback != null) {
                        callback.onFotaModeRead(false);
                    } else {
                        DeviceLog.error("Callback is null, cannot notify for onFotaModeRead");
                    }
                }
            });
        }
    }
}
