package com.ua.dalnelia;

/**
 * Called each time a TimedEventController's period ends.
 */
public interface TimedEventCallback {
    void timerEventTriggered();
}
