package com.ua.dalnelia.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;

import com.ua.dalnelia.Action;
import com.ua.dalnelia.DeviceConnectionCallback;

/**
 * A Ble Action object is used by the Ble Connection to do different actions on the characteristic, such as Read and Write.
 * Each action works on a single characteristic.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleAction implements Action {


    /**
     * Action type codes returned by getType; a notification action names itself by its descriptor
     * UUID, the others by their characteristic UUID.
     */
    public static final int TYPE_WRITE          = 1;
    public static final int TYPE_READ           = 2;
    public static final int TYPE_NOTIFICATION   = 3;
    /**
     * The characteristic that this action is run on.
     */
    private BluetoothGattCharacteristic characteristic;

    /**
     * The action type of this ble action, this can be either READ, WRITE or NOTIFICATION
     */
    private int actionType;

    /**
     * The value to write to the characteristic. To get the value that was just read, get the
     * value from the {@link #characteristic}
     */
    private byte[] value;

    private boolean isBlockingAction = false;

    private DeviceConnectionCallback callback;
    private long timeout;

    private boolean notificationsEnabled;
    private BluetoothGattDescriptor descriptor;

    /**
     * Uses a default timeout of 3000, the same default as the read and write factories.
     */
    public static BleAction createNotificationAction(BluetoothGattCharacteristic characteristic, boolean notificationsEnabled, BluetoothGattDescriptor descriptor, DeviceConnectionCallback callback) {
        return createNotificationAction(characteristic, notificationsEnabled, descriptor, 3000, callback);
    }

    /**
     * The value field stays null for notification actions; the enable flag and descriptor carry
     * what is sent instead.
     */
    public static BleAction createNotificationAction(BluetoothGattCharacteristic characteristic, boolean notificationsEnabled, BluetoothGattDescriptor descriptor, long timeout, DeviceConnectionCallback callback) {
        BleAction action = new BleAction();
        action.characteristic = characteristic;
        action.notificationsEnabled = notificationsEnabled;
        action.descriptor = descriptor;
        action.actionType = TYPE_NOTIFICATION;
        action.callback = callback;
        action.timeout = timeout;
        return action;
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static BleAction createWriteAction(BluetoothGattCharacteristic characteristic, DeviceConnectionCallback callback) {
        return createWriteAction(characteristic, 3000, callback);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static BleAction createWriteAction(BluetoothGattCharacteristic characteristic, long timeout, DeviceConnectionCallback callback) {
        // The write payload is taken from the characteristic's value at creation time, so set the
        // characteristic value before calling this.
        BleAction action = new BleAction();
        action.actionType = TYPE_WRITE;
        action.characteristic = characteristic;
        // Throws NullPointerException if the characteristic is null.
        action.value = characteristic.getValue();
        action.callback = callback;
        action.timeout = timeout;
        return action;
    }



    public static BleAction createReadAction(BluetoothGattCharacteristic characteristic, DeviceConnectionCallback callback) {
        return createReadAction(characteristic, 3000, callback);
    }

    public static BleAction createReadAction(BluetoothGattCharacteristic characteristic, long timeout, DeviceConnectionCallback callback) {
        // Read actions also capture the current characteristic value, although the result of a
        // read comes back through the callback.
        BleAction action = new BleAction();
        action.actionType = TYPE_READ;
        action.characteristic = characteristic;
        action.value = characteristic.getValue();
        action.callback = callback;
        action.timeout = timeout;
        return action;
    }


    public DeviceConnectionCallback getCallback() {
        return callback;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    /**
     * Returns the Characteristic to use in a notification
     * @return a {@link BluetoothGattCharacteristic} to read from or write to on the peripheral device
     */
    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    /**
     * Returns the descriptor to use in a notification
     * @return the descriptor of the notification to enable. Null if no notification action
     */
    public BluetoothGattDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns the data to write to the characteristic
     * @return the data to write
     */
    public byte[] getValue()
    {
        return value;
    }

    @Override
    public String getName() {
        // Notification actions are named by the descriptor UUID, so the descriptor must be
        // non-null here or this throws NullPointerException.
        if(getType() == TYPE_NOTIFICATION){
            return getDescriptor().getUuid().toString();
        }
        // Read and write actions need a non-null characteristic to be named.
        return getCharacteristic().getUuid().toString();
    }

    @Override
    public int getType() {
        return actionType;
    }

    @Override
    public boolean isBlockingAction() {
        return isBlockingAction;
    }

    @Override
    public void setBlocking(boolean isBlockingAction) {
        // Defaults to false; only changes when the caller sets it explicitly.
        this.isBlockingAction = isBlockingAction;
    }

    @Override
    public long getTimeout(){
        return timeout;
    }

}
