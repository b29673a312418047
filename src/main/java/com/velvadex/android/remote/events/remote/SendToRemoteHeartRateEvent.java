package com.velvadex.android.remote.events.remote;

/**
 * Bundles four heart-rate ints, the current value, the average, the maximum and the zone, read
 * once at construction and exposed through getters only.
 */
public class SendToRemoteHeartRateEvent
{
    private int mHeartRate = 0;
    private int mHeartRateAverage = 0;
    private int mHeartRateMax = 0;
    /**
     * The zone is a plain int with no range enforced, so any number the sender computes is passed
     * on unchanged.
     */
    private int mHeartRateZone = 0;

    public SendToRemoteHeartRateEvent(int hr, int hrAvg, int hrMax, int hrZone)
    {
        mHeartRate = hr;
        mHeartRateAverage = hrAvg;
        mHeartRateMax = hrMax;
        mHeartRateZone = hrZone;
    }

    public int getHeartRate()
    {
        return mHeartRate;
    }

    public int getHeartRateAverage()
    {
        return mHeartRateAverage;
    }

    public int getHeartRateMax()
    {
        return mHeartRateMax;
    }

    public int getHeartRateZone()
    {
        return mHeartRateZone;
    }
}
