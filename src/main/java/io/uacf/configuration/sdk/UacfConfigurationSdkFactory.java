package io.uacf.configuration.sdk;

import android.content.Context;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.core.interfaces.UacfClientEventsCallback;
import okhttp3.OkHttpClient;

/**
 * Configured once at start (see UacfSdkConfig#setupUacfConfigurationSdk); every instance it makes
 * uses that configuration.
 */
public class UacfConfigurationSdkFactory {
    private static Context context;
    private static String appId;
    private static String appVersion;
    private static UacfAuthProvider authProvider;
    private static UacfApiEnvironmentProvider environmentProvider;
    private static UacfClientEventsCallback clientEventsCallback;
    private static OkHttpClient okHttpClient;

    public static synchronized void configure(Context context, String appId, String appVersion,
                                              UacfAuthProvider authProvider,
                                              UacfApiEnvironmentProvider environmentProvider,
                                              UacfClientEventsCallback clientEventsCallback,
                                              OkHttpClient okHttpClient) {
        UacfConfigurationSdkFactory.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        UacfConfigurationSdkFactory.appId = appId;
        UacfConfigurationSdkFactory.appVersion = appVersion;
        UacfConfigurationSdkFactory.authProvider = authProvider;
        UacfConfigurationSdkFactory.environmentProvider = environmentProvider;
        UacfConfigurationSdkFactory.clientEventsCallback = clientEventsCallback;
        UacfConfigurationSdkFactory.okHttpClient = okHttpClient;
    }

    public synchronized UacfConfigurationSdk newSdkInstance() {
        if (context == null) {
            throw new IllegalStateException("UacfConfigurationSdkFactory.configure must be called before newSdkInstance");
        }
        return new Impl();
    }

    /**
     * No configuration service is reachable here: the client configuration ships with the app as
     * string resources named by their keys, and a key with none reads as unset.
     */
    private static final class Impl implements UacfConfigurationSdk {
        @Override
        public String getString(String key) {
            int id = key == null ? 0 : context.getResources().getIdentifier(key, "string", context.getPackageName());
            return id == 0 ? null : context.getString(id);
        }
    }
}
