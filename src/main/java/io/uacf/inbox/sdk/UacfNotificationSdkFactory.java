package io.uacf.inbox.sdk;

import android.content.Context;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.inbox.internal.notification.Settings;
import io.uacf.inbox.internal.service.UacfNotificationSdkImpl;
import okhttp3.OkHttpClient;

/**
 * Configured once at start (see UacfSdkConfig#setupUacfNotificationSdk); all instances share the
 * stored inbox.
 */
public class UacfNotificationSdkFactory {
    private static Context context;
    private static String appId;
    private static String appVersion;
    private static UacfAuthProvider authProvider;
    private static UacfApiEnvironmentProvider environmentProvider;
    private static UacfClientEventsCallback clientEventsCallback;
    private static OkHttpClient okHttpClient;

    public static synchronized void configure(Context context, String appId, String appVersion, UacfAuthProvider authProvider,
                                              UacfApiEnvironmentProvider environmentProvider,
                                              UacfClientEventsCallback clientEventsCallback, OkHttpClient okHttpClient,
                                              int maxPriorityCount, boolean limitPriorityToOnePerCategory) {
        UacfNotificationSdkFactory.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        UacfNotificationSdkFactory.appId = appId;
        UacfNotificationSdkFactory.appVersion = appVersion;
        UacfNotificationSdkFactory.authProvider = authProvider;
        UacfNotificationSdkFactory.environmentProvider = environmentProvider;
        UacfNotificationSdkFactory.clientEventsCallback = clientEventsCallback;
        UacfNotificationSdkFactory.okHttpClient = okHttpClient;
        Settings settings = Settings.create(UacfNotificationSdkFactory.context);
        settings.setMaxPriorityCount(maxPriorityCount);
        settings.setLimitPriorityToOntPerCategory(limitPriorityToOnePerCategory);
    }

    public synchronized UacfNotificationSdk newSdkInstance() {
        if (context == null) {
            throw new IllegalStateException("UacfNotificationSdkFactory.configure must be called before newSdkInstance");
        }
        return new UacfNotificationSdkImpl(context, appId, appVersion, authProvider, environmentProvider,
                clientEventsCallback, okHttpClient);
    }
}
