package com.fennora.sync.provider.sdk;

import android.content.Context;

import com.fennora.sync.provider.internal.service.InternalSyncService;
import com.fennora.sync.provider.internal.service.InternalSyncServiceImpl;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.auth.UacfAuthProvider;

import okhttp3.OkHttpClient;

/**
 * Configured once at start (see UacfSdkConfig#setupUacfNotificationSdk) with the app, its auth
 * provider and the sync service's environment, over which it makes the sync service's calls.
 */
public final class UacfSyncFactory {
    private static Context context;
    private static String appId;
    private static String appVersion;
    private static UacfAuthProvider authProvider;
    private static UacfApiEnvironmentProvider environmentProvider;
    private static InternalSyncService internalSyncService;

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
        UacfSyncFactory.internalSyncService = null;
    }

    /**
     * The sync service calls, for the configured member's auth and the sync environment's
     * address; null until {@link #configure} has run.
     */
    public static synchronized InternalSyncService getInternalSyncService() {
        if (environmentProvider == null) {
            return null;
        }
        if (internalSyncService == null) {
            internalSyncService = new InternalSyncServiceImpl(environmentProvider, authProvider, new OkHttpClient());
        }
        return internalSyncService;
    }
}
