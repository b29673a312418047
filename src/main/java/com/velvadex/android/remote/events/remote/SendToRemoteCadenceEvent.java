package com.velvadex.android.remote.events.remote;

/**
 * Holds three cadence ints, the current value, the average and the maximum, fixed at construction
 * and exposed through getters only.
 */
public class SendToRemoteCadenceEvent
{
    private int mCadence = 0;
    private int mCadenceAverage = 0;
    private int mCadenceMax = 0;

    /**
     * No relation among the three values is checked, so an average above the maximum passes
     * through unchanged.
     */
    public SendToRemoteCadenceEvent(int cadence, int cadenceAvg, int cadenceMax)
    {
        mCadence = cadence;
        mCadenceAverage = cadenceAvg;
        mCadenceMax = cadenceMax;
    }

    public int getCadence()
    {
        return mCadence;
    }

    public int getCadenceAverage()
    {
        return mCadenceAverage;
    }

    public int getCadenceMax()
    {
        return mCadenceMax;
    }
}
