/*
 * Loads one branded fitness-session template by id from the fitness/branded-session-templates
 * endpoint. Settings pass straight through to BaseRequestHandler. The lookup builds a Retrofit
 * client for FitnessSessionApiConsumer, adds a bearer token chosen by getToken, and executes the
 * call.
 */
package io.uacf.fitnesssession.internal.requesthandler;

import android.content.Context;

import androidx.annotation.NonNull;

import io.uacf.core.api.UacfApiException;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateContainer;
import io.uacf.net.retrofit.UacfApiRetrofitBuilder;
import io.uacf.net.retrofit.UacfRetrofitHelper;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Call;

public final class BrandFitnessSessionTemplateRequestHandler extends BaseRequestHandler {

    public BrandFitnessSessionTemplateRequestHandler(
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
    // Brand Fitness Session Template
    //----------------------------------------------------------------------------------------------

    @NonNull
    public final BrandFitnessSessionTemplateContainer getBrandFitnessSessionTemplate(@NonNull String brandFitnessSessionTemplateId) throws UacfApiException {
        // The client is rebuilt per call with the current token. The id is substituted into the
        // path segment branded_fitness_session_template_id, where Retrofit URL-encodes it.
        Call<BrandFitnessSessionTemplateContainer> call = ((FitnessSessionApiConsumer) ((UacfApiRetrofitBuilder) getBuilderWithUnderscores()
                .withBearerAuth(getToken()))
                .build())
                .getBrandFitnessSessionTemplate(brandFitnessSessionTemplateId);
        // A null result from execute becomes a NullPointerException, keeping the @NonNull return;
        // failures reported by the API arrive as UacfApiException.
        return Objects.requireNonNull(UacfRetrofitHelper.execute(call));
    }
}
