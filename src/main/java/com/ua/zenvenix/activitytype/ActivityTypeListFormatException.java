package com.ua.zenvenix.activitytype;

/**
 * The activity type list body cannot be accepted as a whole: not readable,
 * not JSON, in the wrong shape, paginated, or not matching its own declared
 * {@code total_count}.
 */
public class ActivityTypeListFormatException extends Exception {

    public ActivityTypeListFormatException(String message) {
        super(message);
    }

    /**
     * The cause carries the underlying read or JSON syntax failure.
     */
    public ActivityTypeListFormatException(String message, Throwable cause) {
        super(message, cause);
    }

}
