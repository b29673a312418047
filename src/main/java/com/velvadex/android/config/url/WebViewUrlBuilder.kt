/*
 * Builds web-app URLs, picking the integ host when the saved API environment key is "integ" and a
 * production host otherwise. Both configs are field-injected, so they must be set before any
 * instance method runs. The companion helpers need no instance.
 */
package com.velvadex.android.config.url

import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.UacfSdkConfig
import javax.inject.Inject

class WebViewUrlBuilder @Inject constructor() {

    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    internal lateinit var uacfSdkConfig: UacfSdkConfig

    private fun isInteg(): Boolean = uacfSdkConfig.savedApiEnvironmentKey == "integ"

    /**
     * Production and any unrecognised key both use appConfig.fullSiteUrl. A null path adds
     * nothing, so with "integ" a null path yields INTEG_BASE_URL alone.
     */
    fun getUrlForCurrentEnvironment(path: String?): String =
        when (uacfSdkConfig.savedApiEnvironmentKey) {
            "prod" -> "${appConfig.fullSiteUrl}${path.orEmpty()}"
            "integ" -> "$INTEG_BASE_URL${path.orEmpty()}"
            else -> "${appConfig.fullSiteUrl}${path.orEmpty()}"
        }

    /**
     * The non-integ branch here uses the fixed PROD_BASE_URL rather than appConfig.fullSiteUrl.
     */
    fun getAccountDeleteUrl(): String =
        if (isInteg()) getIntegWebsiteUrlFor(ACCOUNT_DELETE_URL)
        else getProdWebsiteUrlFor(ACCOUNT_DELETE_URL)

    fun getRemoteConnectionBaseUrl(): String = if (isInteg()) INTEG_BASE_URL else PROD_BASE_URL

    companion object {
        const val PROD_BASE_URL = "https://www.webapp.example"
        const val INTEG_BASE_URL = "https://devint.webapp.example"
        const val ACCOUNT_DELETE_URL = "/mobile/account/delete"
        const val HR_ZONE_INFO_SCREEN_URL = "https://www.webapp.example/mobile/data.tmp"

        fun getProdWebsiteUrlFor(path: String?): String = "$PROD_BASE_URL${path.orEmpty()}"
        fun getIntegWebsiteUrlFor(path: String?): String = "$INTEG_BASE_URL${path.orEmpty()}"
    }
}
