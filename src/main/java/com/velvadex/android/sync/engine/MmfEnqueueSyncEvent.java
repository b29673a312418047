package com.velvadex.android.sync.engine;

/**
 * Posted on the event bus to ask for a foreground sync.
 */
public class MmfEnqueueSyncEvent {
}
