package io.uacf.fitnesssession.sdk

import android.content.Context
import io.uacf.core.api.UacfApiEnvironmentProvider
import io.uacf.core.app.UacfAppId
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.core.interfaces.UacfDeviceIdProvider
import okhttp3.OkHttpClient

/**
 * What the host app hands the fitness-session SDK when it initializes it: who is calling (app id
 * and version), how requests are signed (the auth provider), where they go (the environment's
 * base URL and client credentials) and over which client.
 */
class FitnessSessionServiceSdkInitParams private constructor(
    val appId: UacfAppId,
    val context: Context,
    val appVersion: String,
    val uacfAuthProvider: UacfAuthProvider,
    val deviceIdProvider: UacfDeviceIdProvider?,
    val environmentProvider: UacfApiEnvironmentProvider,
    val okHttpClient: OkHttpClient
) {

    class Builder {
        private var appId: UacfAppId? = null
        private var context: Context? = null
        private var appVersion: String? = null
        private var uacfAuthProvider: UacfAuthProvider? = null
        private var deviceIdProvider: UacfDeviceIdProvider? = null
        private var environmentProvider: UacfApiEnvironmentProvider? = null
        private var okHttpClient: OkHttpClient? = null

        fun setAppId(appId: UacfAppId) = apply { this.appId = appId }

        fun setContext(context: Context) = apply { this.context = context }

        fun setAppVersion(appVersion: String) = apply { this.appVersion = appVersion }

        fun setUacfAuthProvider(uacfAuthProvider: UacfAuthProvider) = apply { this.uacfAuthProvider = uacfAuthProvider }

        fun setDeviceIdProvider(deviceIdProvider: UacfDeviceIdProvider?) = apply { this.deviceIdProvider = deviceIdProvider }

        fun setEnvironmentProvider(environmentProvider: UacfApiEnvironmentProvider) = apply { this.environmentProvider = environmentProvider }

        fun setOKHttpClient(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }

        /** Every setting but the device id provider is required. */
        fun build(): FitnessSessionServiceSdkInitParams = FitnessSessionServiceSdkInitParams(
            appId = checkNotNull(appId) { "appId is required" },
            context = checkNotNull(context) { "context is required" },
            appVersion = checkNotNull(appVersion) { "appVersion is required" },
            uacfAuthProvider = checkNotNull(uacfAuthProvider) { "uacfAuthProvider is required" },
            deviceIdProvider = deviceIdProvider,
            environmentProvider = checkNotNull(environmentProvider) { "environmentProvider is required" },
            okHttpClient = checkNotNull(okHttpClient) { "okHttpClient is required" }
        )
    }
}
