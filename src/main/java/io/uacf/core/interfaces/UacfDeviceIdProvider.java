package io.uacf.core.interfaces;

/**
 * Supplies a stable id for this install of the app.
 */
public interface UacfDeviceIdProvider {
    String getDeviceId();
}
