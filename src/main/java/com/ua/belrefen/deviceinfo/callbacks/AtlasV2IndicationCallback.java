/*
 * Reports the result of enabling indications; the manager treats a null exception as success.
 */
package com.ua.belrefen.deviceinfo.callbacks;

public interface AtlasV2IndicationCallback {
    void onIndicatorEnabled(Exception exception);
}
