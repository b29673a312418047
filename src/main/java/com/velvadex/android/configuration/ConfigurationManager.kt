package com.velvadex.android.configuration

import io.uacf.configuration.sdk.UacfConfigurationSdk
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's view of the client configuration: each setting is read from the configuration SDK by
 * its key, and an unset or unreadable value gives the setting's default.
 */
@Singleton
class ConfigurationManager @Inject constructor(
    private val configurationSdk: UacfConfigurationSdk
) {

    /** The latest app version; null when unset (the version check then does not block). */
    val configCurrentAppVersion: String?
        get() = getString(KEY_CURRENT_APP_VERSION)

    /** The lowest app version that may use footwear; null when unset. */
    val minimumFootwearVersion: String?
        get() = getString(KEY_MINIMUM_FOOTWEAR_VERSION)

    /** Hours between email verification prompts; -1 (prompt off) when unset. */
    val emailVerificationBlockerTimeIntervalHours: Int
        get() = getInt(KEY_EMAIL_VERIFICATION_TIME_INTERVAL_HOURS, -1)

    /** App launches between email verification prompts; 0 (prompt off) when unset. */
    val emailVerificationBlockerAppLaunchInterval: Int
        get() = getInt(KEY_EMAIL_VERIFICATION_APP_LAUNCH_INTERVAL, 0)

    val hovrConversionHeader: String?
        get() = getString(KEY_HOVR_CONVERSION_HEADER)

    val hovrConversionCta: String?
        get() = getString(KEY_HOVR_CONVERSION_CTA)

    val hovrConversionShoeImageUrl: String?
        get() = getString(KEY_HOVR_CONVERSION_SHOE_IMAGE_URL)

    /**
     * @return the community metric configured, or [defaultValue] when none is
     */
    fun getCommunityMetricValue(defaultValue: Int): Int = getInt(KEY_COMMUNITY_METRIC, defaultValue)

    private fun getString(key: String): String? = configurationSdk.getString(key)

    private fun getInt(key: String, defaultValue: Int): Int =
        getString(key)?.trim()?.toIntOrNull() ?: defaultValue

    companion object {
        const val KEY_CURRENT_APP_VERSION = "current_app_version"
        const val KEY_MINIMUM_FOOTWEAR_VERSION = "minimum_footwear_version"
        const val KEY_EMAIL_VERIFICATION_TIME_INTERVAL_HOURS = "email_verification_blocker_time_interval_hours"
        const val KEY_EMAIL_VERIFICATION_APP_LAUNCH_INTERVAL = "email_verification_blocker_app_launch_interval"
        const val KEY_HOVR_CONVERSION_HEADER = "hovr_conversion_header"
        const val KEY_HOVR_CONVERSION_CTA = "hovr_conversion_cta"
        const val KEY_HOVR_CONVERSION_SHOE_IMAGE_URL = "hovr_conversion_shoe_image_url"
        const val KEY_COMMUNITY_METRIC = "community_metric"
    }
}
