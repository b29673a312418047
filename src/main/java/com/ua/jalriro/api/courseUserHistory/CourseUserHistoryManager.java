/*
 * Declares a blocking fetch of one course's user history for a given activity type.
 */
package com.ua.jalriro.api.courseUserHistory;

import java.io.IOException;

import retrofit2.Response;

public interface CourseUserHistoryManager {

    Response<CourseUserHistoryRequestResponseBody> fetchCourseUserHistory(final int courseId, final String activityTypeId) throws IOException;
}
