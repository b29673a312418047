/*
 * Builds a lookup table from firmware upgrade paths and picks the update that applies to a device.
 * The constructor passes the paths to createPathMapFromPaths$mobile_app, which stores each usable
 * update under its path's firmware, its hardware revision and its model, joined by plus signs.
 * getUpdateForFirmware gets candidate keys, most specific first, from
 * getPrioritizedSearchList$mobile_app and returns the first one in the map.
 */
package com.velvadex.android.device.atlas.firmware;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AtlasFirmwarePathMap {
    public static final int $stable = 8;

    /**
     * Keys read firmware+hardware+model; a later update with the same key replaces the earlier
     * one.
     */
    private final Map<String, AtlasFirmwareUpdate> pathMap = new HashMap<String, AtlasFirmwareUpdate>();


    public AtlasFirmwarePathMap(AtlasFirmwareUpgradePath[] firmwarePaths) {
        createPathMapFromPaths$mobile_app(firmwarePaths);
    }


    // Holder for annotations on the pathMap property.
    public static void getPathMap$mobile_app$annotations() {}


    /**
     * Every element of the array must be non-null, because its updates field is read without a
     * check.
     */
    public final void createPathMapFromPaths$mobile_app(AtlasFirmwareUpgradePath[] firmwarePaths) {

        if (firmwarePaths == null) {
            throw new NullPointerException("parameter firmwarePaths");
        }

        // Paths with a null or empty updates array add nothing.
        List<AtlasFirmwareUpgradePath> nonNullPaths = new ArrayList<AtlasFirmwareUpgradePath>();
        for (AtlasFirmwareUpgradePath path : firmwarePaths) {
            if (path.updates == null || path.updates.length == 0) {
                continue;
            }
            nonNullPaths.add(path);
        }

        for (AtlasFirmwareUpgradePath path : nonNullPaths) {

            AtlasFirmwareUpdate[] firmwarePathUpdates = path.updates;
            if (firmwarePathUpdates == null) {
                continue;
            }

            // Null updates and updates without a model are dropped, since the model is part of the
            // key.
            List<AtlasFirmwareUpdate> firmwarePathUpdateObjects = new ArrayList<AtlasFirmwareUpdate>();
            for (AtlasFirmwareUpdate update : firmwarePathUpdates) {

                if (update == null) {
                    continue;
                }
                if (update.getModel() == null) {
                    continue;
                }
                firmwarePathUpdateObjects.add(update);
            }

            for (AtlasFirmwareUpdate update : firmwarePathUpdateObjects) {

                String key;
                String fw_version = path.firmware;
                String hw_version = update.getHardware_revision();
                String model_code = update.getModel();

                if (hw_version == null || hw_version.length() <= 0) {
                    // If the hw version is not specified, assume that it is
                    // compatible with all hw versions.
                    hw_version = "*";
                    // This writes the wildcard back into the update, so the same object reports
                    // "*" afterwards.
                    update.setHardware_revision(hw_version);
                }
                // Example: firmware "2.1", hardware "B", model "M1" gives "2.1+B+M1", or
                // "2.1+*+M1" with no hardware.
                key = fw_version + "+" + hw_version + "+" + model_code;
                pathMap.put(key, update);
            }
        }
    }


    /**
     * Returns eight keys when hardwareVersion is non-empty and four otherwise; each group puts "*"
     * for the revision, then the model, then both.
     */
    public final List<String> getPrioritizedSearchList$mobile_app(String firmwareVersion, String hardwareVersion, String modelCode, int revisionCode) {

        if (firmwareVersion == null) {
            throw new NullPointerException("parameter firmwareVersion");
        }
        if (modelCode == null) {
            throw new NullPointerException("parameter modelCode");
        }

        List<String> searchList = new ArrayList<String>();

        // A null or empty hardware version leaves only the firmware+model+revision forms.
        if (hardwareVersion != null && hardwareVersion.length() != 0) {

            // Specific levels that we want to check for matching.  They go from highest order of specificity down to lowest.
            searchList.add(firmwareVersion + "+" + hardwareVersion + "+" + modelCode + "+" + revisionCode);
            searchList.add(firmwareVersion + "+" + hardwareVersion + "+" + modelCode + "+" + "*");
            searchList.add(firmwareVersion + "+" + hardwareVersion + "+" + "*" + "+" + revisionCode);
            searchList.add(firmwareVersion + "+" + hardwareVersion + "+" + "*" + "+" + "*");
        }

        // Less specific.
        searchList.add(firmwareVersion + "+" + modelCode + "+" + revisionCode);
        searchList.add(firmwareVersion + "+" + modelCode + "+" + "*");
        searchList.add(firmwareVersion + "+" + "*" + "+" + revisionCode);
        searchList.add(firmwareVersion + "+" + "*" + "+" + "*");

        return searchList;
    }


    /**
     * Returns null when no candidate key is in the map.
     */
    public final AtlasFirmwareUpdate getUpdateForFirmware(String firmwareVersion, String hardwareVersion, String modelCode, int revisionCode) {

        if (firmwareVersion == null) {
            throw new NullPointerException("parameter firmwareVersion");
        }
        if (modelCode == null) {
            throw new NullPointerException("parameter modelCode");
        }

        AtlasFirmwareUpdate update = null;

        List<String> searchStrings = getPrioritizedSearchList$mobile_app(firmwareVersion, hardwareVersion, modelCode, revisionCode);
        for (String searchString : searchStrings) {
            update = pathMap.get(searchString);
            // Stopping at the first hit lets earlier, more specific keys win over wildcard ones.
            if (update != null) {
                break;
            }
        }

        return update;
    }


    /**
     * The live map is returned, so caller changes affect later lookups.
     */
    public final Map<String, AtlasFirmwareUpdate> getPathMap$mobile_app() {
        return pathMap;
    }
}
