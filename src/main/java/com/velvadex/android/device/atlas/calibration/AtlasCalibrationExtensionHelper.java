package com.velvadex.android.device.atlas.calibration;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Writes the calibration a shoe applied to a workout into the workout's extension data: the
 * calibration factor and the distance it gave, under "atlas_calibration".
 */
public class AtlasCalibrationExtensionHelper {

    static final String CALIBRATION_KEY = "atlas_calibration";
    static final String FACTOR_KEY = "calibration_factor";
    static final String DISTANCE_KEY = "distance";

    private Gson gson = new Gson();

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    /**
     * @param distanceMeters    the workout's distance, or null when it has none
     * @param calibrationFactor the factor the shoe used
     * @return the extension data as JSON
     */
    public String getCalibrationExtensionData(Double distanceMeters, double calibrationFactor) {
        JsonObject calibration = new JsonObject();
        calibration.addProperty(FACTOR_KEY, calibrationFactor);
        if (distanceMeters != null) {
            calibration.addProperty(DISTANCE_KEY, distanceMeters);
        }
        JsonObject extension = new JsonObject();
        extension.add(CALIBRATION_KEY, calibration);
        return gson.toJson(extension);
    }
}
