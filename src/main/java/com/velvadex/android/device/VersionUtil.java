package com.velvadex.android.device;

/**
 * Collection of util functions for dealing with versioning
 */
public class VersionUtil {

    /** Starting index to pass in to substring() as a target for manipulation */
    private static final int BUILD_VERSION_START_INDEX = 0;

    /** Delimiter for the build version string */
    private static final String BUILD_VERSION_DELIMITER = "_";

    /**
     * Gets the shortened version of the application's version
     *
     * For example, for a given app versionName of "x.x.x_1324_build", the shortened version would be simply "x.x.x"
     *
     * @return a string that is the shortened version of the calling app's version name
     */
    public static String getAbbreviatedVersionString(String versionString) {

        // Only the first "_" counts. Example: "1.2.3_45_build" becomes "1.2.3".
        final int abbreviationIndex = versionString.indexOf(BUILD_VERSION_DELIMITER);
        if (abbreviationIndex < 0) {
            // With no delimiter, the input is returned unchanged.
            return versionString;
        } else {
            return versionString.substring(BUILD_VERSION_START_INDEX, abbreviationIndex);
        }
    }
}
