package com.ua.qualevel.control.jumptest;

/**
 * Different possible states for a jump test result
 */
public enum AtlasJumpTestResult {
    /**
     * VALID jump test result
     */
    VALID(1),

    /**
     * Too few jumps were performed
     */
    INVALID_TOO_FEW_JUMPS(2),

    /**
     * Did not use protocol correctly
     * Or never used at all
     * <br/>
     * Not following directions and or not obeying jump test requirements
     * <br/>
     */
    INVALID_INCORRECT_PROTOCOL(3),

    /**
     * User discarded result
     */
    INVALID_USER_DISCARDED(4);

    /**
     * Fixed numeric code for each result, starting at 1 with VALID. Keep these numbers stable and
     * do not rely on ordinal().
     */
    public final int value;

    AtlasJumpTestResult(int value) {
        this.value = value;
    }
}
