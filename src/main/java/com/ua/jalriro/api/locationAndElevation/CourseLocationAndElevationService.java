/*
 * Retrofit endpoint for a course's map JSON, with the integer course id substituted into the path.
 */
package com.ua.jalriro.api.locationAndElevation;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CourseLocationAndElevationService {

    @GET("mobile/courses/{courseId}/map.json")
    Call<CourseLocationAndElevationResponseBody> getCourseLocationAndElevation(@Path("courseId") int courseId);
}
