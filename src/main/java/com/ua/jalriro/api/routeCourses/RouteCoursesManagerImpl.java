package com.ua.jalriro.api.routeCourses;

import com.ua.jalriro.api.UrlBuilderProvider;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;

public class RouteCoursesManagerImpl implements RouteCoursesManager {

    private AuthenticatedRetrofitClient retrofitClient;
    private UrlBuilderProvider urlBuilderProvider;

    public RouteCoursesManagerImpl(final AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                   final UrlBuilderProvider urlBuilderProvider) {
        this.retrofitClient = authenticatedRetrofitClient;
        this.urlBuilderProvider = urlBuilderProvider;
    }
}
