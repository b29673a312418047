/*
 * Static conversions between seek bar positions, calibration percents and the rescaled workout
 * distance. A position is the offset from the minimum percent, one step per whole percent. Values
 * outside the payload's range map to 0 rather than being clamped.
 */
package com.ua.qualevel.ui.calibration;

import com.ua.qualevel.control.AtlasUnitConverter;

public class AtlasCalibrationUtil {

    /**
     * Progress from 0 to max - min maps to min + progress. With min 90 and max 110, progress 25 is
     * past the range and gives 0.
     */
    public static double getFactorFromPosition(int progress, AtlasCalibrationPayload payload) {
        if (progress <= payload.getMaxFactor() - payload.getMinFactor()) {
            return progress + payload.getMinFactor();
        } else {
            return 0;
        }
    }

    /**
     * The workout distance was measured at the payload's current percent, so it is divided by that
     * factor and multiplied by the new one. For 5000 m at 100% and a new value of 102 in metric
     * units, 5000 / 1.0 gives 5 km, times 1.02 gives 5.1 km. A null payload or an out-of-range
     * value returns 0.
     */
    public static double getFactoredDistance(double newFactor, AtlasCalibrationPayload payload) {
        if (payload == null) return 0;
        if (payload.getMinFactor() <= newFactor && newFactor <= payload.getMaxFactor()) {
            double currentFactor = convertToFactor(payload.getCalibrationPercent());
            double safeFactor =  convertToFactor(newFactor);
            double metersPerFactor = payload.getWorkoutDistance() / currentFactor;

            double unitDistance = payload.isMetric() ?
                    AtlasUnitConverter.convertMetersToKilometers(metersPerFactor) : AtlasUnitConverter.convertMetersToMiles(metersPerFactor);

            return unitDistance * safeFactor;
        } else {
            return 0;
        }
    }

    /**
     * The cast truncates, so with min 90 a factor of 95.7 gives position 5.
     */
    public static int getPositionFromFactor(double factor, AtlasCalibrationPayload payload) {
        if (payload.getMinFactor() <= factor && factor <= payload.getMaxFactor()) {
            return (int) (factor - payload.getMinFactor());
        } else {
            return 0;
        }
    }

    public static double convertToFactor(double percent) {
        return percent / 100;
    }

    public static double convertToPercent(double factor) {
        return factor * 100;
    }
}
