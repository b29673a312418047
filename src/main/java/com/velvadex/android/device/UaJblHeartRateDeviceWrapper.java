package com.velvadex.android.device;

import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;

/**
 * Same heart rate handling as the parent, reported under a different sensor type.
 */
public class UaJblHeartRateDeviceWrapper extends HeartRateDeviceWrapper
{
    private static final String TAG = "JBLHeartRateDeviceWrapper";

    // constructor is injected so all properties annotated with @Inject will be automatically
    // populated using the known components
    @Inject
    public UaJblHeartRateDeviceWrapper()
    {
    }

    @Override
    public HwSensorEnum getType() {
        // Every event the parent posts with getType carries this type.
        return HwSensorEnum.UA_JBL;
    }
}
