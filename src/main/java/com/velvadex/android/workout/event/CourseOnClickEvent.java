/*
 * Event raised with the RouteCourseTO of a clicked course entry; handlers read it through
 * getCourseInfo.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;
import com.ua.jalriro.api.routeCourses.model.RouteCourseTO;

public class CourseOnClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "CourseOnClickEvent";

    /**
     * Stored as passed, so later changes to that RouteCourseTO object show through getCourseInfo.
     */
    private RouteCourseTO courseInfo;

    public CourseOnClickEvent(RouteCourseTO courseInfo) {
        this.courseInfo = courseInfo;
    }

    public RouteCourseTO getCourseInfo() {
        return courseInfo;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

}
