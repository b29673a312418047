package com.velvadex.android.workout.adapter;

/**
 * Event for knowing that the user has dismissed the HOVR conversion cell.
 */
public class HovrConversionDismissedEvent {

}
