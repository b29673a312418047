package com.ua.belrefen.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.core.debugtool.AtlasDebugFilter;
import com.ua.qualevel.core.scan.data.AtlasDeviceStatus;
import com.ua.qualevel.core.scan.data.AtlasScanFormat;
import com.ua.belrefen.scan.AtlasV2XScanData;
import com.ua.belrefen.scan.AtlasV2XScanParser;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Matches Atlas V2X devices by name and, unless turned off, by a scan record that reports a usable
 * device mode.
 */
public class AtlasV2XDeviceFilter implements DeviceFilter {

    private static final String TAG = "AtlasV2XDeviceFilter";

    public static final Parcelable.Creator<AtlasV2XDeviceFilter> CREATOR = new Parcelable.Creator<AtlasV2XDeviceFilter>() {
        @Override
        public AtlasV2XDeviceFilter createFromParcel(final Parcel source) {
            return new AtlasV2XDeviceFilter(source);
        }

        @Override
        public AtlasV2XDeviceFilter[] newArray(final int size) {
            return new AtlasV2XDeviceFilter[size];
        }
    };

    // Additional filter that can pull information out of the device
    private AtlasDebugFilter atlasDebugFilter;
    /**
     * Holds the parser used to read scan records; it is only used when scan-record validation is
     * on.
     */
    private AtlasV2XScanParser scanParser;
    private boolean validateScanRecord;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        final List<Class<? extends DeviceModule>> requiredModules = new ArrayList<>();
        // A match can only be turned into a device when AtlasV2XModule is registered.
        requiredModules.add(AtlasV2XModule.class);
        return requiredModules;
    }

    /**
     * If this method returns true when a device matches this filter,
     * the Scanner should stop scanning.
     *
     * @return true if a device can be selected from scanning alone
     */
    @Override
    public boolean isAllMatchesFound() {
        // Always false, so scanning continues after a match.
        return false;
    }

    /**
     * Checks whether the given name is an Atlas V2X device name.
     *
     */
    public static boolean isAtlasV2XDeviceName(final String name) {
        // true for names that start with "UA FP" or equal "EM9304 Bootloader"
        return (name != null
                        && (name.startsWith("UA FP")
                        || isBootloader(name)));
    }

    /**
     * A AtlasV2XDeviceFilter - filters for devices with Atlas V2X names.
     * By default, the scan record is also validated.
     */
    public AtlasV2XDeviceFilter() {
        // The default filter validates scan records and has no debug filter.
        this(true, null, new AtlasV2XScanParser());
    }

    /**
     * A AtlasV2XDeviceFilter - filters for devices with Atlas V2X names.
     * By default, the scan record is also validated.
     *
     * @param atlasDebugFilter Additional filter applied to matching devices
     */
    public AtlasV2XDeviceFilter(@NonNull final AtlasDebugFilter atlasDebugFilter) {
        // Keeps scan-record validation on and adds the given debug filter.
        this(true, atlasDebugFilter);
    }

    /**
     * A AtlasV2XDeviceFilter - filters for devices with Atlas V2X names.
     *
     * @param validateScanRecord Whether to validate the scan record as well as the name
     */
    public AtlasV2XDeviceFilter(boolean validateScanRecord) {
        // Leaves out the debug filter; the validateScanRecord argument decides whether scan
        // records are checked.
        this(validateScanRecord, null);
    }

    /**
     * A AtlasV2XDeviceFilter - filters for devices with Atlas V2X names.
     *
     * @param validateScanRecord Whether to validate the scan record as well as the name
     * @param atlasDebugFilter Additional filter applied to matching devices
     */
    public AtlasV2XDeviceFilter(boolean validateScanRecord, @Nullable final AtlasDebugFilter atlasDebugFilter) {
        // Supplies a new scan parser so callers do not have to create one.
        this(validateScanRecord, atlasDebugFilter, new AtlasV2XScanParser());
    }

    /**
     * Lets the caller supply the scan parser used for validation.
     */
    public AtlasV2XDeviceFilter(boolean validateScanRecord,
                                @Nullable final AtlasDebugFilter atlasDebugFilter,
                                @NonNull final AtlasV2XScanParser scanParser) {
        this.atlasDebugFilter = atlasDebugFilter;
        this.scanParser = scanParser;
        this.validateScanRecord = validateScanRecord;
    }

    /**
     * Creates a filter without scan record validation from a parcel
     *
     * @param source Parcel source
     */
    public AtlasV2XDeviceFilter(final Parcel source) { }

    /**
     * Needs an exact, case-sensitive match; the caller must pass a non-null name.
     */
    private static boolean isBootloader(String deviceName) {
        return deviceName.equals("EM9304 Bootloader");
    }

    /**
     * Determine whether specified device should be added to list of found devices
     *
     * @param device Device to check
     */
    @Override
    public boolean isMatch(final Device device) {
        // A null device, or a name that is neither "UA FP..." nor the bootloader name, is rejected
        // before anything else.
        if (device == null) {
            return false;
        }

        if (!isAtlasV2XDeviceName(device.getName())) {
            return false;
        }

        // The scan record of a bootloader device is not validated.
        boolean validate = validateScanRecord && !isBootloader(device.getName());

        // A missing scan record fails validation only when validation is on; otherwise it is
        // ignored.
        byte[] scanRecord = device.getScanRecord();
        if (validate && !isValidScanRecord(scanRecord)) {
            return false;
        }

        // The debug filter runs last, after both the name check and the scan-record check have
        // passed.
        if (atlasDebugFilter != null) {
            return atlasDebugFilter.isMatch(device);
        } else {
            return true;
        }
    }

    /**
     * Returns true only for a scan record that parses, has a device status, and reports a mode
     * other than factory or unknown.
     */
    private boolean isValidScanRecord(@Nullable byte[] scanRecord) {
        if (scanRecord == null) {
            return false;
        }
        AtlasV2XScanData scanData = scanParser.getScanData(scanRecord);
        if (scanData == null) {
            return false;
        }
        AtlasDeviceStatus status = scanData.getAtlasDeviceStatus();
        if (status == null) {
            return false;
        }
        AtlasScanFormat scanFormat = status.getAtlasScanFormat();
        // Factory and unknown modes are both rejected; any other scan format is accepted.
        if (scanFormat != AtlasScanFormat.ATLAS_V2_5_FACTORY
                && scanFormat != AtlasScanFormat.UNKNOWN) {
            return true;
        }

        // A rejected mode is reported to analytics as either factory or unknown before the method
        // returns false.
        AtlasAnalyticsUtil.trackAnalytics(
                "atlasGeneric",
                "atlas_factory_mode",
                "device_mode",
                scanFormat == AtlasScanFormat.ATLAS_V2_5_FACTORY  ? "atlas_v2x_factory" : "unknown"
        );

        DeviceLog.warn(Arrays.asList(LogTags.BLUETOOTH, LogTags.BELREFEN), AtlasV2XDeviceFilter.class.getSimpleName(),
                "Device in %s Mode, failed scan validation", scanFormat.name());
        return false;
    }

    /**
     * If this method returns true, only extended Bluetooth™ LE scanning should be used.
     * Otherwise, both BTLE and BTC scanning will occur simultaneously.
     *
     * @return true if only Bluetooth™ LE scanning should be used to find this device.
     */
    @Override
    public boolean scanBleOnly() {
        // Always false, so both BLE and classic scanning run.
        return false;
    }

    /**
     * Nothing is written, so a rebuilt filter comes from the empty parcel constructor: no debug
     * filter, no parser, and no scan-record validation.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) { }
}
