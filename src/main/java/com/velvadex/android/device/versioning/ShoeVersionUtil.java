/*
 * Resolves a shoe device's version from its hardware revision string, falling back to its
 * advertised name when the revision is missing or yields the unknown version. The static methods
 * do this through the version type's companion helpers. The instance method, reached through the
 * shared singleton, classifies a name with the two device-name filters.
 */
package com.velvadex.android.device.versioning;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.belrefen.common.AtlasV2DeviceFilter;
import com.ua.belrefen.common.AtlasV2XDeviceFilter;
import com.ua.dalnelia.DeviceLog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShoeVersionUtil {
    public static final int $stable = 0;
    /**
     * Single shared instance, and the only way to call the non-static name classifier, because the
     * constructor is private.
     */
    public static final ShoeVersionUtil INSTANCE = new ShoeVersionUtil();
    /**
     * Log tag for the error written when neither source gives a version.
     */
    private static final String TAG = ShoeVersionUtil.class.getSimpleName();

    private ShoeVersionUtil() {
    }

    /**
     * Pulls both identifiers from the shoe data and defers to the two-string overload, so the same
     * fallback rules apply.
     */
    @JvmStatic
    public static final ShoeVersion getAtlasDeviceVersion(@NotNull AtlasShoeData data) {
        return getAtlasDeviceVersion(data.getHardwareVersion(), data.getAdvertisedName());
    }

    @JvmStatic
    @NotNull
    public static final ShoeVersion getAtlasDeviceVersion(@Nullable String hardwareVersion, @Nullable String advertisedName) {
        ShoeVersion version;
        // A null revision skips parsing and starts as unknown, so the advertised name decides.
        if (hardwareVersion != null) {
            version = ShoeVersion.Companion.getDevicePodVersionFromHardwareRevision(hardwareVersion);
        } else {
            version = ShoeVersion.SHOE_VERSION_UNKNOWN;
        }
        // Only an unknown result triggers the fallback; any other version parsed from the revision
        // is returned as is.
        if (version == ShoeVersion.SHOE_VERSION_UNKNOWN) {
            // Couldn't figure any thing out from hardware revision so we will use Advertised Name
            if (advertisedName == null) {
                // With no name either, the error is logged and unknown is returned; nothing is
                // thrown.
                DeviceLog.error(
                        CollectionsKt.listOf(LogTags.VALIDATION),
                        ShoeVersionUtil.TAG,
                        "Invalid AtlasShoeData version: HardwareVersion:" + hardwareVersion + ", Advertised Name: null"
                );
            } else {
               version = ShoeVersion.Companion.getDeviceVersionFromAdvertisedName(advertisedName);
            }
        }
        return version;
    }

    public final ShoeVersion getAtlasDeviceVersionFromAdvertisedName(@NotNull String advertisedName) {
        // The V2X filter is checked before the V2 filter, so a name that passes both is reported
        // as V2X.
        if (AtlasV2XDeviceFilter.isAtlasV2XDeviceName(advertisedName)) {
            return ShoeVersion.SHOE_VERSION_V2X;
        }
        // Every name that fails both filters, including an empty or unrelated name, is treated as
        // V1, so this method never returns unknown.
        return AtlasV2DeviceFilter.isAtlasV2DeviceName(advertisedName) ? ShoeVersion.SHOE_VERSION_V2 : ShoeVersion.SHOE_VERSION_V1;
    }
}
