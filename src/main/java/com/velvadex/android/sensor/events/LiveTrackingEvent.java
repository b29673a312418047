package com.velvadex.android.sensor.events;

/**
 * A marker event with no fields; its type alone signals that the live tracking setting (kept in
 * UserInfo) was turned on or off.
 */
public class LiveTrackingEvent {
}
