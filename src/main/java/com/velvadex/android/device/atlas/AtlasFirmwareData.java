/*
 * Builds the list of firmware packages for an Atlas device. Version-1 devices get a single
 * TiFirmware over the raw bytes passed in. For version-2 devices, getV2Firmwares() matches the
 * reported revision against AtlasV2DeviceWrapper's supported list and picks an ordered upgrade
 * path for that level. It builds each step as an AtlasV2Firmware from Emp images parsed out of
 * streams in the resource-id map, rewinding each stream before parsing so one image can be reused
 * across steps. An empty or unknown revision, or an IOException, yields an empty list.
 */
package com.velvadex.android.device.atlas;

import android.support.v4.util.SparseArrayCompat;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence;
import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.belrefen.fota.AtlasV2Firmware;
import com.ua.belrefen.fota.ContainerParser;
import com.ua.belrefen.fota.Emp;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.ti.TiFirmware;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AtlasFirmwareData {
    private static final String TAG = AtlasFirmwareData.class.getSimpleName();

    private byte[] v1Data;
    /**
     * Keyed by raw resource id; each stream must support reset(), since an image is parsed again
     * from its mark every time it is used.
     */
    private SparseArrayCompat<InputStream> v2InputStreamMap;

    public AtlasFirmwareData(byte[] v1Data, SparseArrayCompat<InputStream> v2InputStreamMap) {
        this.v1Data = v1Data;
        this.v2InputStreamMap = v2InputStreamMap;
    }

    public List<Firmware> getV1Firmwares(String currentFwRevision) {
        List<Firmware> firmwareList = new ArrayList<>();
        firmwareList.add(new TiFirmware(v1Data));

        return firmwareList;
    }

    /**
     * Example: "1.0.9" gives two packages, the OTP write fix and then a bundle of 1.1.10-p,
     * 1.2.4-p and the latest image; "1.2.4-p" gives only the latest image.
     */
    public List<Firmware> getV2Firmwares(String currentFwRevision) {
        if (currentFwRevision == null || currentFwRevision.isEmpty()) {
            MmfLogger.error(TAG + " Cannot get Firmware for null FW revision");

            return Collections.emptyList();
        }

        // Returns the canonical string from the supported list, so the switch below matches that
        // string rather than the device's raw text.
        String firmwareLevel = getFirmwareLevel(currentFwRevision);

        if (firmwareLevel == null) {
            MmfLogger.error(TAG + " Unable to match current firmware with a supported version: " + currentFwRevision);

            return Collections.emptyList();
        }

        try {
            switch (firmwareLevel) {
                case "0.2.26 (Jul  5 2017)":
                    return getFullUpgradePath();
                case "1.0.10":
                case "1.0.9":
                    return getInitialProdReleasePath();
                case "1.1.10":
                case "1.1.10-p":
                    return get1110UpgradePath();
                case "1.2.4-p":
                    return Collections.singletonList(getLatestPatch());
                // A supported level with no case here falls through to an empty list.
                default:
                    break;
            }
        } catch (IOException e) {
            MmfLogger.error(TAG + " Error getting firmwares", e);

            return Collections.emptyList();
        }

        return Collections.emptyList();
    }

    /**
     * A resource id missing from the map gives null and the reset() call throws; otherwise reset()
     * rewinds to the stream's mark so repeated requests parse the same bytes.
     */
    private Emp getEmpForFirmwareResource(int firmware, String firmwareLevel) throws IOException {
        InputStream firmwareStream = v2InputStreamMap.get(firmware);
        firmwareStream.reset();

        return ContainerParser.parseEmpInputStream(firmwareStream, firmwareLevel);
    }

    /**
     * The first supported version that compareVersions ranks equal wins, so list order decides
     * ties.
     */
    private String getFirmwareLevel(String currentFwRevision) {
        for (String supportedV2FwVersion : AtlasV2DeviceWrapper.V2_SUPPORTED_FIRMWARE_VERSIONS) {
            if (AtlasFotaUtil.compareVersions(currentFwRevision, supportedV2FwVersion) == 0) {
                return supportedV2FwVersion;
            }
        }

        return null;
    }

    private List<Firmware> getFullUpgradePath() throws IOException {
        List<Firmware> v2FirmwareList = new ArrayList<>();

        // 1. Apply OTP Fix
        v2FirmwareList.add(getOtpWriteFix());

        // 2. Apply 1.1.10 OTP Upgrade
        v2FirmwareList.add(get1110Upgrade());

        // 3. Apply 1.2.4-p OTP patch + Latest
        v2FirmwareList.add(get124Through130Bundle());

        return v2FirmwareList;
    }

    private List<Firmware> get1110UpgradePath() throws IOException {
        List<Firmware> v2FirmwareList = new ArrayList<>();

        // 1. Apply OTP Fix
        v2FirmwareList.add(getOtpWriteFix());

        // 2. Apply 1.2.4-p OTP patch + Latest
        v2FirmwareList.add(get124Through130Bundle());

        return v2FirmwareList;
    }

    private List<Firmware> getInitialProdReleasePath() throws IOException {
        List<Firmware> v2FirmwareList = new ArrayList<>();

        // 1. Apply OTP Fix
        v2FirmwareList.add(getOtpWriteFix());

        // 2. Apply multi-image bundle
        v2FirmwareList.add(get1110Through130Bundle());

        return v2FirmwareList;
    }

    private Firmware getOtpWriteFix() throws IOException {
        List<Emp> empList = new ArrayList<>();
        empList.add(getEmpForFirmwareResource(R.raw.uapod_otp_write_blocking_signed, "OTP Write Fix"));

        return new AtlasV2Firmware(empList);
    }

    private Firmware get1110Upgrade() throws IOException {
        List<Emp> empList = new ArrayList<>();
        empList.add(getEmpForFirmwareResource(R.raw.uapod_1_1_10_otp_signed, "1.1.10"));

        return new AtlasV2Firmware(empList);
    }

    /**
     * The 1.1.10-p and 1.2.4-p images share this one package with the latest image, in list order.
     */
    private Firmware get1110Through130Bundle() throws IOException {
        List<Emp> emps = new ArrayList<>();
        emps.add(getEmpForFirmwareResource(R.raw.uapod_1_1_10_p_otp_signed, "1.1.10-p"));
        emps.add(getEmpForFirmwareResource(R.raw.uapod_1_2_4_p_otp_signed, "1.2.4-p"));
        emps.add(getLatestEmp());

        return new AtlasV2Firmware(emps);
    }

    private Firmware get124Through130Bundle() throws IOException {
        List<Emp> emps = new ArrayList<>();
        emps.add(getEmpForFirmwareResource(R.raw.uapod_1_2_4_p_otp_signed, "1.2.4-p"));
        emps.add(getLatestEmp());

        return new AtlasV2Firmware(emps);
    }

    /**
     * Used when the device is already on 1.2.4-p and needs only the latest image.
     */
    private Firmware getLatestPatch() throws IOException {
        List<Emp> empList = new ArrayList<>();
        empList.add(getLatestEmp());

        return new AtlasV2Firmware(empList);
    }

    private Emp getLatestEmp() throws IOException {
        Emp emp;
        // A debug persistence flag switches the latest step between the IRAM and OTP builds of the
        // 1.3.0-p image.
        if (AtlasDebugPersistence.getInstance().shouldUseIramFw()) {
            emp = getEmpForFirmwareResource(R.raw.uapod_1_3_0_p_iram_signed, "1.3.0-p-IRAM");
        } else {
            emp = getEmpForFirmwareResource(R.raw.uapod_1_3_0_p_otp_signed, "1.3.0-p");
        }

        return emp;
    }
}
