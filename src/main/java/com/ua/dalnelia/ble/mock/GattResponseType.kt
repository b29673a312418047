package com.ua.dalnelia.ble.mock

/**
 * The GATT request that a mocked device is answering.
 */
enum class GattResponseType {
    SERVICES,
    READ_CHARACTERISTIC,
    WRITE_CHARACTERISTIC,
    NOTIFY
}
