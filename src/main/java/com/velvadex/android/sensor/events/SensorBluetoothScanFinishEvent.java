/*
 * Marker event with no data, signalling that a sensor Bluetooth scan finished.
 */
package com.velvadex.android.sensor.events;

public class SensorBluetoothScanFinishEvent {
}
