package com.ua.dalnelia;

import android.bluetooth.BluetoothProfile;

/**
 * Keeps the state a connection is meant to be in and corrects the states the GATT layer reports by
 * the connect strategy: a link that drops while the user wants it connected turns into CONNECTING
 * when the strategy reconnects, while a disconnect the user asked for stays DISCONNECTED.
 */
public class ConnectionStateMachine {

    private ConnectStrategy connectStrategy;
    private int state = BluetoothProfile.STATE_DISCONNECTED;
    private boolean hasConnected;

    public ConnectionStateMachine(ConnectStrategy connectStrategy) {
        this.connectStrategy = connectStrategy != null ? connectStrategy : ConnectStrategy.DEFAULT;
    }

    public synchronized ConnectStrategy getConnectStrategy() {
        return connectStrategy;
    }

    public synchronized void setConnectStrategy(ConnectStrategy connectStrategy) {
        if (connectStrategy != null) {
            this.connectStrategy = connectStrategy;
        }
    }

    public synchronized int getState() {
        return state;
    }

    /**
     * Moves to the reported state and returns the state the connection is in after the strategy
     * has been applied.
     */
    public synchronized int updateState(int newState) {
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                hasConnected = true;
                state = BluetoothProfile.STATE_CONNECTED;
                break;
            case BluetoothProfile.STATE_CONNECTING:
                state = BluetoothProfile.STATE_CONNECTING;
                break;
            case BluetoothProfile.STATE_DISCONNECTING:
                state = BluetoothProfile.STATE_DISCONNECTING;
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                // A drop of a link the user still wants is reconnected when the strategy says so;
                // a requested disconnect, or a strategy without reconnect, ends disconnected.
                if ((state == BluetoothProfile.STATE_CONNECTED || state == BluetoothProfile.STATE_CONNECTING)
                        && connectStrategy.shouldReconnect()) {
                    state = BluetoothProfile.STATE_CONNECTING;
                } else {
                    state = BluetoothProfile.STATE_DISCONNECTED;
                    hasConnected = false;
                }
                break;
            default:
                state = newState;
                break;
        }
        return state;
    }

    /**
     * The GATT layer connects in the background (autoConnect) only for a reconnect of a link that
     * was connected before, under a strategy whose reconnects are indirect.
     */
    public synchronized boolean shouldAutoConnectGatt() {
        return hasConnected && connectStrategy.isIndirectReconnect();
    }
}
