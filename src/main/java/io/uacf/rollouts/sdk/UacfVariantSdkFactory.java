package io.uacf.rollouts.sdk;

import android.content.Context;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.core.interfaces.UacfDeviceIdProvider;
import io.uacf.core.interfaces.UacfTracer;
import io.uacf.rollouts.internal.service.UacfVariantSdkImpl;
import okhttp3.OkHttpClient;

/**
 * Configured once at start (see UacfSdkConfig#setupUacfVariantSdk); every instance made
 * afterwards shares the configured settings and the stored variants.
 */
public class UacfVariantSdkFactory {

    /**
     * Which user id the variants are assigned by.
     */
    public enum VariantUserIdType {
        /** The id of the user's account in the app's domain (such as MMF). */
        DOMAIN,
        /** The UACF user id. */
        UACF
    }

    private static Context context;
    private static String appId;
    private static String appVersion;
    private static UacfDeviceIdProvider deviceIdProvider;
    private static UacfAuthProvider authProvider;
    private static UacfUserAccountDomain domain;
    private static UacfApiEnvironmentProvider environmentProvider;
    private static UacfClientEventsCallback clientEventsCallback;
    private static UacfTracer tracer;
    private static OkHttpClient okHttpClient;
    private static VariantUserIdType userIdType;

    public static synchronized void configure(Context context, String appId, String appVersion,
                                              UacfDeviceIdProvider deviceIdProvider, UacfAuthProvider authProvider,
                                              UacfUserAccountDomain domain, UacfApiEnvironmentProvider environmentProvider,
                                              UacfClientEventsCallback clientEventsCallback, UacfTracer tracer,
                                              OkHttpClient okHttpClient, VariantUserIdType userIdType) {
        UacfVariantSdkFactory.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        UacfVariantSdkFactory.appId = appId;
        UacfVariantSdkFactory.appVersion = appVersion;
        UacfVariantSdkFactory.deviceIdProvider = deviceIdProvider;
        UacfVariantSdkFactory.authProvider = authProvider;
        UacfVariantSdkFactory.domain = domain;
        UacfVariantSdkFactory.environmentProvider = environmentProvider;
        UacfVariantSdkFactory.clientEventsCallback = clientEventsCallback;
        UacfVariantSdkFactory.tracer = tracer;
        UacfVariantSdkFactory.okHttpClient = okHttpClient;
        UacfVariantSdkFactory.userIdType = userIdType;
    }

    public synchronized UacfVariantSdk newSdkInstance() {
        synchronized (UacfVariantSdkFactory.class) {
            if (context == null) {
                throw new IllegalStateException("UacfVariantSdkFactory.configure must be called before newSdkInstance");
            }
            return new UacfVariantSdkImpl(context, appId, appVersion, deviceIdProvider, authProvider, domain,
                    environmentProvider, clientEventsCallback, okHttpClient,
                    userIdType != null ? userIdType : VariantUserIdType.DOMAIN);
        }
    }
}
