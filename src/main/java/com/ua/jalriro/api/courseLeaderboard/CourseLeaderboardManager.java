package com.ua.jalriro.api.courseLeaderboard;

import java.io.IOException;

import retrofit2.Response;

public interface CourseLeaderboardManager {

    /**
     * Blocks the calling thread. A gender and an age range narrow the standings; ages 0 to 0 mean
     * no age filter.
     */
    Response<CourseLeaderboardRequestResponseBody> getCourseLeaderboard(int courseId, String activityTypeId, int year, int month,
                                                                       String gender, Integer minAge, Integer maxAge) throws IOException;
}
