package com.ua.jalriro.api.routeGenius;

import java.io.IOException;
import java.util.Map;

import retrofit2.Response;

public interface RouteGeniusManager {
    /**
     * Synchronous; asks for a route through the given query parameters (origin, destination,
     * waypoints, units, avoid, mode). IOException signals transport failure only.
     */
    Response<RouteGeniusRequestResponseBody> fetchRouteGenius(Map<String, String> requestBody) throws IOException;
}
