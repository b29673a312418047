/*
 * Wraps the points array of the map response; the getter returns the deserialized list itself, or
 * null if the array is absent.
 */
package com.ua.jalriro.api.locationAndElevation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsTO {

    @SerializedName("points")
    private List<LocationPointTO> points;

    public List<LocationPointTO> getLocationPoint() {
        return points;
    }
}
