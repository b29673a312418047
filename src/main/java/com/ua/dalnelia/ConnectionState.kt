package com.ua.dalnelia

/**
 * A device's connection state as last reported: its address, the BluetoothProfile state it is in,
 * and the status that came with the change (0 for success; 78 when Bluetooth is off).
 */
data class ConnectionState(
    val deviceAddress: String,
    val currentState: Int,
    val status: Int
)
