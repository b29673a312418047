/*
 * Declares a blocking fetch of a course's map data by course id, returning the raw HTTP response.
 */
package com.ua.jalriro.api.locationAndElevation;

import java.io.IOException;

import retrofit2.Response;

public interface CourseLocationAndElevationManager {

    Response<CourseLocationAndElevationResponseBody> fetchCourseLocationAndElevation(final int courseId) throws IOException;
}
