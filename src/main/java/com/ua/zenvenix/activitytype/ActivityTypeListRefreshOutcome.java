package com.ua.zenvenix.activitytype;

/**
 * The result of a whole-list refresh attempt.
 */
public enum ActivityTypeListRefreshOutcome {
    /**
     * CURRENT is the refresh succeeding; ALREADY_RUNNING means another refresh is already in
     * progress, and FAILED and REJECTED are distinct failure results.
     */
    CURRENT,
    ALREADY_RUNNING,
    FAILED,
    REJECTED
}
