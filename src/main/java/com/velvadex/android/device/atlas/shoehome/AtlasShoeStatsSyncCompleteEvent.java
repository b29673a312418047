package com.velvadex.android.device.atlas.shoehome;

import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;

/**
 * Event carrying the life stats and total distance of an atlas shoe after a stats sync.
 */
public class AtlasShoeStatsSyncCompleteEvent
{
    private String deviceAddress;
    private AtlasLifeStats atlasLifeStats;
    private double totalDistance;

    /**
     * Create the event
     *
     * @param deviceAddress - address of the device sending data
     * @param atlasLifeStats - the life stats from the device
     * @param totalDistance - total distance
     */
    public AtlasShoeStatsSyncCompleteEvent(String deviceAddress, AtlasLifeStats atlasLifeStats, double totalDistance)
    {
        // The arguments are assigned in a different order from the parameter list, which has no
        // effect because each field is independent.
        this.atlasLifeStats = atlasLifeStats;
        this.totalDistance = totalDistance;
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceAddress()
    {
        return this.deviceAddress;
    }

    public AtlasLifeStats getAtlasLifeStats()
    {
        return this.atlasLifeStats;
    }

    /**
     * The distance is stored as passed, and this class applies no unit or rounding.
     */
    public double getTotalDistance()
    {
        return this.totalDistance;
    }

}
