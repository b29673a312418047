package io.uacf.net.retrofit;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import okhttp3.OkHttpClient;

/**
 * Base of an SDK service whose base URL comes from the current API environment, read each time a
 * consumer is built so a switch of environment takes effect at once.
 */
public abstract class RetrofitBasedServiceImpl {
    protected final Context context;
    protected final UacfUserAgentProvider userAgentProvider;
    protected final UacfApiEnvironmentProvider environmentProvider;
    protected final UacfAuthProvider authProvider;
    protected final OkHttpClient okHttpClient;

    public RetrofitBasedServiceImpl(Context context, UacfUserAgentProvider userAgentProvider,
                                    UacfApiEnvironmentProvider environmentProvider, UacfAuthProvider authProvider,
                                    OkHttpClient okHttpClient) {
        this.context = context;
        this.userAgentProvider = userAgentProvider;
        this.environmentProvider = environmentProvider;
        this.authProvider = authProvider;
        this.okHttpClient = okHttpClient;
    }

    protected abstract Class<?> getConsumerClass();

    protected UacfApiRetrofitBuilder getBuilder() {
        return new UacfApiRetrofitBuilder(environmentProvider.get().getBaseUrl(), getConsumerClass(), userAgentProvider,
                new Gson(), okHttpClient);
    }

    protected UacfApiRetrofitBuilder getBuilderWithUnderscores() {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        return new UacfApiRetrofitBuilder(environmentProvider.get().getBaseUrl(), getConsumerClass(), userAgentProvider,
                gson, okHttpClient);
    }
}
