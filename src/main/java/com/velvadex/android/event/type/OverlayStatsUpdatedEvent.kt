/*
 * An empty event type used on the event bus as a signal that carries no payload.
 */
package com.velvadex.android.event.type

class OverlayStatsUpdatedEvent {
}
