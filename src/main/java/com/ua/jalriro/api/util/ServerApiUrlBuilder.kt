/*
 * Maps the environment key saved in the private "sharedApi" preferences to production or
 * integration endpoint URLs. Each getter reads the key afresh on every call, so a newly stored
 * value takes effect on the next call without rebuilding this object. When no key is stored, the
 * value "prod" is used. Any value other than "prod" or "integ" makes the getter throw UaException.
 */
package com.ua.jalriro.api.util

import android.content.Context
import android.content.SharedPreferences
import com.ua.zenvenix.UaException

class ServerApiUrlBuilder(private val context: Context) {
    /**
     * The stored "environment_key" value must equal one of these strings exactly for a getter to
     * return a URL.
     */
    private val ENVIRONMENT_ID_PROD = "prod"
    private val ENVIRONMENT_ID_INTEG = "integ"

    companion object {
        /**
         * Base URLs end in "/" so the paths appended below join without a doubled slash.
         */
        const val PROD_MOBILE_LOG_STORE_BASE_URL = "https://mobile-api.tracker.example/"
        const val INTEG_MOBILE_LOG_STORE_BASE_URL = "https://integ-mobile-api.tracker.example/"
        const val PROD_PREMIUM_STATUS_BASE_URL = "https://premium.tracker.example/"
        const val INTEG_PREMIUM_STATUS_BASE_URL = "https://integ-premium.tracker.example/"
        const val PROD_DIDOMI_AUTH_URL = "${PROD_MOBILE_LOG_STORE_BASE_URL}didomi/get-user-bundle/"
        const val PROD_JWT_AUTH_URL = "${PROD_MOBILE_LOG_STORE_BASE_URL}zendesk/v2/get-user-token/"
        const val PROD_MESSAGING_JWT_AUTH_URL = "${PROD_MOBILE_LOG_STORE_BASE_URL}zendesk/v2/exchange-user-token-messaging/"
        const val INTEG_DIDOMI_AUTH_URL = "${INTEG_MOBILE_LOG_STORE_BASE_URL}didomi/get-user-bundle/"
        const val INTEG_JWT_AUTH_URL = "${INTEG_MOBILE_LOG_STORE_BASE_URL}zendesk/v2/get-user-token/"
        const val INTEG_MESSAGING_JWT_AUTH_URL = "${INTEG_MOBILE_LOG_STORE_BASE_URL}zendesk/v2/exchange-user-token-messaging/"
    }

    /**
     * A getter rather than a stored field, so each access looks the preferences up by name;
     * Android hands back the same shared instance for a given name.
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences("sharedApi", Context.MODE_PRIVATE)

    private fun getSavedApiEnvironmentKey(): String? {
        val prefs = preferences
        // Falls back to "prod" when the key was never written, so a fresh install resolves to
        // production URLs.
        return prefs.getString("environment_key", ENVIRONMENT_ID_PROD)
    }

    @Throws(UaException::class)
    fun getDidomiAuthUrlForCurrentEnvironment(): String {
        val retrieveEnvForToken = getSavedApiEnvironmentKey()
        // Matching is exact and case-sensitive, so "Prod" or "integ " with a trailing space
        // reaches the else branch and throws.
        return when (retrieveEnvForToken) {
            ENVIRONMENT_ID_PROD -> PROD_DIDOMI_AUTH_URL
            ENVIRONMENT_ID_INTEG -> INTEG_DIDOMI_AUTH_URL
            else -> throw UaException("UNSUPPORTED ENVIRONMENT for fetching Didomi Auth url")
        }
    }

    @Throws(UaException::class)
    fun getMobileLogStoreServiceUrlForCurrentEnvironment(): String {
        val env = getSavedApiEnvironmentKey()
        return when (env) {
            ENVIRONMENT_ID_PROD -> PROD_MOBILE_LOG_STORE_BASE_URL
            ENVIRONMENT_ID_INTEG -> INTEG_MOBILE_LOG_STORE_BASE_URL
            else -> throw UaException("UNSUPPORTED ENVIRONMENT for fetching mobile log store service url")
        }
    }

    @Throws(UaException::class)
    fun getPremiumStatusServiceUrlForCurrentEnvironment(): String {
        val env = getSavedApiEnvironmentKey()
        return when (env) {
            ENVIRONMENT_ID_PROD -> PROD_PREMIUM_STATUS_BASE_URL
            ENVIRONMENT_ID_INTEG -> INTEG_PREMIUM_STATUS_BASE_URL
            else -> throw UaException("UNSUPPORTED ENVIRONMENT for fetching Premium status service url")
        }
    }

    @Throws(UaException::class)
    fun getZendeskAuthUrlForCurrentEnvironment(): String {
        val retrieveEnvForToken = getSavedApiEnvironmentKey()
        return when (retrieveEnvForToken) {
            ENVIRONMENT_ID_PROD -> PROD_JWT_AUTH_URL
            ENVIRONMENT_ID_INTEG -> INTEG_JWT_AUTH_URL
            else -> throw UaException("UNSUPPORTED ENVIRONMENT for fetching Zendesk Auth url")
        }
    }

    fun getZendeskMessagingAuthUrlForCurrentEnvironment(): String {
        val retrieveEnvForToken = getSavedApiEnvironmentKey()
        return when (retrieveEnvForToken) {
            ENVIRONMENT_ID_PROD -> PROD_MESSAGING_JWT_AUTH_URL
            ENVIRONMENT_ID_INTEG -> INTEG_MESSAGING_JWT_AUTH_URL
            else -> throw UaException("UNSUPPORTED ENVIRONMENT for fetching Zendesk Messaging Auth url")
        }
    }
}
