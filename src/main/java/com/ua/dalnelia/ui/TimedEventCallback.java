package com.ua.dalnelia.ui;

/**
 * The device SDK's timer callback under the name its screens use.
 */
public interface TimedEventCallback extends com.ua.dalnelia.TimedEventCallback {
}
