/*
 * Holds the courses list, a show flag and an item position for the courses section of the workout
 * detail.
 */
package com.velvadex.android.workout.model;

import com.ua.jalriro.api.routeCourses.model.RouteCourseTO;

import java.util.ArrayList;
import java.util.List;

public class WorkoutDetailCoursesModel {
    /**
     * Final list that setCoursesList refills by copying, so later changes to the caller's list do
     * not affect it; getCoursesList returns this live list.
     */
    private final List<RouteCourseTO> coursesList = new ArrayList<>();
    private boolean shouldShowCourses;

    private int position;
    public void setPosition(int position) {
        this.position = position;
    }
    public int getPosition() { return position; }

    public boolean shouldShowCourses() { return shouldShowCourses; }
    public void setShouldShowCourses(boolean shouldShowCourses) { this.shouldShowCourses = shouldShowCourses; }

    public List<RouteCourseTO> getCoursesList() { return coursesList; }
    /**
     * Clears before adding, so on a null argument addAll throws and the list is left empty.
     */
    public void setCoursesList(List<RouteCourseTO> coursesList) {
        this.coursesList.clear();
        this.coursesList.addAll(coursesList);
    }
}
