package com.ua.dalnelia.ble.feature.running.model;

/**
 * The optional features an RSC sensor supports, from the RSC Feature characteristic's bits.
 */
public class RscFeature {
    public final boolean instaStrideSupported;
    public final boolean totalDistanceSupported;
    public final boolean exerciseSupported;
    public final boolean calibrationSupported;
    public final boolean multiSensorOrLocationSupporteds;

    public RscFeature(boolean instaStrideSupported, boolean totalDistanceSupported, boolean exerciseSupported,
                      boolean calibrationSupported, boolean multiSensorOrLocationSupporteds) {
        this.instaStrideSupported = instaStrideSupported;
        this.totalDistanceSupported = totalDistanceSupported;
        this.exerciseSupported = exerciseSupported;
        this.calibrationSupported = calibrationSupported;
        this.multiSensorOrLocationSupporteds = multiSensorOrLocationSupporteds;
    }
}
