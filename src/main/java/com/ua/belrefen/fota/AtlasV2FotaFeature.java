/*
 * Drives the firmware-over-the-air steps for one device across a BLE GATT service: MACP control
 * commands, signature, digest and key-checksum segments, address-prefixed firmware packets, and
 * reads of mode, version, next address, vendor data and error codes. Each public method looks up
 * its characteristic through the null-returning getCharacteristic and stores the payload on it. It
 * then wraps the characteristic in a read, write or indication operation with a timeout and its
 * own anonymous callback, and queues it on the inherited connection. When an operation completes,
 * getExceptionForStatus usually turns the GATT status into an exception (null on success), and the
 * result is posted to the caller's callback through the callback executor. No upload progress is
 * kept between calls, so the caller chooses the order of steps.
 */
package com.ua.belrefen.fota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.BleException;
import com.ua.belrefen.AtlasV2Constants;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaDetailedErrorCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaNextAddressCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaPatchCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaProfileVersionCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaSegmentCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaStateCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaVendorSpecificCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2PacketWriteCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2ResetUploadCallback;
import com.ua.belrefen.fota.spec.AtlasV2FotaCharacteristicSpec;
import com.ua.belrefen.fota.spec.AtlasV2FotaMacpControlCode;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.ble.exception.BleDeviceCallbackException;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * This class is the FOTA feature for the Atlas device.
 * Callbacks are delivered through the callback executor.
 */
public class AtlasV2FotaFeature extends BleFeature<Void> {

    /**
     * Tag for the error log written when getExceptionForStatus turns a non-success status into an
     * exception.
     */
    private static final String TAG = "AtlasV2FotaFeature";

    /**
     * The only option byte enableFota appends to FOTA_ON, which makes that MACP write two bytes
     * long.
     */
    private static final byte WRITE_TO_IRAM = (byte) 0x00;

    /**
     * Timeout given to every read, write and indication operation in this class except the
     * detailed-error read.
     */
    private static final long MACP_TIMEOUT = 30000;
    /**
     * Timeout used only by readDetailedError.
     */
    private static final long DETAILED_ERROR_TIMEOUT = 20000;

    /**
     * Stays empty when the connection has no device, which keeps getDeviceName from returning null
     * in that case.
     */
    private String deviceName = "";

    //c'tor
    public AtlasV2FotaFeature(BluetoothGattService service, BleConnection connection, Executor callbackExecutor) {
        super(service, connection, callbackExecutor);
        // The address is used only when a device exists but reports a null or empty name.
        if (connection.getDevice() != null) {
            deviceName = connection.getDevice().getName();
            if (deviceName == null || deviceName.isEmpty()) {
                deviceName = connection.getAddress();
            }
        }
    }

    /*
        Writes the control code, followed by the optional value, to the MACP characteristic
     */
    private void sendMacpControlCode(final AtlasV2FotaMacpControlCode code, final byte[] value, BleConnectionCallback callback) {
        // If the MACP characteristic lookup fails, nothing is written and the callback is never
        // run, so callers of disableFota, enableFota and resetUpload get no result in that case.
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_MACP.uuid);
        if (characteristic != null) {
            int size = (value == null) ? 0 : value.length;
            // Layout is the one-byte control code followed by the payload, e.g. FOTA_ON with its
            // option byte gives a two-byte buffer, while FOTA_OFF and RESET_UPLOAD with null give
            // a single byte.
            ByteBuffer buffer = ByteBuffer.allocate(1 + size);

            buffer.put(code.code);
            if (size > 0) {
                buffer.put(value);
            }

            // The payload travels on the characteristic object itself, so it is set before the
            // write operation is built and queued.
            characteristic.setValue(buffer.array());

            BleWriteOperation operation = BleWriteOperation.createAction(characteristic, MACP_TIMEOUT, callback);

            // The queuing result is dropped, so callers of this helper cannot tell whether the
            // write was accepted.
            mConnection.sendBleAction(operation);
        }
    }

    /*
        Writes one signature, digest or key checksum segment to the given characteristic
     */
    private boolean sendSegment(final UUID uuid, final byte[] value, final String segmentName, final AtlasV2FotaSegmentCallback callback) {
        // Returns false without writing when the characteristic lookup fails, and otherwise
        // returns what the connection reports for queuing; the write's outcome comes later through
        // onSegmentWritten.
        BluetoothGattCharacteristic characteristic = getCharacteristic(uuid);
        if (characteristic != null) {
            characteristic.setValue(value);

            BleWriteOperation operation = BleWriteOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onWrite(final UUID uuid, final byte[] data, final int status) {
                    // The status is converted on the BLE callback thread, then passed with the
                    // uuid and data reported by the write to the segment callback on the executor.
                    final Exception e = getExceptionForStatus("Send Segment " + segmentName, status);
                    DeviceLog.info("%s written", segmentName);

                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSegmentWritten(uuid, data, e);
                            }
                        }
                    });
                }
            });

            return mConnection.sendBleAction(operation);
        }

        return false;
    }

    /*
        Sends the command to the MACP characteristic to disable FOTA
    */
    public void disableFota(final AtlasV2FotaStateCallback callback) {
        // Sends FOTA_OFF with no payload; onFotaDisabled gets null on success or the exception
        // built from the status.
        sendMacpControlCode(AtlasV2FotaMacpControlCode.FOTA_OFF, null, new BleConnectionCallback() {
            @Override
            public void onWrite(final UUID uuid, final byte[] data, final int status) {
                final Exception e = getExceptionForStatus("Disable Fota", status);

                //write complete. Operation finished
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFotaDisabled(e);
                        }
                    }
                });
            }
        });
    }

    /*
        Sends the command to the MACP characteristic to enable FOTA
    */
    public void enableFota(final AtlasV2FotaStateCallback callback) {
        // The payload is the single WRITE_TO_IRAM byte, so the MACP write is the FOTA_ON code
        // followed by that byte.
        byte ramOption = WRITE_TO_IRAM;
        byte[] bytes = new byte[1];   //1 byte size
        bytes[0] = ramOption;

        sendMacpControlCode(AtlasV2FotaMacpControlCode.FOTA_ON, bytes, new BleConnectionCallback() {
            @Override
            public void onWrite(final UUID uuid, final byte[] data, final int status) {
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        //write complete. Operation finished
                        final DeviceCallbackException exception = getExceptionForStatus("Enable Fota", status);
                        if (callback != null) {
                            callback.onFotaEnabled(exception);
                        }
                    }
                });
            }
        });
    }

    /**
     * Enables indications on the MACP characteristic.
     */
    public void enableFotaIndicator(final AtlasV2FotaStateCallback callback) {
        // Subscribes to MACP indications rather than notifications by setting the client
        // configuration descriptor to the indication value before the operation is built; the
        // status of that descriptor write is reported through onFotaIndicatorEnabled.
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_MACP.uuid);
        if (characteristic != null) {
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(AtlasV2Constants.ATLAS_V2_CHARACTERISTIC_DESCRIPTOR_CONFIG_UUID);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);   //Ensure the descriptor is set to indication
            BleNotificationOperation notificationOperation = BleNotificationOperation.createAction(
                    characteristic,
                    true,
                    descriptor,
                    MACP_TIMEOUT,
                    new BleConnectionCallback() {
                        @Override
                        public void onWrite(final UUID uuid, final byte[] data, final int status) {
                            final Exception e = getExceptionForStatus("Enable Fota Indicator", status);

                            mCallbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onFotaIndicatorEnabled(e);
                                    }
                                }
                            });
                        }
                    });

            mConnection.sendBleAction(notificationOperation);
        }
    }

    /**
     * Returns null because there is no callback for the whole feature; each operation carries its
     * own anonymous callback.
     */
    @Override
    public BleConnectionCallback getCallback() {
        //not currently using this.
        return null;
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic(UUID uuid) {
        // Turns a lookup failure from the base class, either FeatureNotSupportedException or
        // NullPointerException, into a logged null, so each caller only needs a null check that
        // skips the operation.
        try {
            return super.getCharacteristic(uuid);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("UnsupportedFeature", e);
        } catch (NullPointerException ne) {
            DeviceLog.error("Null Pointer", ne);
        }

        return null;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public DeviceCallbackException getExceptionForStatus(String methodName, final int status) {
        // Null means GATT_SUCCESS. Any other status is logged and wrapped with the status kept on
        // the exception, e.g. status 5 from disableFota gives the message "Disable Fota failed
        // with status 5".
        if (status == BluetoothGatt.GATT_SUCCESS) {
            return null;
        } else {
            String errString = methodName + " failed with status " + String.valueOf(status);
            DeviceLog.error(Arrays.asList(LogTags.BLUETOOTH, LogTags.BELREFEN), TAG, errString);
            return new BleDeviceCallbackException(errString, status);
        }
    }

    /**
     * Uses the shorter detailed-error timeout. Only null data produces an exception: the callback
     * then gets error code -1 and a BleException that names the status; otherwise it gets the
     * first byte and a null exception.
     */
    public void readDetailedError(final AtlasV2FotaDetailedErrorCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_DETAILED_ERROR.uuid);
        if (characteristic != null) {
            BleReadOperation operation = BleReadOperation.createAction(characteristic, DETAILED_ERROR_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, DeviceReadSource deviceReadSource) {

                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                if(data == null){
                                    BleException exception = new BleException("Error on readDetailedError: returned null data. Status: " + status);
                                    callback.onDetailedErrorRead((byte)-1, exception);
                                }
                                else {
                                    callback.onDetailedErrorRead(data[0], null);
                                }
                            }
                        }
                    });

                }
            });

            mConnection.sendBleAction(operation);
        }
    }

    /**
     * The segment name only labels the log and exception messages built in readSegment.
     */
    public void readDigestA(AtlasV2FotaSegmentCallback callback) {
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_DIGEST_A.uuid, "Digest A", callback);
    }

    public void readDigestB(AtlasV2FotaSegmentCallback callback) {
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_DIGEST_B.uuid, "Digest B", callback);
    }

    /**
     * Delivers the first byte of the mode characteristic; with null data the callback gets 0xFF
     * (-1 as a signed byte) together with whatever exception the status produced.
     */
    public void readFotaMode(final AtlasV2FotaStateCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_MODE.uuid);
        if (characteristic != null) {
            BleReadOperation operation = BleReadOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, DeviceReadSource deviceReadSource) {
                    final Exception exception = getExceptionForStatus("Read Fota Mode", status);

                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                byte result = (byte) 0xFF;
                                if (data != null) {
                                    result = data[0];
                                }
                                callback.onFotaModeRead(result, exception);
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(operation);
        }
    }

    public void readKeyChecksum(AtlasV2FotaSegmentCallback callback) {
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_KEY_CHECKSUM.uuid, "Key Checksum", callback);
    }

    /**
     * On success the reply is decoded as the address the device reports next, passed to
     * onNextAddressRead.
     */
    public void readNextAddress(final AtlasV2FotaNextAddressCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_NEXT_ADDRESS.uuid);
        if (characteristic != null) {
            BleReadOperation operation = BleReadOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, DeviceReadSource deviceReadSource) {
                    final Exception exception = getExceptionForStatus("Read Next Address", status);
                    // A failed read delivers address 0 to the callback through the callback
                    // executor, as the success path does.
                    if (exception == null) {
                        mCallbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    // Decodes the first four bytes as a little-endian int, e.g. 00
                                    // 10 00 00 gives 0x1000, which is 4096.
                                    ByteBuffer buffer = ByteBuffer.wrap(data);
                                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                                    callback.onNextAddressRead(buffer.getInt(), exception);
                                }
                            }
                        });
                    } else if (callback != null) {
                        mCallbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onNextAddressRead(0, exception);
                            }
                        });
                    }
                }
            });

            mConnection.sendBleAction(operation);
        }
    }

    /**
     * Shared by the digest, key checksum and signature readers. The uuid and data given to
     * onSegmentRead are the ones reported by the read, not the requested uuid, and the data is
     * passed on as delivered even when the exception is non-null.
     */
    public void readSegment(final UUID uuid, final String segmentName, final AtlasV2FotaSegmentCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(uuid);
        if (characteristic != null) {
            BleReadOperation operation = BleReadOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, DeviceReadSource deviceReadSource) {
                    final Exception exception = getExceptionForStatus("Read Segment " + segmentName, status);

                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSegmentRead(uuid, data, exception);
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(operation);
        }
    }

    public void readSignatureA(AtlasV2FotaSegmentCallback callback) {
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_A.uuid, "Signature A", callback);
    }

    public void readSignatureB(AtlasV2FotaSegmentCallback callback) {
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_B.uuid, "Signature B", callback);
    }

    public void readSignatureC(AtlasV2FotaSegmentCallback callback) {
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_C.uuid, "Signature C", callback);
    }

    public void readSignatureD(AtlasV2FotaSegmentCallback callback) {
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_D.uuid, "Signature D", callback);
    }

    /**
     * Passes the raw bytes through without parsing; the status is converted on the executor thread
     * before the callback null check.
     */
    public void readVendorSpecificInfo(final AtlasV2FotaVendorSpecificCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_VENDOR_SPEC.uuid);
        if (characteristic != null) {
            BleReadOperation operation = BleReadOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, DeviceReadSource deviceReadSource) {

                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            final Exception exception = getExceptionForStatus("Read Vendor Specific info", status);
                            if (callback != null) {
                                callback.onVendorSpecificDataRead(data, exception);
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(operation);
        }
    }

    /**
     * Major comes from the first byte and minor from the second, and any missing byte stays 0xFF,
     * so a one-byte reply of 2 gives major 2 and minor 0xFF, while null data gives 0xFF for both.
     */
    public void readVersion(final AtlasV2FotaProfileVersionCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_VERSION.uuid);
        if (characteristic != null) {
            BleReadOperation operation = BleReadOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, DeviceReadSource deviceReadSource) {
                    final Exception exception = getExceptionForStatus("Read Version", status);

                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {

                                byte major = (byte) 0xFF;
                                byte minor = (byte) 0xFF;
                                if (data != null) {
                                    if (data.length >= 1) {
                                        major = data[0];
                                    }
                                    if (data.length >= 2) {
                                        minor = data[1];
                                    }
                                }

                                callback.onProfileVersionRead(major, minor, exception);
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(operation);
        }
    }

    @Override
    public void registerCallback(Void aVoid) {
        //not currently using this.
        // each method will have its own callback
    }

    /**
     * {@link BleFeature#setCallback(Object)}
     * <p/>
     * This will not be doing anything in this feature
     */
    @Deprecated
    @Override
    public void setCallback(Void aVoid) {
    }

    /**
     * {@link BleFeature#unregisterCallback()}
     * <p/>
     * There isn't state in this feature so this can be a no-op
     */
    @Override
    public void unregisterCallback() {
        //not currently using this.
        // each method will have its own callback
    }

    /**
     * The boolean only says whether the write was handed to the connection (false when the
     * characteristic is missing); whether it succeeded is reported later through the segment
     * callback.
     */
    public boolean writeDigestA(final byte[] value, final AtlasV2FotaSegmentCallback callback) {
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_DIGEST_A.uuid, value, "Digest A", callback);
    }

    public boolean writeDigestB(final byte[] value, final AtlasV2FotaSegmentCallback callback) {
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_DIGEST_B.uuid, value, "Digest B", callback);
    }

    public boolean writeKeyChecksum(final byte[] value, AtlasV2FotaSegmentCallback callback) {
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_KEY_CHECKSUM.uuid, value, "Key Checksum", callback);
    }

    /**
     * Defaults to a write without response.
     */
    public void writePacket(final int address, final byte[] data, final AtlasV2PacketWriteCallback callback) {
        writePacket(address, data, false, callback);
    }

    public void writePacket(final int address, final byte[] data, boolean withResponse, final AtlasV2PacketWriteCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_PACKET.uuid);
        if (characteristic != null) {
            // Packet layout is a four-byte little-endian address followed by the data, e.g.
            // address 0x1000 with 20 data bytes gives 24 bytes starting 00 10 00 00.
            ByteBuffer buffer = ByteBuffer.allocate(4 + data.length);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.putInt(address);
            buffer.put(data);

            // The write type is stored on the shared characteristic object, so it is set on every
            // call to keep one packet's choice from carrying over to the next.
            if (withResponse) {
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            } else {
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            }
            characteristic.setValue(buffer.array());

            BleWriteOperation operation = BleWriteOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onWrite(final UUID uuid, final byte[] data, final int status) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Success and failure go to separate callback methods. Failure passes
                            // the raw GATT status rather than an exception and does not go through
                            // getExceptionForStatus, so packet failures are not logged here.
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                if (callback != null) {
                                    callback.onPacketWritten(data);
                                }
                            } else { // Indicate failed send
                                if (callback != null) {
                                    callback.onPacketFailed(status, data);
                                }
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(operation);
        }
    }

    public boolean writeSignatureA(final byte[] value, AtlasV2FotaSegmentCallback callback) {
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_A.uuid, value, "Signature A", callback);
    }

    public boolean writeSignatureB(final byte[] value, AtlasV2FotaSegmentCallback callback) {
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_B.uuid, value, "Signature B", callback);
    }

    public boolean writeSignatureC(final byte[] value, AtlasV2FotaSegmentCallback callback) {
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_C.uuid, value, "Signature C", callback);
    }

    public boolean writeSignatureD(final byte[] value, AtlasV2FotaSegmentCallback callback) {
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_D.uuid, value, "Signature D", callback);
    }

    /**
     * Sends RESET_UPLOAD as a one-byte MACP write with no payload; onUploadReset gets null on
     * success or the exception built from the status.
     */
    public void resetUpload(final AtlasV2ResetUploadCallback callback) {
        sendMacpControlCode(AtlasV2FotaMacpControlCode.RESET_UPLOAD, null, new BleConnectionCallback() {
            @Override
            public void onWrite(final UUID uuid, final byte[] data, final int status) {
                final Exception e = getExceptionForStatus("Reset Upload", status);

                //write complete. Operation finished
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onUploadReset(e);
                        }
                    }
                });
            }
        });
    }

    /**
     * Writes PATCH_INFO directly rather than through sendMacpControlCode, because the short in the
     * payload needs little-endian packing.
     */
    public void requestPatchInfo(byte patchId, short containerSize, final AtlasV2FotaPatchCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_MACP.uuid);
        if (characteristic != null) {

            // Create byte array
            ByteBuffer data = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            // Four bytes: control code, patch id, then the container size in little-endian order,
            // e.g. patch id 3 and size 0x0102 give the code followed by 03, 02, 01.
            data.put(AtlasV2FotaMacpControlCode.PATCH_INFO.code);
            data.put(patchId);
            data.putShort(containerSize);

            characteristic.setValue(data.array());
            BleWriteOperation operation = BleWriteOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onWrite(final UUID uuid, final byte[] data, final int status) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The bytes given to onPatchInfoRequested are the ones reported by the
                            // write completion, whose parameter shadows the request buffer of the
                            // same name.
                            final DeviceCallbackException e = getExceptionForStatus("Read Patch Info", status);

                            if (callback != null) {
                                callback.onPatchInfoRequested(data, e);
                            }
                        }
                    });
                }
            });
            mConnection.sendBleAction(operation);
        }
    }
}
