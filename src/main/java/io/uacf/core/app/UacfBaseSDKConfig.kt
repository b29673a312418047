/*
 * Holds the settings an SDK instance is configured with, assembled through the nested Builder.
 * Callers chain its setters, each of which stores one value and returns the same Builder. They
 * then call build(), which first installs a rolling file log helper on Ln. It then checks that the
 * six required values are set and passes them, along with the three optional ones, to the private
 * constructor.
 */
package io.uacf.core.app

import android.content.Context

import com.fennora.core.logging.RollingLogHelper
import com.fennora.core.util.Ln

import io.uacf.core.auth.UacfAuthProvider

import okhttp3.OkHttpClient

/**
 * Only Builder can call this constructor, so every instance has passed the null checks in build().
 * redirectUri, authProvider and okHttpClient may still be null.
 */
class UacfBaseSDKConfig private constructor(
        val context: Context,
        val appId: UacfAppId,
        val appVersion: String,
        val clientId: String,
        val clientSecret: String,
        val redirectUri: String?,
        val envType: EnvironmentType,
        val authProvider: UacfAuthProvider? = null,
        val okHttpClient: OkHttpClient? = null) {

    enum class EnvironmentType {
        TEST_INTEGRATION,
        PRODUCTION,
        PRODUCTION_CHINA
    }
    class Builder() {
        private var context: Context? = null
        private var appId: UacfAppId? = null
        private var appVersion: String? = null
        private var clientId: String? = null
        private var clientSecret: String? = null
        private var redirectUri: String? = null
        private var envType: EnvironmentType? = null
        private var authProvider: UacfAuthProvider? = null
        private var okHttpClient: OkHttpClient? = null

        fun setContext(context: Context) = apply { this.context = context }
        fun setAppId(appId: UacfAppId) = apply { this.appId = appId }
        fun setAppVersion(appVersion: String) = apply { this.appVersion = appVersion }
        fun setClientId(clientId: String) = apply { this.clientId = clientId }
        fun setClientSecret(clientSecret: String) = apply { this.clientSecret = clientSecret }
        fun setRedirectUri(redirectUri: String?) = apply { this.redirectUri = redirectUri}
        fun setEnvironmentType(envType: EnvironmentType) = apply { this.envType = envType }
        fun setAuthProvider(authProvider: UacfAuthProvider? = null) = apply { this.authProvider = authProvider}
        fun setOKHttpClient(okHttpClient: OkHttpClient?) = apply { this.okHttpClient = okHttpClient}

        /**
         * The log helper is installed before any check, so it is installed even when build() then
         * throws IllegalStateException for a missing value. When build() succeeds it returns a
         * non-null config, despite the nullable return type.
         */
        fun build(): UacfBaseSDKConfig? {
            Ln.setRollingLogHelper(RollingLogHelper.createRollingLogHelperInstanceForFS(context))
            check(context != null) { "Context cannot be null"}
            check(appId != null) { "AppId cannot be null"}
            // Only null is rejected here; an empty string passes.
            check(appVersion != null) { "AppVersion cannot be null or empty"}
            check(clientId != null) { "clientId cannot be null"}
            check(clientSecret != null) { "clientSecret cannot be null"}
            // Copying the mutable property into a local lets the compiler smart-cast envType after
            // the check, while the other fields rely on !!.
            val envType = envType
            check(envType != null) { "EnvironmentType cannot be null"}
            return UacfBaseSDKConfig(
                    context!!,
                    appId!!,
                    appVersion!!,
                    clientId!!,
                    clientSecret!!,
                    redirectUri,
                    envType,
                    authProvider,
                    okHttpClient
            )
        }

    }
}
