/*
 * Holds only a private log tag string; nothing else is declared.
 */
package com.velvadex.android.device.atlas;

public final class AtlasDeviceRestoreTaskTestKt {
    private static final String TAG = "AtlasDeviceRestoreTask";
}
