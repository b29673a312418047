package com.ua.qualevel.control.jumptest;

/**
 * Different possible details for the jump test performance detail
 */
public enum AtlasJumpTestPerformanceDetail {
    /**
     * No Trend detected
     */
    NO_TREND(1),

    /**
     * Detect a trend in jump tests.
     */
    TREND(2),

    /**
     * Cannot determine score. Baseline does not exist
     */
    NO_BASELINE(3),


    /**
     * Indicates a repeated jump test
     */
    REPEATED_TEST(4);

    /**
     * Fixed numeric code for each detail. Keep these numbers stable and do not rely on ordinal().
     */
    public final int value;

    AtlasJumpTestPerformanceDetail(int value) {
        this.value = value;
    }
}
