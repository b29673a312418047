package com.fennora.sync.provider.sdk;

import android.content.Context;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.auth.UacfAuthProvider;

/**
 * Configured once at start (see UacfSdkConfig#setupUacfNotificationSdk) with the app, its auth
 * provider and the sync service's environment, which the sync providers read.
 */
public final class UacfSyncFactory {
    private static Context context;
    private static String appId;
    private static String appVersion;
    private static UacfAuthProvider authProvider;
    private static UacfApiEnvironmentProvider environmentProvider;

    private UacfSyncFactory() {
    }

    public static synchronized void configure(Context context, String appId, String appVersion,
                                              UacfAuthProvider authProvider,
                                              UacfApiEnvironmentProvider environmentProvider) {
        UacfSyncFactory.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        UacfSyncFactory.appId = appId;
        UacfSyncFactory.appVersion = appVersion;
        UacfSyncFactory.authProvider = authProvider;
        UacfSyncFactory.environmentProvider = environmentProvider;
    }
}
