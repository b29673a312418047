package com.velvadex.android.remote.events.remote;

/**
 * A read-only set of display settings for a remote: the unit flag, which metrics apply (heart
 * rate, calories, speed, distance) and the activity's verb and name. Its fields and constructor
 * order are the same as those of SendToRemoteStartEvent.
 */
public class SendToRemoteConfigEvent
{
    private boolean mMetric = false;
    private boolean mHasHeartRate = false;
    /**
     * These true defaults never reach a reader, because the only constructor assigns every field.
     */
    private boolean mCalculateCalories = true;
    private boolean mSpeed = true;
    private boolean mHasDistance = true;
    private String mActivityVerb = "";
    private String mActivityName = "";

    /**
     * The five booleans are positional and all the same type, so swapping two of them still
     * compiles. Callers must keep the order metric, heart rate, calories, speed, distance, then
     * verb and name.
     */
    public SendToRemoteConfigEvent(boolean showMetric,
                                   boolean showHeartRate,
                                   boolean calculateCalories,
                                   boolean showSpeed,
                                   boolean showDistance,
                                   String verb,
                                   String name)
    {
        this.mMetric = showMetric;
        this.mHasHeartRate = showHeartRate;
        this.mCalculateCalories = calculateCalories;
        this.mSpeed = showSpeed;
        this.mHasDistance = showDistance;
        this.mActivityVerb = verb;
        // The strings are stored unchecked, so a null verb or name passes through to
        // getActivityVerb() and getActivityName().
        this.mActivityName = name;
    }

    public boolean isMetric()
    {
        return mMetric;
    }

    public boolean isHasHeartRate()
    {
        return mHasHeartRate;
    }

    public boolean isCalculateCalories()
    {
        return mCalculateCalories;
    }

    public boolean isSpeed()
    {
        return mSpeed;
    }

    public boolean isHasDistance()
    {
        return mHasDistance;
    }

    public String getActivityVerb()
    {
        return mActivityVerb;
    }

    public String getActivityName()
    {
        return mActivityName;
    }
}
