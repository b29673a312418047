package com.ua.jalriro.api.routeCourses.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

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
    @SerializedName("course_stats")
    private CourseStatsTO courseStatsTO;
    @SerializedName("user_stats")
    private UserStatsTO userStatsTO;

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

    public CourseStatsTO getCourseStatsTO() {
        return courseStatsTO;
    }

    public UserStatsTO getUserStatsTO() {
        return userStatsTO;
    }

    /** The course's length and climb. */
    public static class CourseStatsTO implements Serializable {
        @SerializedName("distance")
        private Double distance;
        @SerializedName("ascent")
        private Double ascent;

        public Double getDistance() {
            return distance;
        }

        public Double getAscent() {
            return ascent;
        }
    }

    /** What the member has done on the course. */
    public static class UserStatsTO implements Serializable {
        @SerializedName("achievements")
        private List<AchievementTO> achievements;

        public List<AchievementTO> getAchievements() {
            return achievements;
        }
    }
}
