/*
 * Shared base for the fitness-session request handlers. It passes connection and credential
 * settings up to UacfNetworkingServiceImpl, names FitnessSessionApiConsumer as the consumer class,
 * and picks which token subclasses send as the bearer credential.
 */
package io.uacf.fitnesssession.internal.requesthandler;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.net.retrofit.UacfNetworkingServiceImpl;

import okhttp3.OkHttpClient;

public class BaseRequestHandler extends UacfNetworkingServiceImpl {

    public BaseRequestHandler(
            @NonNull Context context,
            @NonNull String baseUrl,
            @NonNull UacfUserAgentProvider uacfUserAgentProvider,
            @NonNull String appId,
            @NonNull String appSecret,
            @NonNull UacfAuthProvider uacfAuthProvider,
            @NonNull OkHttpClient okHttpClient) {
        // The parent takes one more argument than this constructor. It is fixed at null, between
        // appSecret and the auth provider, so no subclass can supply it.
        super(
                context,
                baseUrl,
                uacfUserAgentProvider,
                appId,
                appSecret,
                null,
                uacfAuthProvider,
                okHttpClient);
    }

    //----------------------------------------------------------------------------------------------
    // Retrofit helpers
    //----------------------------------------------------------------------------------------------
    @NonNull
    @Override
    public Class<?> getConsumerClass() {
        // Subclasses cast their built clients to FitnessSessionApiConsumer, which matches the
        // class reported here.
        return FitnessSessionApiConsumer.class;
    }
    @NonNull
    public final String getToken() {
        // authProvider is inherited from the parent. The user's access token is preferred; when
        // TextUtils.isEmpty finds it null or empty, the client token is returned instead.
        return (!TextUtils.isEmpty(authProvider.getAccessToken()))
                ? authProvider.getAccessToken()
                : authProvider.getClientToken();
    }
}
