/*
 * Reads the Device Information characteristics of one GATT service over a BLE connection and hands
 * each decoded value to a callback supplied with that read. Each getter rejects a null callback,
 * then looks up its characteristic and wraps it in a read action that carries a one-off connection
 * callback. It queues that action on mConnection and returns at once. When the read completes, the
 * one-off callback checks the reported UUID and decodes the bytes through BleDeviceInfoUtil; a
 * non-null value is wrapped in a Runnable and posted to mCallbackExecutor. The register and set
 * callback methods store nothing, so values reach only the callbacks passed to the reads, and
 * getDeviceInfo issues one read for each characteristic the service exposes.
 */
package com.ua.dalnelia.ble.feature.deviceinfo;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleAction;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoCallback;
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

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Bluetooth LE DeviceInfo feature.
 */
@TargetApi(18)
public class BleDeviceInfo extends BleFeature<DeviceInfoCallback>  {
    /**
     * Holds the simple class name, "BleDeviceInfo".
     */
    public static final String TAG = BleDeviceInfo.class.getSimpleName();

    boolean mEnabled;

    /**
     * Passes all three arguments to BleFeature; this class keeps no field of its own for them and
     * relies on the inherited members when it looks up characteristics and sends reads.
     */
    public BleDeviceInfo(BluetoothGattService service, BleConnection connection, Executor executor) {
        super(service, connection, executor);
    }

    @Override
    public BleConnectionCallback getCallback() {
        // Each call returns a new callback that overrides nothing, so connection events routed
        // through it get the base class behaviour; read results are handled instead by the
        // callbacks built inside each getter.
        return new BleConnectionCallback() {
        };
    }

    /**
     * Set the callback for the DeviceInfo Service. Does nothing.
     * @deprecated In favor of {@link #registerCallback(Object)}
     * @param callback The callback to receive DeviceInfo interface method calls. Ignored.
     */
    @Deprecated
	@Override
    public void setCallback (DeviceInfoCallback callback) {

    }
    
    /**
     * Register a callback. Does nothing; values are delivered to the callbacks passed to the read methods.
     * @param callback The callback to receive DeviceInfo interface method calls. Ignored.
     */
    @Override
    public void registerCallback(@NonNull DeviceInfoCallback callback) {
	}
    
    /**
     * Unregister the callback. Does nothing.
     */
    @Override
    public void unregisterCallback() {
    }


    /**
     * @param enable True to enable. False to disable.
     */
    public void setFeatureEnabled(boolean enable){
        mEnabled = enable;
    }

    /**
     * Each runner factory like this one captures the decoded value and the caller's callback in
     * final locals, so the Runnable can run later on mCallbackExecutor and still deliver exactly
     * the value read.
     */
    private Runnable getManufacturerNameRunner(final String name, final DeviceInfoManufacturerNameCallback callback) {
		return new Runnable() {
			@Override
			public void run() {
				// The public getters return early on a null callback before building any runner,
				// so this branch can only log if a runner is ever built with null.
				if (callback != null) callback.onManufacturerNameRead(name);
				else DeviceLog.error("Callback is null, cannot notify for onManufacturerNameRead");
			}
		};
	}
    
    /**
     * Same capture-and-deliver pattern as the manufacturer name runner, calling onModelNumberRead.
     */
    private Runnable getModelNumberRunner(final String number, final DeviceInfoModelNumberCallback callback) {
		return new Runnable() {
			@Override
			public void run() {
				if (callback != null) callback.onModelNumberRead(number);
				else DeviceLog.error("Callback is null, cannot notify for onModelNumberRead");
			}
		};
	}
    
    /**
     * Delivers the serial number string through onSerialNumberRead on whichever thread the
     * executor uses.
     */
    private Runnable getSerialNumberRunner(final String serial, final DeviceInfoSerialNumberCallback callback) {
		return new Runnable() {
			@Override
			public void run() {
				if (callback != null) callback.onSerialNumberRead(serial);
				else DeviceLog.error("Callback is null, cannot notify for onSerialNumberRead");
			}
		};
	}
    
    /**
     * Runner for the hardware revision string, built only after decoding produced a non-null
     * value.
     */
    private Runnable getHardwareRevisionRunner(final String rev, final DeviceInfoHardwareRevisionCallback callback) {
        return new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onHardwareRevisionRead(rev);
                else DeviceLog.error("Callback is null, cannot notify for onHardwareRevisionRead");
            }
        };
    }

    /**
     * Runner for the software revision string; it is posted with execute, not run directly, so
     * delivery leaves the thread that handled the read.
     */
    private Runnable getSoftwareRevisionRunner(final String rev, final DeviceInfoSoftwareRevisionCallback callback) {
        return new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSoftwareRevisionRead(rev);
                else DeviceLog.error("Callback is null, cannot notify for onSoftwareRevisionRead");
            }
        };
    }

    /**
     * Runner for the firmware revision string, following the same null-guarded delivery as the
     * others.
     */
    private Runnable getFirmwareRevisionRunner(final String rev, final DeviceInfoFirmwareRevisionCallback callback) {
        return new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onFirmwareRevisionRead(rev);
                else DeviceLog.error("Callback is null, cannot notify for onFirmwareRevisionRead");
            }
        };
    }
    
    /**
     * Unlike the string runners, this one carries a decoded SystemId object produced by
     * BleDeviceInfoUtil.
     */
    private Runnable getSystemIdRunnable(final SystemId sysid, final DeviceInfoSystemIdCallback callback) {
		return new Runnable() {
			@Override
			public void run() {
				if (callback != null) callback.onSystemIdRead(sysid);
				else DeviceLog.error("Callback is null, cannot notify for onSystemIdRead");
			}
		};
	}
	
    /**
     * Carries the decoded IeeeRegCertDataList to onIeeeRegCertDataListRead.
     */
    private Runnable getIeeeRegCertDataListRunnable(final IeeeRegCertDataList list, final DeviceInfoIeeeRegCertDataCallback callback) {
		return new Runnable() {
			@Override
			public void run() {
				if (callback != null) callback.onIeeeRegCertDataListRead(list);
				else DeviceLog.error("Callback is null, cannot notify for onIeeeRegCertDataListRead");
			}
		};
	}
	
    /**
     * Carries the decoded PnpId object to onPnpIdRead.
     */
    private Runnable getPnpIdRunnable(final PnpId pnpid, final DeviceInfoPnpIdCallback callback) {
		return new Runnable() {
			@Override
			public void run() {
				if (callback != null) callback.onPnpIdRead(pnpid);
				else DeviceLog.error("Callback is null, cannot notify for onPnpIdRead");
			}
		};
	}

	/**
     * Check if Manufacturer name is supported.
     */
    public boolean hasManufacturerName() {
        // Asks the inherited hasCharacteristic about the manufacturer name UUID; getDeviceInfo
        // uses this answer to decide whether to queue the read at all.
        return hasCharacteristic(CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid);
    }

    /**
     * Callback to get manufacturer name
     * @param callback The callback to notify when name has been read
     */
	public void getManufacturerName(final DeviceInfoManufacturerNameCallback callback) {
        // A null callback is refused before any BLE traffic, so no read is queued whose result
        // would have nowhere to go.
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }

        // Any FeatureNotSupportedException thrown inside this block lands in the catch below. The
        // call then only logs, no read is sent, and the callback is never invoked.
        try {
            BluetoothGattCharacteristic manChar = getCharacteristic(CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid);
            BleAction readManufacturerName = BleAction.createReadAction(manChar,
                    new BleConnectionCallback() {
                        @Override
                        public void onRead(UUID uuid, byte[] data, int dataFormat) {
                            // The UUID reported by the read is checked before decoding; a result
                            // for any other characteristic is dropped without notice.
                            if (BleDeviceInfoUtil.isManufacturerName(uuid)) {
                                String name = BleDeviceInfoUtil.getManufacturerNameFromData(data);
                                // When decoding yields null the caller is never told; nothing here
                                // sets a timeout or reports an error.
                                if (name != null) {
                                    Runnable runner = getManufacturerNameRunner(name, callback);
                                    // Delivery goes through the executor rather than happening
                                    // inline, so the caller receives the name on the executor's
                                    // thread, not the one that ran onRead.
                                    mCallbackExecutor.execute(runner);
                                }
                            }
                        }
                    });

            // Only queues the action; the method returns before the read completes, so the result
            // always arrives asynchronously.
            mConnection.sendBleAction(readManufacturerName);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("FeatureNotSupported: MANUFACTURER_NAME_STRING. %s", e.getMessage());
        }
    }

    /**
     * Check if Model number is supported.
     */
    public boolean hasModelNumber() {
        // Used by getDeviceInfo to skip the model number read when the service lacks that
        // characteristic.
        return hasCharacteristic(CharacteristicSpec.MODEL_NUMBER_STRING.uuid);
    }
    /**
     * Callback to get model number.
     * @param callback The callback to notify when model number has been read.
     */
	public void getModelNumber(final DeviceInfoModelNumberCallback callback) {
        // Same contract as getManufacturerName: a null callback is logged and nothing is read.
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }
        
        try {
        	// If this lookup throws, the read action below is never built.
        	BluetoothGattCharacteristic modelChar = getCharacteristic(CharacteristicSpec.MODEL_NUMBER_STRING.uuid);
        	BleAction readModelNumber = BleAction.createReadAction(modelChar,
        			new BleConnectionCallback() {
						@Override
						public void onRead(UUID uuid, byte[] data, int dataFormat) {
							// A result whose UUID is not the model number is ignored, so the
							// callback fires at most once per completed read of this
							// characteristic.
							if (BleDeviceInfoUtil.isModelNumber(uuid)) {
								String number = BleDeviceInfoUtil.getModelNumberFromData(data);
								if (number != null) {
									Runnable runner = getModelNumberRunner(number, callback);
									mCallbackExecutor.execute(runner);
								}
							}
						}
					});
        	
        	// Queued after the callback is attached to the action, so the result cannot arrive
        	// before the handler exists.
        	mConnection.sendBleAction(readModelNumber);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("FeatureNotSupported: MODEL_NUMBER_STRING. %s", e.getMessage());
        }
    }

    /**
     * Check if Serial number is supported.
     */
    public boolean hasSerialNumber() {
        // Checks the serial number characteristic that getSerialNumber reads.
        return hasCharacteristic(CharacteristicSpec.SERIAL_NUMBER_STRING.uuid);
    }

    /**
     * Callback to get serial number.
     * @param callback The callback to notify when serial number has been read.
     */
	public void getSerialNumber(final DeviceInfoSerialNumberCallback callback) {
        // Rejects a null callback with a log entry and sends no read.
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }
        
        try {
        	BluetoothGattCharacteristic serialChar = getCharacteristic(CharacteristicSpec.SERIAL_NUMBER_STRING.uuid);
        	
        	BleAction readSerialNumber = BleAction.createReadAction(serialChar,
        			new BleConnectionCallback() {
        				@Override
						public void onRead(UUID uuid, byte[] data, int dataFormat) {
							// Decodes only when the read reports the serial number UUID; otherwise
							// nothing is delivered.
							if (BleDeviceInfoUtil.isSerialNumber(uuid)) {
								String number = BleDeviceInfoUtil.getSerialNumberFromData(data);
								if (number != null) {
									Runnable runner = getSerialNumberRunner(number, callback);
									mCallbackExecutor.execute(runner);
								}
							}
						}
					});
        	
        	// Sends the serial number read; the result comes back later through the onRead above.
        	mConnection.sendBleAction(readSerialNumber);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("FeatureNotSupported: SERIAL_NUMBER_STRING. %s", e.getMessage());
        }
    }
    
    /**
     * Check whether hardware revision is supported.
     */
    public boolean hasHardwareRevision() {
        // Reports whether the hardware revision characteristic is present; getDeviceInfo reads it
        // only when this is true.
        return hasCharacteristic(CharacteristicSpec.HARDWARE_REVISION_STRING.uuid);
    }

    /**
     * Callback to get hardware revision.
     * @param callback The callback to notify when hardware revision has been read.
     */
    public void getHardwareRevision(@Nullable final DeviceInfoHardwareRevisionCallback callback) {
        // Although the parameter is annotated Nullable, null is still refused here: the method
        // logs and returns without reading.
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }

        try {
            BluetoothGattCharacteristic hardwareChar = getCharacteristic(CharacteristicSpec.HARDWARE_REVISION_STRING.uuid);

            BleAction readHardwareRevision = BleAction.createReadAction(hardwareChar,
                    new BleConnectionCallback() {
                        @Override
                        public void onRead(UUID uuid, byte[] data, int dataFormat) {
                            if (BleDeviceInfoUtil.isHardwareRevision(uuid)) {
                                String revision = BleDeviceInfoUtil.getHardwareRevisionFromData(data);
                                // A null decode result ends the read silently, just as in the
                                // other getters.
                                if (revision != null) {
                                    Runnable runner = getHardwareRevisionRunner(revision, callback);
                                    mCallbackExecutor.execute(runner);
                                }
                            }
                        }
                    });

            // Sends the hardware revision read and returns straight away.
            mConnection.sendBleAction(readHardwareRevision);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("FeatureNotSupported: HARDWARE_REVISION_STRING. %s", e.getMessage());
        }
    }
    
    /**
     * Check whether firmware revision is supported.
     */
    public boolean hasFirmwareRevision() {
        // Reports whether the firmware revision characteristic is present.
        return hasCharacteristic(CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid);
    }

    /**
     * Callback to get firmware revision.
     * @param callback The callback to notify when firmware revision has been read.
     */
    public void getFirmwareRevision(final DeviceInfoFirmwareRevisionCallback callback) {
        // Logs and returns on a null callback, so no read is queued.
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }

        try {
            BluetoothGattCharacteristic firmwareChar = getCharacteristic(CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid);
            BleAction readFirmwareRevision = BleAction.createReadAction(firmwareChar,
                    new BleConnectionCallback() {
                        @Override
                        public void onRead(UUID uuid, byte[] data, int dataFormat) {
                            // Filters on the reported UUID before decoding the firmware revision
                            // bytes.
                            if (BleDeviceInfoUtil.isFirmwareRevision(uuid)) {
                                String revision = BleDeviceInfoUtil.getFirmwareRevisionFromData(data);

                                if (revision != null) {
                                    Runnable runner = getFirmwareRevisionRunner(revision, callback);
                                    mCallbackExecutor.execute(runner);
                                }
                            }
                        }
                    });

            // Queues the firmware revision read; the caller's callback runs later on the executor.
            mConnection.sendBleAction(readFirmwareRevision);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("FeatureNotSupported: FIRMWARE_REVISION_STRING. %s", e.getMessage());
        }
    }

    /**
     * Check whether software revision is supported.
     */
    public boolean hasSoftwareRevision() {
        // Reports whether the software revision characteristic is present.
        return hasCharacteristic(CharacteristicSpec.SOFTWARE_REVISION_STRING.uuid);
    }

    /**
     * Callback to get software revision.
     * @param callback The callback to notify when software revision has been read.
     */
    public void getSoftwareRevision(final DeviceInfoSoftwareRevisionCallback callback) {
        // Null guard, as in every getter: log, then return without touching the connection.
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }

        try {
            BluetoothGattCharacteristic softwareChar = getCharacteristic(CharacteristicSpec.SOFTWARE_REVISION_STRING.uuid);

            BleAction readSoftwareRevision = BleAction.createReadAction(softwareChar,
                    new BleConnectionCallback() {
                        @Override
                        public void onRead(UUID uuid, byte[] data, int dataFormat) {
                            // Only a read reported under the software revision UUID is decoded and
                            // delivered.
                            if (BleDeviceInfoUtil.isSoftwareRevision(uuid)) {
                                String revision = BleDeviceInfoUtil.getSoftwareRevisionFromData(data);
                                if (revision != null) {
                                    Runnable runner = getSoftwareRevisionRunner(revision, callback);
                                    mCallbackExecutor.execute(runner);
                                }
                            }
                        }
                    });

            // Sends the software revision read.
            mConnection.sendBleAction(readSoftwareRevision);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("FeatureNotSupported: SOFTWARE_REVISION_STRING. %s", e.getMessage());
        }
    }
    
    /**
     * Check if System ID is supported.
     */
    public boolean hasSystemId() {
        // Reports whether the System ID characteristic is present.
        return hasCharacteristic(CharacteristicSpec.SYSTEM_ID.uuid);
    }

    /**
     * Callback to get System ID.
     * @param callback The callback to notify when System ID has been read.
     */
    public void getSystemId(final DeviceInfoSystemIdCallback callback) {
        // Its log message differs from the other getters, but the behaviour is the same: no read
        // without a callback.
        if (callback == null) {
            DeviceLog.error("General device Info Callback is null, must specify callback.");
            return;
        }

        try {
            // getCharacteristic is called inline as an argument, but it still sits inside the try,
            // so a missing characteristic is caught and logged below.
            BleAction readSystemId = BleAction.createReadAction(getCharacteristic(CharacteristicSpec.SYSTEM_ID.uuid),
                    new BleConnectionCallback() {
                        @Override
                        public void onRead(UUID uuid, byte[] data, int dataFormat) {
                            if (BleDeviceInfoUtil.isSystemId(uuid)) {
                                // Decoded into a SystemId object rather than a string; a null
                                // result is not delivered.
                                SystemId sysid = BleDeviceInfoUtil.getSystemIdFromData(data);
                                if (sysid != null) {
                                    Runnable runner = getSystemIdRunnable(sysid, callback);
                                    mCallbackExecutor.execute(runner);
                                }
                            }
                        }
                    });

            // Sends the System ID read.
            mConnection.sendBleAction(readSystemId);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("FeatureNotSupported: SYSTEM_ID. %s", e.getMessage());
        }
    }

    /**
     * Checks if the IEEE Reg Cert Data List is supported
     */
    public boolean hasIeeeRegCertDataList() {
        // Reports whether the IEEE regulatory certification data list characteristic is present.
        return hasCharacteristic(CharacteristicSpec.IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST.uuid);
    }

    /**
     * Get IEEE List.
     *
     * @param callback The callback to notify when IEEE list has been read.
     */
    public void getIeeeRegCertDataList(final DeviceInfoIeeeRegCertDataCallback callback) {
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }

        // The UUID is read once into a local and reused for the lookup.
        UUID uuid = CharacteristicSpec.IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST.uuid;
        try {
            BluetoothGattCharacteristic bleChar = getCharacteristic(uuid);
            BleAction readIeeeRegCertDataList = BleAction.createReadAction(bleChar, new BleConnectionCallback() {
                @Override
                public void onRead(UUID uuid, byte[] data, int dataFormat) {
                    if (BleDeviceInfoUtil.isIeeeRegCertDataList(uuid)) {
                        // Decodes the raw bytes into an IeeeRegCertDataList; a null result means
                        // no callback.
                        IeeeRegCertDataList ieeeList = BleDeviceInfoUtil.getIeeeRegCertDataListFromData(data);
                        if (ieeeList != null) {
                            Runnable runner = getIeeeRegCertDataListRunnable(ieeeList, callback);
                            mCallbackExecutor.execute(runner);
                        }
                    }
                }
            });
            // Sends the IEEE list read.
            mConnection.sendBleAction(readIeeeRegCertDataList);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("FeatureNotSupported: IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST. %s",
                    e.getMessage());
        }
    }

    /**
     * Check if the PNP_ID is supported
     */
    public boolean hasPnpId() {
        // Reports whether the PnP ID characteristic is present.
        return hasCharacteristic(CharacteristicSpec.PNP_ID.uuid);
    }

    /**
     * Callback to get PNP_ID from the DeviceInfo service
     * @param callback The callback to notify when PNP_ID has been read.
     */
    public void getPnpId(final DeviceInfoPnpIdCallback callback) {
        // Null guard with a PnP-specific log message; nothing is read.
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify PNP callback.");
            return;
        }

        try {
            // As in getSystemId, the inline lookup's exception is caught by the enclosing try.
            BleAction readPnpId = BleAction.createReadAction(getCharacteristic(CharacteristicSpec.PNP_ID.uuid),
                    new BleConnectionCallback() {
                        @Override
                        public void onRead(UUID uuid, byte[] data, int dataFormat) {
                            if (BleDeviceInfoUtil.isPnpId(uuid)) {
                                // Decodes into a PnpId object and delivers only when that is
                                // non-null.
                                PnpId pnpid = BleDeviceInfoUtil.getPnpIdFromData(data);
                                if (pnpid != null) {
                                    Runnable runner = getPnpIdRunnable(pnpid, callback);
                                    mCallbackExecutor.execute(runner);
                                }
                            }
                        }
                    });

            // Sends the PnP ID read.
            mConnection.sendBleAction(readPnpId);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("FeatureNotSupported: PNP_ID. %s", e.getMessage());
        }
    }

    /**
     * Callback to loop through each DeviceInfo attribute and read it if it's supported
     * @param callback The callback to notify when DeviceInfo attributes have been read.
     */
    public void getDeviceInfo (DeviceInfoCallback callback) {
    	// The same DeviceInfoCallback is passed to every typed getter, which compiles only because
    	// it can stand for each per-characteristic callback type. Reads are queued in this order,
    	// one per characteristic present. With only the manufacturer name and firmware revision
    	// present, two reads are queued and the callback gets at most two calls:
    	// onManufacturerNameRead and onFirmwareRevisionRead. A null callback makes each getter
    	// log, yet every has check still runs.
    	if (hasManufacturerName()) getManufacturerName(callback);
    	if (hasModelNumber()) getModelNumber(callback);
    	if (hasSerialNumber()) getSerialNumber(callback);
        if (hasHardwareRevision()) getHardwareRevision(callback);
        if (hasFirmwareRevision()) getFirmwareRevision(callback);
        if (hasSoftwareRevision()) getSoftwareRevision(callback);

        // These three deliver decoded objects (SystemId, IeeeRegCertDataList, PnpId) rather than
        // strings; their calls reach the callback only in the order the reads complete and the
        // executor runs them.
        if (hasSystemId()) getSystemId(callback);
        if (hasIeeeRegCertDataList()) getIeeeRegCertDataList(callback);
        if (hasPnpId()) getPnpId(callback);
    }
}
