/*
 * Heart rate device wrapper that overrides only getType, returning HwSensorEnum.UA_JBL; all other
 * behavior is inherited from HeartRateDeviceWrapper.
 */
package com.velvadex.android.device.data;

import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;

public class UaJblHeartRateDeviceWrapper extends HeartRateDeviceWrapper
{
    private static final String TAG = "JBLHeartRateDeviceWrapper";


    @Inject
    public UaJblHeartRateDeviceWrapper()
    {
    }

    @Override
    public HwSensorEnum getType()
    {
        return HwSensorEnum.UA_JBL;
    }

}
