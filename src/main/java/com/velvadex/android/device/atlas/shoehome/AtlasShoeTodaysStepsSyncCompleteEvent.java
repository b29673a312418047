package com.velvadex.android.device.atlas.shoehome;

import androidx.annotation.Nullable;

import java.util.Date;

public class AtlasShoeTodaysStepsSyncCompleteEvent
{
    private String deviceAddress;
    private int todaysSteps;
    private Date todaysStepsSyncDate;


    /**
     * Create the event
     *
     * @param deviceAddress - address of the device sending data
     * @param todaysSteps the step count for today
     * @param todaysStepsSyncDate date of the sync
     */
    public AtlasShoeTodaysStepsSyncCompleteEvent(String deviceAddress, int todaysSteps, @Nullable Date todaysStepsSyncDate)
    {
        // Any of the fields can be null.
        this.deviceAddress = deviceAddress;
        this.todaysSteps = todaysSteps;
        this.todaysStepsSyncDate = todaysStepsSyncDate;
    }


    public String getDeviceAddress()
    {
        return deviceAddress;
    }

    public int getTodaysSteps()
    {
        return todaysSteps;
    }

    /**
     * Returns null when the event was built with a null sync date, so callers must check before
     * using it.
     */
    public Date getTodaysStepsSyncDate()
    {
        return todaysStepsSyncDate;
    }

}
