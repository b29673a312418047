/*
 * Declares private constants for the plus delimiter and star wildcard in path keys.
 */
package com.velvadex.android.device.atlas.firmware;

public final class AtlasFirmwarePathMapKt {
    private static final String DELIMITER = "+";

    private static final String WILDCARD = "*";
}
