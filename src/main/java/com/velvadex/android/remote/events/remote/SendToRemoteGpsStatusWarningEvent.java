package com.velvadex.android.remote.events.remote;

/**
 * Holds one flag set by the sender; the false initializer is always replaced by the constructor
 * argument.
 */
public class SendToRemoteGpsStatusWarningEvent
{
    private boolean available = false;

    public SendToRemoteGpsStatusWarningEvent(boolean isAvailable)
    {
        available = isAvailable;
    }

    public boolean isAvailable()
    {
        return available;
    }
}
