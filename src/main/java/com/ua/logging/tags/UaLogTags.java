package com.ua.logging.tags;

/**
 * The log tags of the shoe and device code: the text a log line carries in its brackets, one per
 * area of that code.
 */
public enum UaLogTags {

    ATLAS("ATLAS"),
    ATLASV1("ATLASV1"),
    BELREFEN("BELREFEN"),
    BLUETOOTH("BLUETOOTH"),
    CONNECTION("CONNECTION"),
    FIRMWARE("FIRMWARE"),
    GEAR("GEAR"),
    GENERAL("GENERAL"),
    NETWORK("NETWORK"),
    OOBE("OOBE"),
    SCAN("SCAN"),
    TITAN("TITAN"),
    VALIDATION("VALIDATION"),
    VERSIONING("VERSIONING"),
    WORKOUT("WORKOUT");

    UaLogTags(String tag) {
        this.tag = tag;
    }

    /** The text printed inside the brackets of a log line. */
    public final String tag;
}
