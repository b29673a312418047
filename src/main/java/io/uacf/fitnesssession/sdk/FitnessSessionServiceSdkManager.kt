package io.uacf.fitnesssession.sdk

import io.uacf.core.api.UacfUserAgentProviderImpl
import io.uacf.fitnesssession.internal.requesthandler.FitnessSessionRequestManager

/**
 * Holds the one initialized fitness-session SDK: [initializeSdk] builds it over a request manager
 * that talks to the environment's base URL with its client credentials, and [getInstance] hands it
 * out.
 */
object FitnessSessionServiceSdkManager {

    private const val SDK_NAME = "fitness-session"

    private var instance: FitnessSessionServiceSdk? = null

    /**
     * Initializing again replaces the SDK with one built on the new params.
     */
    @JvmStatic
    @Synchronized
    fun initializeSdk(params: FitnessSessionServiceSdkInitParams) {
        val environment = params.environmentProvider.get()
        instance = FitnessSessionServiceSdkImpl(
            FitnessSessionRequestManager(
                context = params.context.applicationContext,
                appId = environment.clientId,
                userAgentProvider = UacfUserAgentProviderImpl(SDK_NAME, params.appId, params.appVersion, "1", "1"),
                appSecret = environment.clientSecret,
                baseUrl = environment.baseUrl,
                authProvider = params.uacfAuthProvider,
                okHttpClient = params.okHttpClient
            )
        )
    }

    @JvmStatic
    fun getInstance(): FitnessSessionServiceSdk =
        instance ?: throw IllegalStateException("FitnessSessionServiceSdk is not initialized: call initializeSdk first")
}
