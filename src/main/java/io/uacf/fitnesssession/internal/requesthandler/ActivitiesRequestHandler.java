/*
 * Fetches the list of fitness-session activities from the fitness/activities endpoint. The
 * constructor only forwards its settings to BaseRequestHandler. getActivityList builds a Retrofit
 * client for FitnessSessionApiConsumer, authorized with the bearer token from getToken, and then
 * executes the call.
 */
package io.uacf.fitnesssession.internal.requesthandler;

import android.content.Context;

import androidx.annotation.NonNull;

import io.uacf.core.api.UacfApiException;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivityList;
import io.uacf.net.retrofit.UacfApiRetrofitBuilder;
import io.uacf.net.retrofit.UacfRetrofitHelper;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Call;

public final class ActivitiesRequestHandler extends BaseRequestHandler {

    public ActivitiesRequestHandler(
            @NonNull Context context,
            @NonNull String baseUrl,
            @NonNull UacfUserAgentProvider uacfUserAgentProvider,
            @NonNull String appId,
            @NonNull String appSecret,
            @NonNull UacfAuthProvider uacfAuthProvider,
            @NonNull OkHttpClient okHttpClient) {
        super(
                context,
                baseUrl,
                uacfUserAgentProvider,
                appId,
                appSecret,
                uacfAuthProvider,
                okHttpClient);
    }

    @NonNull
    public final FitnessSessionActivityList getActivityList() throws UacfApiException {
        // A new client is built on each call, so getToken is consulted for every request. The
        // casts narrow the builder's general return types to the Retrofit builder and the consumer
        // interface.
        Call<FitnessSessionActivityList> call = ((FitnessSessionApiConsumer) ((UacfApiRetrofitBuilder) getBuilderWithUnderscores()
                .withBearerAuth(getToken()))
                .build())
                .getActivities();
        // requireNonNull turns a null result from execute into a NullPointerException, so callers
        // of this @NonNull method never receive null. API errors arrive as UacfApiException.
        return Objects.requireNonNull(UacfRetrofitHelper.execute(call));
    }

}
