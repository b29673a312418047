/*
 * Reports the result of enabling or disabling notifications; the manager treats a null exception
 * as success.
 */
package com.ua.belrefen.deviceinfo.callbacks;

public interface AtlasV2NotificationCallback {
    void onNotificationEnabled(Exception exception);
    void onNotificationDisabled(Exception exception);
}
