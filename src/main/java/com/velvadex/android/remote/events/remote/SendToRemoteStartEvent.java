package com.velvadex.android.remote.events.remote;

/**
 * A read-only set of the settings for a remote at start: the unit flag, whether heart rate,
 * calories, speed and distance apply, and the activity's verb and name. Its fields match
 * SendToRemoteConfigEvent one for one.
 */
public class SendToRemoteStartEvent
{
    private boolean mMetric = false;
    private boolean mHasHeartRate = false;
    /**
     * The false and empty defaults never reach a reader, because the only constructor overwrites
     * every field.
     */
    private boolean mCalculateCalories = false;
    private boolean mSpeed = false;
    private boolean mHasDistance = false;
    private String mActivityVerb = "";
    private String mActivityName = "";

    /**
     * All five booleans share one type, so the compiler cannot catch two swapped arguments; keep
     * the order metric, heart rate, calories, speed, distance, verb, name.
     */
    public SendToRemoteStartEvent(boolean showMetric,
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
        // Neither string is checked, so null can come back from the getters.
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
