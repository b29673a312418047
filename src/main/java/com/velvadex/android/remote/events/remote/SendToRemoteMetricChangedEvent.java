package com.velvadex.android.remote.events.remote;

/**
 * Carries no data; the event's class is its whole message.
 */
public class SendToRemoteMetricChangedEvent
{
    public SendToRemoteMetricChangedEvent()
    {

    }
}
