/*
 * Fetches course map data in one chained expression per request. It resolves the base URL, obtains
 * the authenticated Retrofit client, creates the service and executes the call synchronously.
 */
package com.ua.jalriro.api.locationAndElevation;

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.UrlBuilderProvider;

import java.io.IOException;

import retrofit2.Response;

public class CourseLocationAndElevationManagerImpl implements CourseLocationAndElevationManager{

    private AuthenticatedRetrofitClient retrofitClient;
    private UrlBuilderProvider urlBuilderProvider;

    public CourseLocationAndElevationManagerImpl(final AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                        final UrlBuilderProvider urlBuilderProvider) {
        this.retrofitClient = authenticatedRetrofitClient;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    @Override
    public Response<CourseLocationAndElevationResponseBody> fetchCourseLocationAndElevation(final int courseId) throws IOException{
        // Blocks the calling thread; IOException covers network failures, while HTTP error codes
        // arrive as a Response whose body is null.
        return retrofitClient.getClient(urlBuilderProvider.getBaseUrl()).create(CourseLocationAndElevationService.class).getCourseLocationAndElevation(courseId).execute();
    }

}
