/*
 * Builds Retrofit clients on a copy of the injected OkHttpClient with two interceptors added. One
 * attaches credentials and, on an HTTP 401, refreshes the token and resends once. The other asks
 * for cached responses of any age while offline. getClient lazily creates one shared builder and
 * builds a Retrofit for each base URL.
 */
package com.ua.jalriro.api;

import android.os.SystemClock;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ua.jalriro.api.common.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AuthenticatedRetrofitClient {

    private static final Gson GSON;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Dates are read and written as date-time text with no zone or fractional seconds, and
        // this one instance serves every client.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        GSON = gsonBuilder.create();
    }

    private final AuthenticationProvider authenticationProvider;
    private final OkHttpClient okHttpClient;
    private final NetworkConnectionStatusProvider connectionStatusProvider;

    /**
     * Created on the first getClient call and then reused; it is mutated by each call, so access
     * stays under getClient's lock.
     */
    private Retrofit.Builder builder;

    public AuthenticatedRetrofitClient(AuthenticationProvider authenticationProvider,
                                       OkHttpClient okHttpClient,
                                       NetworkConnectionStatusProvider connectionStatus) {
        this.authenticationProvider = authenticationProvider;
        this.okHttpClient = okHttpClient;
        this.connectionStatusProvider = connectionStatus;
    }

    public synchronized Retrofit getClient(String baseUrl) {
        if (builder == null) {
            builder = new Retrofit.Builder()
                .client(createOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(GSON));
        }

        // Each call resets the base URL on the shared builder before building, so Retrofit
        // instances built earlier keep their own URL.
        return builder
            .baseUrl(baseUrl)
            .build();
    }

    private OkHttpClient createOkHttpClient() {
        return okHttpClient.newBuilder()
            .addInterceptor(new UserAuthenticationInterceptor())
            .addInterceptor(new CacheProviderInterceptor(connectionStatusProvider))
            .build();
    }

    private class UserAuthenticationInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Read before the first attempt and handed to refreshToken to mark when this request
            // began.
            final long requestNanos = SystemClock.elapsedRealtime();
            Response response = authenticateAndProceed(chain);
                if (response.code() == 401) { // Handle token expiry
                try {
                    authenticationProvider.refreshToken(requestNanos);
                } catch (Exception ex) {
                    Logger.warn("AuthenticatedRetrofitClient failed to add refresh token.", ex);
                    // If the refresh fails, the caller gets the original 401 response.
                    return response;
                }
                // The first response is closed before proceeding again so its connection is
                // released; only one retry is made, and a second 401 is returned as is.
                response.close();
                response = authenticateAndProceed(chain);
            }
            return response;
        }

        private Response authenticateAndProceed(final Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            try {
                authenticationProvider.addAuthentication(builder);
            } catch (Exception ex) {
                // A failure to add credentials is only logged, and the request is still sent as
                // built so far.
                Logger.warn("AuthenticatedRetrofitClient failed to add authentication on request.", ex);
            }
            return chain.proceed(builder.build());
        }

    }

    private static class CacheProviderInterceptor implements Interceptor {

        NetworkConnectionStatusProvider connectionStatusProvider;

        CacheProviderInterceptor(NetworkConnectionStatusProvider connectionStatusProvider) {
            this.connectionStatusProvider = connectionStatusProvider;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            if (!connectionStatusProvider.isConnected()) {
                // When offline, a max-stale of Integer.MAX_VALUE seconds lets the cache answer
                // with a stored response of any age; when connected, the request passes unchanged.
                CacheControl cacheControl = new CacheControl.Builder()
                    .maxStale(Integer.MAX_VALUE, TimeUnit.SECONDS)
                    .build();

                request = request.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
            }

            return chain.proceed(request);
        }
    }

}
