/*
 * Fixed set of log tags, each carrying a tag string equal to its constant name; Logger joins these
 * strings into the bracketed list on each log line.
 */
package com.velvadex.core.logging.tags;

/**
 * <pre>
 * MMF Log Tags
 * </pre>
 *
 */
public enum LogTags {

    ATLAS("ATLAS"),
    ATLASV1("ATLASV1"),
    BELREFEN("BELREFEN"),
    AUTO_DETECT("AUTO_DETECT"),
    BLUETOOTH("BLUETOOTH"),
    CONNECTION("CONNECTION"),
    CONTROL("CONTROL"),
    DATABASE("DATABASE"),
    FIRMWARE("FIRMWARE"),
    FOOTPOD("FOOTPOD"),
    GEAR("GEAR"),
    GENERAL("GENERAL"),
    LOCATION("LOCATION"),
    MOCK("MOCK"),
    NETWORK("NETWORK"),
    OOBE("OOBE"),
    PERMISSIONS("PERMISSIONS"),
    RECORDER("RECORDER"),
    SCAN("SCAN"),
    SETTING("SETTING"),
    SYNC("SYNC"),
    TITAN("TITAN"),
    WORKOUT("WORKOUT"),
    VALIDATION("VALIDATION"),
    VERSIONING("VERSIONING");

    private LogTags(String tag) {
        this.tag = tag;
    }

    /**
     * Logger.getTagString reads this field, so changing a value changes the written text.
     */
    public final String tag;

    private static final String VERSION = "21.11.0";

    /**
     * Returns one fixed constant shared by all tags.
     */
    public static final String getVersion(){
        return VERSION;
    }
}
