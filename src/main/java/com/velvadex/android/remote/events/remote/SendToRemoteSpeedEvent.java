package com.velvadex.android.remote.events.remote;

/**
 * Holds three speed floats, the current value, the average and the maximum, set once and read
 * through getters.
 */
public class SendToRemoteSpeedEvent
{
    private float mSpeed = 0;
    private float mSpeedAverage = 0;
    private float mSpeedMax = 0;

    /**
     * The units are whatever the sender uses; nothing here converts or checks ordering, so a
     * maximum below the current value is kept.
     */
    public SendToRemoteSpeedEvent(float speed, float speedAverage, float speedMax)
    {
        mSpeed = speed;
        mSpeedAverage = speedAverage;
        mSpeedMax = speedMax;
    }

    public float getSpeed()
    {
        return mSpeed;
    }

    public float getSpeedAverage()
    {
        return mSpeedAverage;
    }

    public float getSpeedMax()
    {
        return mSpeedMax;
    }

}
