package com.velvadex.android.remote.events;

/**
 * Carries no data; a receiver can act only on the fact that it arrived.
 */
public class UpdateWatchIconEvent
{
    public UpdateWatchIconEvent()
    {

    }
}
