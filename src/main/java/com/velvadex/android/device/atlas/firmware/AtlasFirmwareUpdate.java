/*
 * Holds one firmware update entry as Gson reads it from JSON: a forced flag, the hardware revision
 * and model it targets, and its actions. getVersionLevelStrings turns the actions into the
 * firmware version in effect at each step.
 */
package com.velvadex.android.device.atlas.firmware;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class AtlasFirmwareUpdate {
    public static final int $stable = 8;

    @SerializedName(value = "forced")
    private boolean forced;

    @SerializedName(value = "hardware_revision")
    private String hardware_revision;

    @SerializedName(value = "model")
    private String model;

    @SerializedName(value = "actions")
    private AtlasFirmwareAction[] actions;

    public final boolean getForced() {
        return forced;
    }


    public final void setForced(boolean value) {
        forced = value;
    }


    public final String getHardware_revision() {
        return hardware_revision;
    }


    /**
     * The path map calls this to store "*" when the revision is missing.
     */
    public final void setHardware_revision(String value) {
        hardware_revision = value;
    }


    public final String getModel() {
        return model;
    }


    public final void setModel(String value) {
        model = value;
    }


    public final AtlasFirmwareAction[] getActions() {
        return this.actions;
    }


    public final void setActions(AtlasFirmwareAction[] value) {
        actions = value;
    }


    /**
     * Returns one version per action, starting from firmwareVersion, or an empty list when actions
     * is null; for "1.0" and action versions "2.0", null, "3.0" it gives "2.0", "2.0", "3.0".
     */
    public final List<String> getVersionLevelStrings(String firmwareVersion) {

        if (firmwareVersion == null) {
            throw new NullPointerException("parameter firmwareVersion");
        }

        List<String> versionLevelStrings = new ArrayList<String>();

        AtlasFirmwareAction[] actions = this.actions;
        if (actions != null) {
            for (AtlasFirmwareAction action : actions) {
                String versionStr = action.getVersion();
                // A specified version carries over to following actions without one.
                if (versionStr != null && versionStr.length() > 0) {
                    firmwareVersion = versionStr;
                }
                versionLevelStrings.add(firmwareVersion);
            }
        }

        return versionLevelStrings;
    }
}
