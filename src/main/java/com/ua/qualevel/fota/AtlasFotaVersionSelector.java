/*
 * Maps a device revision string to the FOTA step sequence for that firmware. getVersion parses the
 * string into integer segments through AtlasFotaUtil and checks the first two against 1.1 with
 * isBelowVersion11. It returns an AtlasFota0988 or an AtlasFota111 whose getVersionString reports
 * the caller's string instead of the class's fixed one. Null, empty or unusable input yields null
 * rather than a version.
 */
package com.ua.qualevel.fota;

import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.qualevel.fota.version.AtlasFota0988;
import com.ua.qualevel.fota.version.AtlasFota111;
import com.ua.dalnelia.ble.feature.fota.FotaVersion;

public class AtlasFotaVersionSelector {

    private static final String TAG = AtlasFotaVersionSelector.class.getSimpleName();
    private static final int EXPECTED_MAJOR_VERSION = 1;
    private static final int EXPECTED_MINOR_VERSION = 1;
    private static final int MINIMUM_VERSION_SEGMENTS = 2;
    private static final int MAJOR_VERSION_INDEX = 0;
    private static final int MINOR_VERSION_INDEX = 1;

    /**
     * Callers must handle a null result; only a parsed array with at least two segments reaches
     * the version comparison.
     */
    public static FotaVersion getVersion(String versionString) throws NumberFormatException {
        if (versionString == null || versionString.isEmpty()) {
            return null;
        }
        else {
            final int[] version = AtlasFotaUtil.convertRevisionStringToVersionArray(versionString);

            // Cannot continue if version is not available, or if versionString is malformed.
            if (version == null || version.length < MINIMUM_VERSION_SEGMENTS) {
                return null;
            }
            else {
                // Versions below 1.1 should use the 0988 FOTA version steps.
                if (isBelowVersion11(version)) {
                    return get0988Version(versionString);
                }
                // Versions at 1.1 or above may use the default 111 FOTA version steps.
                else {
                    return get111Version(versionString);
                }
            }
        }
    }

    /**
     * Compares the major segment, then the minor one; it reads indexes 0 and 1, so the array needs
     * two segments. Examples: {0,9} and {1,0} give true, while {1,1} and {2,0} give false.
     */
    static boolean isBelowVersion11(int[] version) {
        if (version[MAJOR_VERSION_INDEX] < EXPECTED_MAJOR_VERSION) {
            return true;
        }
        else {
            return version[MAJOR_VERSION_INDEX] == EXPECTED_MAJOR_VERSION &&
                    version[MINOR_VERSION_INDEX] < EXPECTED_MINOR_VERSION;
        }
    }

    static FotaVersion get0988Version(final String revision) {
        return new AtlasFota0988() {
            @Override
            public String getVersionString() {
                return revision;
            }
        };
    }

    static FotaVersion get111Version(final String revision) {
        return new AtlasFota111() {
            @Override
            public String getVersionString() {
                return revision;
            }
        };
    }
}
