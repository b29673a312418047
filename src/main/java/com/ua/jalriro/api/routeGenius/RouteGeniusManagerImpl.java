package com.ua.jalriro.api.routeGenius;

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.zenvenix.UaProviderImpl;

import java.io.IOException;
import java.util.Map;

import retrofit2.Response;

/**
 * Asks the app's API server, whose base URL is the app's setting
 * ({@link UaProviderImpl#BASE_URL_PROPERTY}) read on each call, for a route.
 */
public class RouteGeniusManagerImpl implements RouteGeniusManager {

    private final AuthenticatedRetrofitClient retrofitClient;

    public RouteGeniusManagerImpl(AuthenticatedRetrofitClient authenticatedRetrofitClient) {
        this.retrofitClient = authenticatedRetrofitClient;
    }

    @Override
    public Response<RouteGeniusRequestResponseBody> fetchRouteGenius(Map<String, String> requestBody) throws IOException {
        String baseUrl = System.getProperty(UaProviderImpl.BASE_URL_PROPERTY);
        if (baseUrl == null) {
            throw new IOException("no API base URL set");
        }
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        // Builds the service proxy per call and executes it on the calling thread.
        return retrofitClient.getClient(baseUrl).create(RouteGeniusService.class).getRouteGenius(requestBody).execute();
    }
}
