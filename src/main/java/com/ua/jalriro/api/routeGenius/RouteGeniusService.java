package com.ua.jalriro.api.routeGenius;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The route request on the app's API server (the path is chosen here; no file gives it).
 */
public interface RouteGeniusService {
    @GET("v7.0/route_genius/")
    Call<RouteGeniusRequestResponseBody> getRouteGenius(@QueryMap Map<String, String> parameters);
}
