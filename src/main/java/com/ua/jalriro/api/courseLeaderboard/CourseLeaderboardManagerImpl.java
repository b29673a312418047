package com.ua.jalriro.api.courseLeaderboard;

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.UrlBuilderProvider;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class CourseLeaderboardManagerImpl implements CourseLeaderboardManager {

    private AuthenticatedRetrofitClient retrofitClient;
    private UrlBuilderProvider urlBuilderProvider;

    public CourseLeaderboardManagerImpl(final AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                        final UrlBuilderProvider urlBuilderProvider) {
        this.retrofitClient = authenticatedRetrofitClient;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    @Override
    public Response<CourseLeaderboardRequestResponseBody> getCourseLeaderboard(final int courseId, final String activityTypeId, final int year,
                                                                              final int month, final String gender, final Integer minAge,
                                                                              final Integer maxAge) throws IOException {
        CourseLeaderboardService service = retrofitClient.getClient(urlBuilderProvider.getBaseUrl()).create(CourseLeaderboardService.class);

        Map<String, String> parameters = new HashMap<>();
        parameters.put("activity_type_id", activityTypeId);
        parameters.put("year", String.valueOf(year));
        parameters.put("month", String.valueOf(month));
        parameters.put("gender", gender);
        if (minAge != null) {
            parameters.put("min_age", String.valueOf(minAge));
        }
        if (maxAge != null) {
            parameters.put("max_age", String.valueOf(maxAge));
        }

        return service.getCourseLeaderboard(courseId, parameters).execute();
    }
}
