package com.velvadex.android.event.type;

/**
 * Posted on the event bus once a screen's map is ready to draw.
 */
public class MapReadyEvent {
}
