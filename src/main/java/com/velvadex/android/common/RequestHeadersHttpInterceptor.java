package com.velvadex.android.common;

import android.content.Context;
import android.os.Build;

import com.velvadex.android.auth.ClientId;
import com.velvadex.android.config.AppConfig;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every call of the app carries: which app and version is calling from which
 * device (User-Agent), the app's client id (Api-Key) and the user's language (Accept-Language).
 * A header a call already sets is left as it is.
 */
public class RequestHeadersHttpInterceptor implements Interceptor {
    static final String HEADER_USER_AGENT = "User-Agent";
    static final String HEADER_API_KEY = "Api-Key";
    static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";

    private final Context context;
    private final AppConfig appConfig;
    private final ClientId clientId;

    @Inject
    public RequestHeadersHttpInterceptor(@ApplicationContext Context context, AppConfig appConfig, ClientId clientId) {
        this.context = context;
        this.appConfig = appConfig;
        this.clientId = clientId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header(HEADER_USER_AGENT) == null) {
            builder.header(HEADER_USER_AGENT, getUserAgent());
        }
        String apiKey = clientId.getClientId();
        if (request.header(HEADER_API_KEY) == null && apiKey != null && !apiKey.isEmpty()) {
            builder.header(HEADER_API_KEY, apiKey);
        }
        if (request.header(HEADER_ACCEPT_LANGUAGE) == null) {
            builder.header(HEADER_ACCEPT_LANGUAGE, getLanguageTag());
        }
        return chain.proceed(builder.build());
    }

    String getUserAgent() {
        return appConfig.getProductName() + "/" + appConfig.getVersionName()
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL + ")";
    }

    private String getLanguageTag() {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return (locale != null ? locale : Locale.getDefault()).toLanguageTag();
    }
}
