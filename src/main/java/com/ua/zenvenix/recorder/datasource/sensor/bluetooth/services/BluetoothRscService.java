/*
 * Decodes Running Speed and Cadence measurements from a Bluetooth LE sensor and passes speed,
 * cadence, stride length, total distance and a running flag to the client listener. After
 * discovery it queues a notification enable and then a read of the measurement characteristic.
 * Notifications are parsed and reported. The read result only has its flags checked: when bit 0x02
 * is set, a request to enable indications on the service's control point is queued. The listener
 * and queue come from the setters.
 */
package com.ua.zenvenix.recorder.datasource.sensor.bluetooth.services;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.BaseGattCallback;
import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.BluetoothAction;
import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.BluetoothActionQueue;
import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.BluetoothClient;
import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.GattAttributes;

import java.util.UUID;

public class BluetoothRscService implements BaseGattCallback.GattCallbackListener {

    private BluetoothClient.BluetoothClientListener listener;
    private BluetoothActionQueue actionQueue;

    /**
     * Only characteristic 2A53 is handled. An 8-bit flags byte, a 16-bit speed and an 8-bit
     * cadence are always present. Stride length and total distance follow only when their flag
     * bits are set.
     */
    private void parseCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (UUID.fromString("00002a53-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid())) {
            long cadence;

            int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);

            int offset = 1;
            // Resolution is 1/256 m/s: raw 768 gives 3.0.
            double speed_m_s = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset) / 256.0;
            offset = offset + 2;

            // Cadence is passed through unscaled.
            cadence = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset).intValue();
            offset = offset + 1;

            // -1 marks a value the packet did not include.
            double stride_length_m = -1.0;
            double total_distance_m = -1.0;

            if ((flags & 0x01) != 0) {
                // Resolution is 1/100: raw 150 gives 1.5.
                stride_length_m = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset) / 100.0;
                offset = offset + 2;
            }
            if ((flags & 0x02) != 0) {
                // Resolution is 1/10: raw 12345 gives 1234.5. This is the last field, so offset is
                // not advanced.
                total_distance_m = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, offset) / 10.0;
            }

            // Bit 0x04 carries no payload bytes of its own; when it is clear the listener gets
            // false.
            boolean running = (flags & 0x04) != 0;

            listener.onRscMeasurement(speed_m_s, cadence, total_distance_m, stride_length_m, running);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

        // Notifications enabled from onServicesDiscovered arrive here.
        parseCharacteristic(characteristic);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        // The read queued after discovery lands here. Its measurement values are not reported to
        // the listener; only the flags byte is checked.
        if (status == BluetoothGatt.GATT_SUCCESS && characteristic.getUuid().equals(UUID.fromString("00002a53-0000-1000-8000-00805f9b34fb"))) {
            int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            boolean controlPointPossible = (flags & 0x02) != 0;
            if (controlPointPossible) {
                // add the control point to the action queue
                BluetoothGattCharacteristic controlPoint = gatt.getService(UUID.fromString("00001814-0000-1000-8000-00805f9b34fb")).getCharacteristic(UUID.fromString(GattAttributes.CONTROL_POINT_CHARACTERISTIC));
                if (controlPoint != null) {
                    actionQueue.addAction(new BluetoothAction(BluetoothAction.Action.NOTIFY, controlPoint, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE));
                }
            }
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

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // Nothing is queued unless discovery succeeded and service 1814 exists.
        if (status == BluetoothGatt.GATT_SUCCESS &&
                gatt.getService(UUID.fromString("00001814-0000-1000-8000-00805f9b34fb")) != null) {
            BluetoothGattCharacteristic measurementCharacteristic = gatt.getService(UUID.fromString("00001814-0000-1000-8000-00805f9b34fb")).getCharacteristic(UUID.fromString("00002a53-0000-1000-8000-00805f9b34fb"));
            // Queued ahead of the read; the read's result can then trigger the control point
            // request in onCharacteristicRead.
            actionQueue.addAction(new BluetoothAction(BluetoothAction.Action.NOTIFY, measurementCharacteristic, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE));
            actionQueue.addAction(new BluetoothAction(BluetoothAction.Action.READ, measurementCharacteristic, null));
        }
    }

    @Override
    public void onUnexpectedDisconnect() {

    }


    @Override
    public void setBluetoothActionQueue(BluetoothActionQueue queue) {
        this.actionQueue = queue;
    }

    @Override
    public void setClientListener(BluetoothClient.BluetoothClientListener listener) {
        this.listener = listener;
    }
}
