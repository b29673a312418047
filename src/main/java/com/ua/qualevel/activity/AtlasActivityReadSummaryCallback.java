package com.ua.qualevel.activity;

/**
 * AsyncCallback that is a result of reading the status info.
 *
 */
public interface AtlasActivityReadSummaryCallback {

    /**
     * Strides past days
     *
     * @param summary - StepsSummary of past days including current day. 0th index is always
     *                current day.
     */
    void onReadStridesForPast(StepsSummary summary);
}
