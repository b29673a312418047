package com.ua.qualevel.activity;

/**
 * This is the data model for an steps summary class. This is the activity feature for UA/ Atlas SDK.
 */
public class StepsSummary {
    public static final int INVALID = -1;
    public static final int CURRENT_DAY = 0;
    public static final int ONE_DAY = 1;
    public static final int TWO_DAYS = 2;
    public static final int THREE_DAYS = 3;
    public static final int FOUR_DAYS = 4;
    private static final int NO_STRIDES_PER_BYTE = 2;

    /**
     * Strides per day, 0th index being the current day.
     */
    private int[] strides;


    StepsSummary(int[] strides) {
        this.strides = strides;
    }

    /**
     * Used to return if the object is valid
     *
     * @return True if data is valid.
     */
    public boolean isValid() {
        return strides != null;
    }

    /**
     * Should be called only after AtlasActivityReadSummaryCallback.onReadStridesForPast() is called. Returns
     * the current days strides
     *
     * @return The current days strides
     */
    public int getStepsForCurrentDay() {
        // Stored counts are strides; steps are twice the stride count. Throws if the summary is
        // invalid.
        return strides[CURRENT_DAY]*NO_STRIDES_PER_BYTE;
    }

    /**
     * Used to return the steps data of a specific day.
     *
     * @param num_days The number of days (incl current day) to return the steps of.
     * @return -1 if the request is out of range, else the steps of the queried day
     */
    public int getStepsForNumOfDays(int num_days) {
        int result = INVALID;
        // Valid range is 0 to 4; a negative value throws ArrayIndexOutOfBoundsException instead of
        // returning INVALID.
        if (num_days <= FOUR_DAYS) {
            result = strides[num_days]*NO_STRIDES_PER_BYTE;
        }
        return result;
    }
}
