package com.ua.jalriro.api.routeCourses.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The courses that run along one route, as the route courses endpoint answers. Serializable
 * because the workout detail model keeps it in its parcel.
 */
public class RouteCourses implements Serializable {

    @SerializedName("courses")
    private List<RouteCourseTO> courses;

    /**
     * Null when the answer held no courses key.
     */
    public List<RouteCourseTO> getCourses() {
        return courses;
    }
}
