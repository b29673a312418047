/*
 * Event carrying only the address of the shoe whose workout sync finished, with no workout data.
 */
package com.velvadex.android.device.atlas.shoehome;

public class AtlasShoeWorkoutSyncCompleteEvent
{
    private String deviceAddress;

    public AtlasShoeWorkoutSyncCompleteEvent(String deviceAddress)
    {
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceAddress()
    {
        return deviceAddress;
    }
}
