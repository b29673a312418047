package com.velvadex.android.remote.events.remote;

/**
 * Wraps one long count of milliseconds fixed at construction; it is not checked for sign.
 */
public class SendToRemoteTimeEvent
{
    private long milliseconds = 0;

    public SendToRemoteTimeEvent(long millisecond)
    {
        milliseconds = millisecond;
    }

    public long getMilliseconds()
    {
        return milliseconds;
    }
}
