package com.velvadex.android.device.atlas.calibration;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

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

    /**
     * Reads back the factor that {@link #getCalibrationExtensionData} wrote.
     *
     * @param extensionData a workout's extension data, or null
     * @return the calibration factor, or null when the data holds none
     */
    public Double getCalibrationFactor(String extensionData) {
        if (extensionData == null || extensionData.isEmpty()) {
            return null;
        }
        try {
            JsonObject extension = gson.fromJson(extensionData, JsonObject.class);
            JsonElement calibration = extension == null ? null : extension.get(CALIBRATION_KEY);
            if (calibration == null || !calibration.isJsonObject()) {
                return null;
            }
            JsonElement factor = calibration.getAsJsonObject().get(FACTOR_KEY);
            return factor == null || factor.isJsonNull() ? null : factor.getAsDouble();
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            return null;
        }
    }
}
