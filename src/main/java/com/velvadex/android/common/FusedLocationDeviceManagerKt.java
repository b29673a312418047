/*
 * Holds two private string constants naming a preference file and key.
 */
package com.velvadex.android.common;

public final class FusedLocationDeviceManagerKt {
    private static final String PREF_NAME = "FusedDebugPrefs";
    private static final String FUSED_ENABLED = "fused_enabled";
}
