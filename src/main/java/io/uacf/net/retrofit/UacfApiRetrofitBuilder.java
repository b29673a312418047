package io.uacf.net.retrofit;

import com.google.gson.Gson;

import io.uacf.core.api.UacfUserAgentProvider;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit consumer of one interface against one base URL, adding the User-Agent and
 * the chosen Authorization header to every request.
 */
public class UacfApiRetrofitBuilder {
    private final String baseUrl;
    private final Class<?> consumerClass;
    private final UacfUserAgentProvider userAgentProvider;
    private final Gson gson;
    private OkHttpClient httpClient;
    private String authorization;
    private Boolean followRedirects;

    public UacfApiRetrofitBuilder(String baseUrl, Class<?> consumerClass, UacfUserAgentProvider userAgentProvider,
                                  Gson gson, OkHttpClient httpClient) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.consumerClass = consumerClass;
        this.userAgentProvider = userAgentProvider;
        this.gson = gson;
        this.httpClient = httpClient;
    }

    public UacfApiRetrofitBuilder withCustomHttpClient(OkHttpClient client) {
        if (client != null) {
            this.httpClient = client;
        }
        return this;
    }

    /**
     * Sends "Authorization: Bearer token"; a null or empty token sends no Authorization header.
     */
    public UacfApiRetrofitBuilder withBearerAuth(String token) {
        this.authorization = token == null || token.isEmpty() ? null : "Bearer " + token;
        return this;
    }

    public UacfApiRetrofitBuilder withBasicAuth(String user, String password) {
        this.authorization = Credentials.basic(user, password);
        return this;
    }

    public UacfApiRetrofitBuilder followRedirects(boolean follow) {
        this.followRedirects = follow;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T build() {
        OkHttpClient.Builder client = (httpClient != null ? httpClient : new OkHttpClient()).newBuilder();
        if (followRedirects != null) {
            client.followRedirects(followRedirects).followSslRedirects(followRedirects);
        }
        final String auth = authorization;
        final String userAgent = userAgentProvider != null ? userAgentProvider.getUserAgent() : null;
        client.addInterceptor(chain -> {
            okhttp3.Request.Builder request = chain.request().newBuilder();
            if (auth != null) {
                request.header("Authorization", auth);
            }
            if (userAgent != null) {
                request.header("User-Agent", userAgent);
            }
            return chain.proceed(request.build());
        });
        return (T) new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(consumerClass);
    }
}
