package io.uacf.rollouts.internal.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfApiException;
import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.core.interfaces.UacfDeviceIdProvider;
import io.uacf.net.retrofit.RetrofitBasedServiceImpl;
import io.uacf.net.retrofit.UacfRetrofitHelper;
import io.uacf.rollouts.internal.analytics.Attributes;
import io.uacf.rollouts.sdk.UacfVariantSdk;
import io.uacf.rollouts.sdk.UacfVariantSdkFactory;
import io.uacf.rollouts.sdk.model.UacfVariant;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Fetches the assigned variants from the rollouts service ("{base}/rollouts/variants") and keeps
 * them in the app's private preferences with the time and the user they were fetched for.
 */
public class UacfVariantSdkImpl extends RetrofitBasedServiceImpl implements UacfVariantSdk {
    static final String PREFS = "uacf_rollouts_variants";
    static final String KEY_VARIANTS = "variants";
    static final String KEY_FETCHED_AT = "fetched_at";
    static final String KEY_USER = "user_id";
    static final String EVENT_START_EXPERIMENT = "Start Experiment";
    /** Stored variants younger than this are used without asking the service. */
    static final long REFRESH_INTERVAL_MS = 60L * 60L * 1000L;

    private final String appId;
    private final String appVersion;
    private final UacfDeviceIdProvider deviceIdProvider;
    private final UacfUserAccountDomain domain;
    private final UacfClientEventsCallback clientEventsCallback;
    private final UacfVariantSdkFactory.VariantUserIdType userIdType;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private final Set<String> trackedVariants = new HashSet<>();

    interface VariantsConsumer {
        @GET("rollouts/variants")
        Call<VariantsResponse> getVariants(@Query("app_id") String appId,
                                           @Query("app_version") String appVersion,
                                           @Query("device_id") String deviceId,
                                           @Query("user_id") String userId,
                                           @Query("domain") String domain);
    }

    static class VariantsResponse {
        @Expose
        List<UacfVariant> variants;
    }

    public UacfVariantSdkImpl(Context context, String appId, String appVersion, UacfDeviceIdProvider deviceIdProvider,
                              UacfAuthProvider authProvider, UacfUserAccountDomain domain,
                              UacfApiEnvironmentProvider environmentProvider, UacfClientEventsCallback clientEventsCallback,
                              OkHttpClient okHttpClient, UacfVariantSdkFactory.VariantUserIdType userIdType) {
        super(context, () -> appId + "/" + appVersion + " Rollouts", environmentProvider, authProvider, okHttpClient);
        this.appId = appId;
        this.appVersion = appVersion;
        this.deviceIdProvider = deviceIdProvider;
        this.domain = domain;
        this.clientEventsCallback = clientEventsCallback;
        this.userIdType = userIdType;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    protected Class<?> getConsumerClass() {
        return VariantsConsumer.class;
    }

    @Override
    public UacfVariant getVariant(String rolloutName) {
        for (UacfVariant variant : getVariants()) {
            if (rolloutName != null && rolloutName.equals(variant.getRolloutName())) {
                trackStart(variant);
                return variant;
            }
        }
        return null;
    }

    @Override
    public List<UacfVariant> getVariants() {
        String json = prefs.getString(KEY_VARIANTS, null);
        if (json == null) {
            return Collections.emptyList();
        }
        List<UacfVariant> variants = gson.fromJson(json, new TypeToken<List<UacfVariant>>() {}.getType());
        return variants != null ? variants : Collections.emptyList();
    }

    @Override
    public void fetchVariants() throws UacfApiException {
        long fetchedAt = prefs.getLong(KEY_FETCHED_AT, 0L);
        boolean fresh = System.currentTimeMillis() - fetchedAt < REFRESH_INTERVAL_MS;
        boolean sameUser = String.valueOf(userId()).equals(prefs.getString(KEY_USER, null));
        if (fresh && sameUser && prefs.contains(KEY_VARIANTS)) {
            return;
        }
        forceFetchVariants();
    }

    @Override
    public synchronized void forceFetchVariants() throws UacfApiException {
        String token = null;
        if (authProvider != null) {
            String access = authProvider.getAccessToken();
            token = access != null && !access.isEmpty() ? access : authProvider.getClientToken();
        }
        String userId = userId();
        VariantsConsumer consumer = getBuilderWithUnderscores()
                .withCustomHttpClient(okHttpClient)
                .withBearerAuth(token)
                .build();
        VariantsResponse response = UacfRetrofitHelper.execute(consumer.getVariants(appId, appVersion,
                deviceIdProvider != null ? deviceIdProvider.getDeviceId() : null,
                userId,
                domain != null ? domain.name() : null));
        List<UacfVariant> variants = response != null && response.variants != null
                ? response.variants : new ArrayList<>();
        prefs.edit()
                .putString(KEY_VARIANTS, gson.toJson(variants))
                .putLong(KEY_FETCHED_AT, System.currentTimeMillis())
                .putString(KEY_USER, String.valueOf(userId))
                .apply();
    }

    private String userId() {
        if (authProvider == null) {
            return null;
        }
        return userIdType == UacfVariantSdkFactory.VariantUserIdType.UACF
                ? authProvider.getUacfUserId() : authProvider.getDomainUserId();
    }

    private void trackStart(UacfVariant variant) {
        if (!Boolean.TRUE.equals(variant.getTrackEvent()) || clientEventsCallback == null) {
            return;
        }
        String key = variant.getRolloutName() + "/" + variant.getVariantName();
        synchronized (trackedVariants) {
            if (!trackedVariants.add(key)) {
                return;
            }
        }
        clientEventsCallback.reportEvent(EVENT_START_EXPERIMENT,
                new Attributes.StartExperiment(variant.getRolloutName(), variant.getVariantName()));
    }
}
