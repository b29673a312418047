package com.velvadex.android.activity.format;

import com.ua.zenvenix.activitytype.ActivityType;

import javax.inject.Inject;

/**
 * Formatter class to return Duration / Speed
 */
public class DurationSpeedFormat extends BaseFormat
{
    /**
     * Filled by field injection after construction, so it is null inside the constructor and until
     * the injector or factory has run.
     */
    @Inject
    DurationFormat duration;

    @Inject
    PaceSpeedFormat speed;

    @Inject
    public DurationSpeedFormat()
    {
        super();
    }

    /**
     * Returns a format as the following:
     * [Duration], [Pace]
     */
    public String format(int durationValue, double speedValue, ActivityType activityType)
    {
        // Duration comes first, then speed, joined by a comma and a space; the speed text depends
        // on the activity type passed in.
        return String.format("%s, %s", duration.formatShort(durationValue), speed.format(speedValue, activityType));
    }

}
