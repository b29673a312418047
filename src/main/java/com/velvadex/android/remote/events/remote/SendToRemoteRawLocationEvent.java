package com.velvadex.android.remote.events.remote;

public class SendToRemoteRawLocationEvent
{
    private double latitude = 0;
    private double longitude = 0;
    private double accuracy = 0;

    public SendToRemoteRawLocationEvent(double latitude, double longitude, double accuracy)
    {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public double getAccuracy()
    {
        return accuracy;
    }
}
