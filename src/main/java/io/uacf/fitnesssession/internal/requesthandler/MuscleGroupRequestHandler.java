/*
 * Fetches the muscle-group list from the fitness/muscle-groups endpoint. The constructor forwards
 * every setting to BaseRequestHandler. getMuscleGroups builds a Retrofit client for
 * FitnessSessionApiConsumer with the bearer token from getToken and executes the call, so an
 * access token is used when present and the client token otherwise.
 */
package io.uacf.fitnesssession.internal.requesthandler;

import android.content.Context;

import androidx.annotation.NonNull;

import io.uacf.core.api.UacfApiException;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupList;
import io.uacf.net.retrofit.UacfApiRetrofitBuilder;
import io.uacf.net.retrofit.UacfRetrofitHelper;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Call;

public final class MuscleGroupRequestHandler extends BaseRequestHandler {

    public MuscleGroupRequestHandler(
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

    //----------------------------------------------------------------------------------------------
    // Fitness Session Muscle Groups
    //----------------------------------------------------------------------------------------------

    @NonNull
    public final MuscleGroupList getMuscleGroups()  throws UacfApiException{
        // A fresh client is built for every request, so a token that changed since the last call
        // is picked up. The casts narrow the builder's general return types.
        Call<MuscleGroupList> call = ((FitnessSessionApiConsumer) ((UacfApiRetrofitBuilder) getBuilderWithUnderscores()
                .withBearerAuth(getToken()))
                .build())
                .getMuscleGroups();
        // requireNonNull converts a null result into a NullPointerException, so the @NonNull
        // return is never null; API errors surface as UacfApiException.
        return Objects.requireNonNull(UacfRetrofitHelper.execute(call));
    }
}
