/*
 * Receives the results of the two FOTA test writes, each as a success boolean.
 */
package com.ua.qualevel.deviceinfo;

public interface AtlasFotaModeCallback {
    void onTestModeEnabled(boolean success);
    void onTestDataEnabled(boolean success);
}
