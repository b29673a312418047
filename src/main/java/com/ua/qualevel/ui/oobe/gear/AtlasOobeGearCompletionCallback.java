/*
 * Reports whether a gear creation started through AtlasOobeGearCallback succeeded.
 */
package com.ua.qualevel.ui.oobe.gear;

public interface AtlasOobeGearCompletionCallback {
    void onSuccess();
    void onFailure();
}
