package com.velvadex.android.remote.events.remote;

public class SendToRemoteRouteLocationEvent
{
    private double latitude = 0;
    private double longitude = 0;

    public SendToRemoteRouteLocationEvent(double latitude, double longitude)
    {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }
}
