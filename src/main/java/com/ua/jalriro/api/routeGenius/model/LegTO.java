package com.ua.jalriro.api.routeGenius.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One leg of a route, between two of the points asked for.
 */
public class LegTO implements Serializable {

    @SerializedName("distance")
    public DistanceTO distance;

    @SerializedName("steps")
    public List<StepTO> steps;

    public List<StepTO> getSteps() {
        return steps != null ? steps : new ArrayList<>();
    }

    /** The leg's length in meters, 0 when the answer gives none. */
    public double getDistanceMeters() {
        return distance != null && distance.value != null ? distance.value : 0;
    }

    public static class DistanceTO implements Serializable {
        @SerializedName("value")
        public Double value;
    }
}
