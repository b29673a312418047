/*
 * Builds a Retrofit service on each call from the authenticated client and the provider's base
 * URL. It then runs the course user history request synchronously on the calling thread, with the
 * activity type sent as a query parameter.
 */
package com.ua.jalriro.api.courseUserHistory;

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.UrlBuilderProvider;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class CourseUserHistoryManagerImpl implements CourseUserHistoryManager {

    private AuthenticatedRetrofitClient retrofitClient;
    private UrlBuilderProvider urlBuilderProvider;

    public CourseUserHistoryManagerImpl(final AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                        final UrlBuilderProvider urlBuilderProvider) {
        this.retrofitClient = authenticatedRetrofitClient;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    @Override
    public Response<CourseUserHistoryRequestResponseBody> fetchCourseUserHistory(final int courseId, final String activityTypeId) throws IOException {

        // The base URL is read from the provider on every call rather than cached in this
        // instance.
        CourseUserHistoryService service = retrofitClient.getClient(urlBuilderProvider.getBaseUrl()).create(CourseUserHistoryService.class);

        Map<String, String> parameters = new HashMap<>();
        // Sent as the activity_type_id query parameter, while the course id goes into the path.
        parameters.put("activity_type_id", activityTypeId);

        // execute() blocks until the server answers and throws IOException on network failure;
        // non-2xx status codes still come back as a Response rather than an exception.
        return service.getCourseUserHistory(courseId, parameters).execute();

    }
}
