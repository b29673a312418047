package com.velvadex.android.remote.events.remote;

/**
 * Holds three power ints, the current value, the average and the maximum, fixed at construction.
 */
public class SendToRemotePowerEvent
{
    private int mPower = 0;
    private int mPowerAverage = 0;
    private int mPowerMax = 0;

    /**
     * None of the three values is checked against the others or for sign; each is stored exactly
     * as given.
     */
    public SendToRemotePowerEvent(int power, int powerAvg, int powerMax)
    {
        mPower = power;
        mPowerAverage = powerAvg;
        mPowerMax = powerMax;
    }

    public int getPower()
    {
        return mPower;
    }

    public int getPowerAverage()
    {
        return mPowerAverage;
    }

    public int getPowerMax()
    {
        return mPowerMax;
    }
}
