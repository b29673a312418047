package com.ua.jalriro.api.routeCourses.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One course on a route. Serializable because course screens pass it in their arguments.
 */
public class RouteCourseTO implements Serializable {

    @SerializedName("course_id")
    private int courseId;
    @SerializedName("course_name")
    private String courseName;
    @SerializedName("course_thumbnail")
    private String courseThumbnail;

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    /**
     * The thumbnail's URL, null when the course has none.
     */
    public String getCourseThumbnail() {
        return courseThumbnail;
    }
}
