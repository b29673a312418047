package com.ua.jalriro.api.routeCourses.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An award a member earned on a course.
 */
public class AchievementTO implements Serializable {

    @SerializedName("short_name")
    private String shortName;

    public String getShortName() {
        return shortName;
    }
}
