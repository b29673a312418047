/*
 * Receives whether the FOTA test-data read matched its expected bytes.
 */
package com.ua.qualevel.deviceinfo;

public interface AtlasFotaModeReadCallback {
    void onFotaModeRead(boolean valid);
}
