package com.velvadex.android.remote.events.remote;

public class SendToRemoteAvgSpeedEvent
{
    /**
     * Holds one float captured at construction; the units are whatever the sender used.
     */
    private float avgSpeed = 0;

    public SendToRemoteAvgSpeedEvent(float speed)
    {
        avgSpeed = speed;
    }

    public float getAvgSpeed()
    {
        return avgSpeed;
    }
}
