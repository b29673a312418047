/*
 * Keeps one DiscoveryResult in a static field. The auto-detect callback sets it when a BLE
 * connection succeeds, and clear() resets it to null. INSTANCE carries no state of its own.
 */
package com.ua.qualevel.control.autoDetect;

import com.ua.dalnelia.DiscoveryResult;

import kotlin.jvm.JvmStatic;

public final class AtlasAutoDetectScanCache {

    public static final AtlasAutoDetectScanCache INSTANCE = new AtlasAutoDetectScanCache();

    private static DiscoveryResult atlasDiscoveryResult;

    private AtlasAutoDetectScanCache() {
    }

    @JvmStatic
    public static final void clear() {
        atlasDiscoveryResult = null;
    }

    public static final DiscoveryResult getAtlasDiscoveryResult() {
        return atlasDiscoveryResult;
    }

    public static final void setAtlasDiscoveryResult(DiscoveryResult discoveryResult) {
        atlasDiscoveryResult = discoveryResult;
    }
}
