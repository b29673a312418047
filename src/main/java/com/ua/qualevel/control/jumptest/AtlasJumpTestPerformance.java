package com.ua.qualevel.control.jumptest;

/**
 * Different possible states for the jump test performance
 */
public enum AtlasJumpTestPerformance {
    /**
     * Below baseline
     */
    BELOW(1),

    /**
     * According to baseline
     */
    NORMAL(2),

    /**
     * Above baseline
     */
    ABOVE(3);

    /**
     * Fixed numeric code for each state. Keep these numbers stable even if the constants are
     * reordered.
     */
    public final int value;

    AtlasJumpTestPerformance(int value) {
        this.value = value;
    }
}
