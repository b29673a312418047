package com.ua.jalriro.api.courseLeaderboard;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CourseLeaderboardService {

    /**
     * courseId fills the {course} segment (beside the course's user_history.json); the map adds
     * the filters as a query string.
     */
    @GET("mobile/courses/{course}/leaderboard.json")
    Call<CourseLeaderboardRequestResponseBody> getCourseLeaderboard(@Path("course") int courseId, @QueryMap Map<String, String> parameters);
}
