package com.ua.qualevel.control.calibration;

import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback;
import com.ua.dalnelia.Device;

/**
 * Calibrates a shoe's stride: the workouts to calibrate against, and the factor the shoe applies
 * to its distances.
 */
public interface AtlasCalibrationManager {

    /**
     * Fetches the shoe's workouts; the callback hears them through
     * {@link AtlasShoeWorkoutCallback#onShoeWorkoutsRetrieved}.
     */
    void fetchWorkoutsForShoe(AtlasShoeData shoeData, AtlasShoeWorkoutCallback callback);

    /**
     * Stops a fetch started by {@link #fetchWorkoutsForShoe}; its callback is not called.
     */
    void cancelWorkoutFetch(AtlasShoeData shoeData);

    /**
     * Writes the factor to the shoe and keeps it for the shoe's gear.
     */
    void setCalibrationFactor(double calibrationFactor, Device device, AtlasCalibrationCallback callback);

    /**
     * @return the factor in use for the device (1.0 when never calibrated)
     */
    double getCalibrationFactor(Device device);
}
