package com.velvadex.android.remote.events.remote;

/**
 * Holds one float distance, which the constructor takes under the name meters; it is not checked
 * for sign.
 */
public class SendToRemoteDistanceEvent
{
    private float distance = 0;

    public SendToRemoteDistanceEvent(float meters)
    {
        distance = meters;
    }

    public float getDistance()
    {
        return distance;
    }
}
