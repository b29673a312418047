package com.velvadex.android.event.type;

/**
 * Posted on the event bus when the user has gone through the record screen's "what's new"
 * carousel.
 */
public class WhatsNewCompletedEvent {
}
