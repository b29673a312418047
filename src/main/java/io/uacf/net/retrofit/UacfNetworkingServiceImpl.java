package io.uacf.net.retrofit;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import okhttp3.OkHttpClient;

/**
 * Base of an SDK service that talks to one fixed base URL with the app's client credentials.
 * Subclasses name their Retrofit interface in {@link #getConsumerClass()}.
 */
public abstract class UacfNetworkingServiceImpl {
    protected final Context context;
    protected final String baseUrl;
    protected final UacfUserAgentProvider userAgentProvider;
    protected final String clientId;
    protected final String clientSecret;
    protected final String redirectUri;
    protected final UacfAuthProvider authProvider;
    protected final OkHttpClient okHttpClient;

    public UacfNetworkingServiceImpl(Context context, String baseUrl, UacfUserAgentProvider userAgentProvider,
                                     String clientId, String clientSecret, String redirectUri,
                                     UacfAuthProvider authProvider, OkHttpClient okHttpClient) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.userAgentProvider = userAgentProvider;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirectUri = redirectUri;
        this.authProvider = authProvider;
        this.okHttpClient = okHttpClient;
    }

    public abstract Class<?> getConsumerClass();

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    /**
     * A builder with Gson's default field names, authorized with the given bearer token (none when
     * null).
     */
    public UacfApiRetrofitBuilder getBuilder(String bearerToken) {
        return new UacfApiRetrofitBuilder(baseUrl, getConsumerClass(), userAgentProvider, new Gson(), okHttpClient)
                .withBearerAuth(bearerToken);
    }

    /**
     * A builder whose JSON field names are lower case with underscores (ownerId as owner_id).
     */
    public UacfApiRetrofitBuilder getBuilderWithUnderscores() {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        return new UacfApiRetrofitBuilder(baseUrl, getConsumerClass(), userAgentProvider, gson, okHttpClient);
    }

    public <T> T getConsumerWithDefaultFieldsAndBearerAuth(String token) {
        return getBuilder(token).build();
    }

    public <T> T getConsumerWithDefaultFieldsAndBasicAuthUsingCurrentClientConfig() {
        return getBuilder(null).withBasicAuth(clientId, clientSecret).build();
    }
}
