/*
 * Wraps one pod GATT service. Each public call becomes a read, write or descriptor-write
 * BleAction, queued on the shared connection with a 30-second timeout, and results are delivered
 * on the callback executor. Every operation first looks up its characteristic through
 * getCharacteristic, which returns null instead of throwing. So on a pod without that
 * characteristic the call does nothing and its callback is never invoked. Values pushed by the pod
 * on the file notification and file download characteristics flow from getCallback into the two
 * data-received methods, then on to the single registered AtlasV2DeviceInfoCallback. File
 * downloads are delegated to an AtlasV2FileTransferManager that gets this feature as its
 * transport.
 */
package com.ua.belrefen.deviceinfo;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.deviceinfo.AtlasDeviceInfoUtil;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoReadDateTimeCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoReadLifeStatsCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoReadStandbyCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoWriteStandbyCallback;
import com.ua.qualevel.core.filetransfer.AtlasFileTransferCallback;
import com.ua.qualevel.core.filetransfer.AtlasFileTransferInterface;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2DeviceInfoCallback;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2FileDownloadRequestedCallback;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2IndicationCallback;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2NotificationCallback;
import com.ua.belrefen.filetransfer.AtlasV2FileTransferManager;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleAction;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Feature which communicates over feature characteristics for information
 * like Atlas State, DateTime, Life Stats, and File transfers
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AtlasV2DeviceInfoFeature extends BleFeature<AtlasV2DeviceInfoCallback> implements AtlasFileTransferInterface {
	
	/**
	 * Fixed eight-byte payload that resetIram writes as-is to the setup characteristic.
	 */
	private static final byte[] ATLAS_V2_RESET_IRAM_DATA = new byte[]{0x00, 0x00, 0x00, 0x00, (byte)0xAA, 0x00, 0x00, 0x00};

	/**
	 * Receiver for file notification and indication data pushed by the pod; while it is null, that
	 * data is dropped. It is changed only by setCallback, registerCallback and unregisterCallback.
	 */
	private AtlasV2DeviceInfoCallback deviceInfoCallback; 
	
	/**
	 * Holds the manager for the most recent downloadFile call; each call replaces it with a new
	 * one.
	 */
	private AtlasV2FileTransferManager fileTransferManager; 
	
	public AtlasV2DeviceInfoFeature(BluetoothGattService service, BleConnection connection, Executor callbackExecutor) {
		super(service, connection, callbackExecutor);
	}

    @Override
    public BleConnectionCallback getCallback() {
        // Returns a fresh listener on each call. It compares the changed characteristic's UUID
        // with the two file characteristics and ignores all others, so changes on any other
        // characteristic never reach deviceInfoCallback.
        return new BleConnectionCallback() {
            @Override
            public void onChanged(UUID characteristicUuid, byte[] data) {
                if (characteristicUuid.equals(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid)) {
                    notificationDataReceived(data);
                }
                if (characteristicUuid.equals(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid)) {
                    indicatorDataReceived(data);
                }
            }
        };
    }

    void notificationDataReceived(final byte[] data) {
        DeviceLog.info("File Notification Data Received");
        // Delivery moves to the callback executor, and the callback field is read inside the
        // runnable. A callback unregistered before the task runs therefore receives nothing.
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (deviceInfoCallback != null && data != null) {
                    deviceInfoCallback.onFileDownloadNotificationReceived(data);
                }
            }
        });
    }


    /**
     * Same hand-off as notificationDataReceived, but for values arriving on the file download
     * characteristic, which is also where requestFileDownload writes its commands.
     */
    void indicatorDataReceived(final byte[] data) {
        DeviceLog.info("File Indicator Data Received");
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (deviceInfoCallback != null && data != null) {
                    deviceInfoCallback.onFileDownloadIndicationReceived(data);
                }
            }
        });
    }

	@Override
	@Deprecated
	public void setCallback(@Nullable AtlasV2DeviceInfoCallback callback) {
		// Delegates to registerCallback, so passing null here clears the callback just as
		// unregisterCallback does.
		registerCallback(callback);
	}
	

	@Override
	public void registerCallback(@NonNull AtlasV2DeviceInfoCallback callback) {
		this.deviceInfoCallback = callback;
	}
	
	@Override
	public void unregisterCallback() {
		this.deviceInfoCallback = null;
	}
	
	@Override
	public BluetoothGattCharacteristic getCharacteristic(UUID uuid) {
		// Both lookup failures are logged and turned into a null result. Every caller checks for
		// null and skips its action, so no error reaches their callbacks.
		BluetoothGattCharacteristic characteristic = null;
		try {
			characteristic = super.getCharacteristic(uuid);
		} catch (FeatureNotSupportedException fnse) {
			DeviceLog.error("UnsupportedFeature", fnse);
		} catch (java.lang.NullPointerException npe) {
			DeviceLog.error("Null Pointer", npe);
		}
		return characteristic;
	}
	
    /**
     * Reads the current date time timestamp from the pod.
     */
    public void readDateTime(final AtlasDeviceInfoReadDateTimeCallback callback) {
    	BluetoothGattCharacteristic datetime = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid);
    	if (datetime != null) {
	    	// The 30000 ms argument is the action timeout, and every action in this class uses the
	    	// same value.
	    	BleAction readDateTime = BleAction.createReadAction(datetime, 30000L, new BleConnectionCallback() {
	            @Override
	            public void onRead(UUID characteristicUuid, byte[] data, int status) {
	            	// The read status is not checked; only this UUID filter guards the parse.
	            	if (AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid.equals(characteristicUuid)) {
		                final int dateTime = AtlasDeviceInfoUtil.readDateTimeFromData(data);
		                mCallbackExecutor.execute(new Runnable() {
	                        @Override
	                        public void run() {
	                            // A parsed value of -1 is dropped without notifying the callback,
	                            // so the caller hears nothing for that read.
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
	    	mConnection.sendBleAction(readDateTime);
    	}
    }
    
	/**
     * Writes the time to the POD datetime characteristic. 
     * @param dateTime time value to write
     * @param callback Will provide success. 
     */
    public void writeDateTime(int dateTime, final AtlasDeviceInfoWriteDateTimeCallback callback) {
    	BluetoothGattCharacteristic datetime = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid);
    	// Integer.SIZE / Byte.SIZE is 32 / 8 = 4 bytes. With little-endian order, a dateTime of 1
    	// is sent as 01 00 00 00.
    	ByteBuffer dataBuffer = ByteBuffer.allocate(Integer.SIZE/Byte.SIZE);
        dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
        dataBuffer.putInt(dateTime);
        if (datetime != null) {
	    	// The value must be set on the characteristic before the action is built, because the
	    	// write action sends whatever value the characteristic holds.
	    	datetime.setValue(dataBuffer.array());
	    	
	    	BleAction writeDateTime = BleAction.createWriteAction(datetime, 30000L, new BleConnectionCallback() {
	            @Override
	            public void onWrite(UUID characteristicUuid, byte[] data, final int status) {
	            	if (AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid.equals(characteristicUuid)) {
	                	// Only GATT_SUCCESS triggers the callback. A failed write, or one that
	                	// never completes, ends without any callback.
	                	if(status == BluetoothGatt.GATT_SUCCESS){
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
	    	mConnection.sendBleAction(writeDateTime);
        }
    }
    
    /**
     * Read standby
     */
    public void readTestMode(@NonNull final AtlasDeviceInfoReadStandbyCallback callback) {
    	BluetoothGattCharacteristic settings = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_STANDBY.uuid);
    	if(settings != null) {
	    	BleAction readStandby = BleAction.createReadAction(settings, 30000L, new BleConnectionCallback() {
	            @Override
	            public void onRead(UUID characteristicUuid, final byte[] data, int status) {
	                // Unlike readDateTime, neither UUID nor status is checked here, and parsing
	                // runs on the executor thread rather than the connection thread.
	                mCallbackExecutor.execute(new Runnable() {
	                    @Override
	                    public void run() {
	                    	int testModeVal = AtlasDeviceInfoUtil.readStandbyFromData(data);
	                        if (callback != null) {
	                            callback.onReadStandby(testModeVal);
	                        }
	                    }
	                });
	            }
	        });
	    	mConnection.sendBleAction(readStandby);
    	}
    }
    
    public void enableFileDownloadNotification(@NonNull final AtlasV2NotificationCallback callback) {
    	BluetoothGattCharacteristic notification = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid);
        if(notification != null) {
        	// The descriptor is built with the enable-notification value and attached to the
        	// characteristic before the action is created. Writing this descriptor is what asks
        	// the pod to start sending notifications.
        	BluetoothGattDescriptor configDescriptor = getNotificationDescriptor(notification, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            notification.addDescriptor(configDescriptor);
            BleAction notificationAction = BleAction.createNotificationAction(notification, true, configDescriptor, 30000L, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUuid, byte[] data, final int status) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            BleException exception = null;
                            // Status 0 is BluetoothGatt.GATT_SUCCESS. Any other status is reported
                            // as a BleException; on success the callback receives null.
                            if (status != 0) {
                                exception = new BleException("Error Enabling File Download Notification. Status " + String.valueOf(status));
                            }
                            if (callback != null) {
                                callback.onNotificationEnabled(exception);
                            }
                        }
                    });
                }
            });
            mConnection.sendBleAction(notificationAction);
        }
    }
    
    /**
     * Write standby
     * @param status standby mode value to write
     */
    public void writeTestMode(byte status, @NonNull final AtlasDeviceInfoWriteStandbyCallback callback) {
    	BluetoothGattCharacteristic setup = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_STANDBY.uuid);
        if(setup != null) {
        	// One-byte payload holding the standby value exactly as given, with no range check.
        	byte[] data = new byte[1];
        	data[0] = status;
        	setup.setValue(data);	
	    	BleAction writeStandby = BleAction.createWriteAction(setup, 30000L, new BleConnectionCallback() {
	            @Override
	            public void onWrite(UUID characteristicUuid, byte[] data, final int status) {
	            	mCallbackExecutor.execute(new Runnable() {
	                    @Override
	                    public void run() {
	                        BleException exception = null;
	                        if (status != 0) {
	                            exception = new BleException("Error writing Standby. Status " + String.valueOf(status));
	                        }
	                        if (callback != null) {
	                            callback.onWriteStandby(exception);
	                        }
	                    }
	                });
	            }
	        });
	    	mConnection.sendBleAction(writeStandby);
    	}
    }
    
	public void disableFileDownloadNotification(@NonNull final AtlasV2NotificationCallback callback) {
		BluetoothGattCharacteristic notification = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid);
        if(notification != null) {
            // Mirrors enableFileDownloadNotification, but writes the disable value and passes
            // false as the enable flag.
            BluetoothGattDescriptor configDescriptor = getNotificationDescriptor(notification, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            notification.addDescriptor(configDescriptor);
            BleAction notificationDisableAction = BleAction.createNotificationAction(notification, false, configDescriptor, 30000L, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUuid, byte[] data, final int status) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            BleException exception = null;
                            if (status != 0) {
                                exception = new BleException("Error Disabling File Download Notification. Status " + String.valueOf(status));
                            }
                            if (callback != null) {
                                callback.onNotificationDisabled(exception);
                            }
                        }
                    });
                }
            });
            mConnection.sendBleAction(notificationDisableAction);
        }
	}
	
	public void readShoeLifeStats(@NonNull final AtlasDeviceInfoReadLifeStatsCallback callback){
		BluetoothGattCharacteristic lifeStats = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_LIFETIME_STATS.uuid);
		if(lifeStats != null){
	    	BleAction readAction = BleAction.createReadAction(lifeStats, 30000L, new BleConnectionCallback() {
	            @Override
	            public void onRead(UUID characteristicUuid, final byte[] data, final int status) {
	            	// Parsing happens on the connection thread before the hand-off, and the status
	            	// is ignored. A null or short payload yields null stats, which are still
	            	// passed to the callback.
	            	final AtlasLifeStats lifeStats = AtlasV2DeviceInfoUtil.readLifeStatsFromData(data);
	            	mCallbackExecutor.execute(new Runnable() {
	                    @Override
	                    public void run() {
	                    	if (callback != null) {
	                            callback.onReadLifeStats(lifeStats);
	                        } else {
	                            DeviceLog.error("Callback is null, cannot notify for onReadLifetimeStats");
	                        }
	                    }
	                });
	            }
	        });
	    	mConnection.sendBleAction(readAction);
		}
	}

	public void enableFileDownloadIndication(@NonNull final AtlasV2IndicationCallback callback) {
		BluetoothGattCharacteristic indicator = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid);
        if(indicator != null) {
        	// Uses the indication value rather than the notification value. Indications on the
        	// file download characteristic are what reach indicatorDataReceived.
        	BluetoothGattDescriptor indicatorDescriptor = getNotificationDescriptor(indicator, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            indicator.addDescriptor(indicatorDescriptor);
            BleAction indicatorAction = BleAction.createNotificationAction(indicator, true, indicatorDescriptor, 30000L, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUuid, byte[] data, final int status) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            BleException exception = null;
                            if (status != 0) {
                                exception = new BleException("Error Enabling File Download Indication. Status " + String.valueOf(status));
                            }
                            if (callback != null) {
                                callback.onIndicatorEnabled(exception);
                            }
                        }
                    });
                }
            });
            mConnection.sendBleAction(indicatorAction);
        }
	}
	
	/*
	 * Writes the download command to the file download characteristic and notifies the callback once the write completes.
	 */
	public void requestFileDownload(@NonNull byte[] downloadDataCommand, @NonNull final AtlasV2FileDownloadRequestedCallback callback) {
		// The command goes to the same characteristic whose indications feed
		// indicatorDataReceived.
		BluetoothGattCharacteristic downloader = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid);
		if(downloader != null) {
			downloader.setValue(downloadDataCommand);
			BleAction downloadRequester = BleAction.createWriteAction(downloader, 30000L, new BleConnectionCallback() {
	            @Override
	            public void onWrite(UUID characteristicUuid, byte[] data, final int status) {
	            	mCallbackExecutor.execute(new Runnable() {
	                    @Override
	                    public void run() {
	                        // Fires on every completed write whatever the status, so it only
	                        // signals that the write finished, not that it succeeded.
	                        if (callback != null) {
	                            callback.onFileDownloadRequested();
	                        }
	                    }
	                });
	            }
	        });
			mConnection.sendBleAction(downloadRequester);
		}
	}

	@Override
	public void downloadFile(@NonNull byte[] command, @NonNull final AtlasFileTransferCallback callback){
		// A new manager is created on each call and stored in fileTransferManager, replacing any
		// earlier one; the callback is handed straight to it.
		fileTransferManager = new AtlasV2FileTransferManager(this);
        fileTransferManager.startDownload(command, callback);
	}

	public void resetIram() {
		BluetoothGattCharacteristic setup = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_SETUP.uuid);
        if(setup != null) {
        	setup.setValue(ATLAS_V2_RESET_IRAM_DATA);	
	    	// An empty BleConnectionCallback is used, so neither completion nor failure of this
	    	// write is reported.
	    	BleAction submitFileAction = BleAction.createWriteAction(setup, 30000L, new BleConnectionCallback());
	    	mConnection.sendBleAction(submitFileAction);
    	}
	}
}
