/*
 * Gson-mapped envelope of the map response with the same status, errors and output layout as the
 * history response; here output wraps the list of location points.
 */
package com.ua.jalriro.api.locationAndElevation;

import com.google.gson.annotations.SerializedName;
import com.ua.jalriro.api.locationAndElevation.model.PointsTO;

import java.util.List;

public class CourseLocationAndElevationResponseBody {

    @SerializedName("status")
    public Integer status;
    @SerializedName("errors")
    public List<String> errors;
    @SerializedName("output")
    public PointsTO output;

    public Integer getStatus() {
        return status;
    }

    public List<String> getErrors() {
        return errors;
    }

    public PointsTO getOutput() {
        return output;
    }
}
