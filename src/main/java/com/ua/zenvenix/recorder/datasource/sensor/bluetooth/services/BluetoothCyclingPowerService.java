/*
 * Decodes Cycling Power Measurement packets from a Bluetooth LE power meter and passes the values
 * to the client listener. After service discovery it queues a request to enable notifications on
 * the measurement characteristic. Each notification, and each successful read, goes through
 * parseCharacteristic, which walks the variable-length payload by its flag bits. The action queue
 * and listener come from the setters and must both be set before discovery and data callbacks
 * arrive, since they are used without null checks.
 */
package com.ua.zenvenix.recorder.datasource.sensor.bluetooth.services;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.BaseGattCallback;
import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.BluetoothAction;
import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.BluetoothActionQueue;
import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.BluetoothClient;

import java.util.UUID;

public class BluetoothCyclingPowerService implements BaseGattCallback.GattCallbackListener {

    /**
     * Receives one callback per decoded packet; set through setClientListener.
     */
    private BluetoothClient.BluetoothClientListener listener;
    /**
     * Takes the GATT requests built in onServicesDiscovered; set through setBluetoothActionQueue.
     */
    private BluetoothActionQueue actionQueue;


    /**
     * Only characteristic 2A63 is parsed and other UUIDs are ignored. The payload starts with
     * 16-bit flags and a signed 16-bit power value, followed by optional fields in a fixed order.
     * Each optional field is present only when its flag bit is set, so offset must move past every
     * present field before the next one is read.
     */
    private void parseCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (UUID.fromString("00002a63-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid())) {

            int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 0);

            // -1 marks a field the device did not send, and the listener receives these sentinels
            // unchanged.
            double pedalPowerBalance = -1.0;
            long cumulativeWheelRevolutions = -1;
            double accumulatedTorque = -1.0;
            long lastCrankEventTime = -1;
            long accumulatedEnergy = -1;
            long maxForceMagnitude = -1;
            long minForceMagnitude = -1;
            double maxTorqueMagnitude = -1.0;
            double minTorqueMagnitude = -1.0;

            long maxAngle = -1;
            long minAngle = -1;
            long topDeadSpotAngle = -1;
            long bottomDeadSpotAngle = -1;



            /*
             check the bits to see what values are acquired from the device
             and get the correct amount of values/offset.
              */

            int offset = 2;
            // Power always sits at bytes 2-3, right after the flags, whatever the flag bits say.
            int power = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, offset);
            offset = offset + 2;

            boolean isPresent = (flags & 0x0001) != 0;
            if (isPresent) {
                //uint8
                pedalPowerBalance = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset).intValue() / 2.0;
                offset = offset + 1;
            }

            isPresent = (flags & 0x0004) != 0;
            if (isPresent) {
                //uint16
                accumulatedTorque = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset).intValue() / 32.0;
                offset = offset + 2;
            }

            isPresent = (flags & 0x0010) != 0;
            if (isPresent) {
                //uint32
                cumulativeWheelRevolutions = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, offset).intValue();
                // Only the 32-bit revolution count is kept, but the offset moves 6 bytes to also
                // pass the 16-bit event time that follows it.
                offset = offset + 6;
            }

            isPresent = (flags & 0x0020) != 0;
            if (isPresent) {
                //uint16
                lastCrankEventTime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset + 2).intValue();
                offset = offset + 4;
            }

            isPresent = (flags & 0x0040) != 0;
            if (isPresent) {
                //16sint
                maxForceMagnitude = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, offset).intValue();
                offset = offset + 2;

                minForceMagnitude = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, offset).intValue();
                offset = offset + 2;
            }

            isPresent = (flags & 0x0080) != 0;
            if (isPresent) {
                //sint16
                maxTorqueMagnitude = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, offset).intValue() / 32.0;
                offset = offset + 2;

                minTorqueMagnitude = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, offset).intValue() / 32.0;
                offset = offset + 2;
            }

            isPresent = (flags & 0x0100) != 0;
            if (isPresent) {
                //12 bit


                byte[] values = characteristic.getValue();

                // Java bytes are signed, so each one is masked below before it is shifted, which
                // keeps sign bits out of the result.
                int raw = values[offset];
                int raw2 = values[offset + 1];
                int raw3 = values[offset + 2];

                // Two 12-bit angles are packed into 3 bytes. Max uses byte 0 and the low nibble of
                // byte 1, and min uses the high nibble of byte 1 and all of byte 2. For bytes
                // 0x34, 0x12, 0xAB, max is 0x234 (564) and min is 0xAB1 (2737).
                maxAngle = (raw & 0xFF) | ((raw2 & 0x0F) << 8);
                minAngle = ((raw2 & 0xF0) >> 4) | ((raw3 & 0xFF) << 4);

                offset = offset + 3;
            }

            isPresent = (flags & 0x0200) != 0;
            if (isPresent) {
                topDeadSpotAngle = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset).intValue();
                offset = offset + 2;
            }
            isPresent = (flags & 0x0400) != 0;
            if (isPresent) {
                bottomDeadSpotAngle = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset).intValue();
                offset = offset + 2;
            }

            isPresent = (flags & 0x0800) != 0;
            if (isPresent) {
                // This is the last field read, so offset is not advanced. Integer division by 1000
                // truncates: raw 2500 yields 2.
                accumulatedEnergy = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset).intValue() / 1000;

            }


            // Fires once per parsed 2A63 packet, with every field either decoded or -1.
            listener.onCyclingPowerMeasurement(power, pedalPowerBalance, accumulatedTorque, cumulativeWheelRevolutions, lastCrankEventTime, maxForceMagnitude, minForceMagnitude, maxTorqueMagnitude, minTorqueMagnitude, maxAngle, minAngle, topDeadSpotAngle, bottomDeadSpotAngle, accumulatedEnergy);

        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Notifications enabled from onServicesDiscovered arrive here.
        parseCharacteristic(characteristic);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Failed reads are dropped without calling the listener.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            parseCharacteristic(characteristic);
        }

    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }

    /**
     * Enables notifications on the cycling power measurement characteristic.
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // Nothing is queued unless discovery succeeded and the device exposes service 1818. The
        // same service lookup then runs again to fetch characteristic 2A63.
        if (status == BluetoothGatt.GATT_SUCCESS && gatt.getService(UUID.fromString("00001818-0000-1000-8000-00805f9b34fb")) != null) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = gatt.getService(UUID.fromString("00001818-0000-1000-8000-00805f9b34fb")).getCharacteristic(UUID.fromString("00002a63-0000-1000-8000-00805f9b34fb"));
            actionQueue.addAction(new BluetoothAction(BluetoothAction.Action.NOTIFY, bluetoothGattCharacteristic, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE));
        }
    }

    @Override
    public void onUnexpectedDisconnect() {

    }

    @Override
    public void setBluetoothActionQueue(BluetoothActionQueue queue) {
        // The queue is needed before onServicesDiscovered runs.
        this.actionQueue = queue;
    }

    @Override
    public void setClientListener(BluetoothClient.BluetoothClientListener listener) {
        // The listener is needed before the first measurement is parsed.
        this.listener = listener;
    }


}
