package com.pelritor.workout.share.domain.usecase

import com.pelritor.workout.share.domain.model.ShareDestination
import javax.inject.Inject

/**
 * Classifies where a share was sent, from the selected system-share component.
 */
class ResolveShareDestinationUseCase @Inject constructor() {

    /**
     * Extracts the package name from a flattened component string
     * (`ComponentInfo{package/class}`) and returns its coarse destination.
     * A null or blank component is [ShareDestination.UNSPECIFIED].
     */
    fun fromChosenComponent(component: String?): ShareDestination =
        invoke(packageNameOf(component))

    /**
     * Pure package-name overload: matches the lowercase package name against
     * the known fragments.
     */
    operator fun invoke(packageName: String?): ShareDestination {
        // Blank strings count as missing, so whitespace-only input is UNSPECIFIED rather than a
        // slug of underscores.
        if (packageName.isNullOrBlank()) return ShareDestination.UNSPECIFIED
        val lowercase = packageName.lowercase()
        // Substring match on the lowercased name, so "com.facebook.orca" hits "orca" before
        // "facebook" and maps to messenger; moving entries changes results.
        for ((fragment, destination) in FRAGMENTS) {
            if (lowercase.contains(fragment)) return destination
        }
        // Unknown targets fall back to a slug of the package name.
        return ShareDestination(slug(lowercase), "referral")
    }

    /**
     * Example: "ComponentInfo{com.whatsapp/com.whatsapp.Main}" gives "com.whatsapp". A string
     * without the wrapper still works, since each prefix or suffix is removed only when present.
     */
    private fun packageNameOf(component: String?): String? =
        component?.trim()
            ?.removePrefix(COMPONENT_INFO_PREFIX)
            ?.removeSuffix(COMPONENT_INFO_SUFFIX)
            ?.substringBefore(COMPONENT_SEPARATOR)
            ?.takeIf { it.isNotBlank() }

    /**
     * Replaces every character that is not a letter or digit with '_'; an
     * empty result falls back to [ShareDestination.UNSPECIFIED]'s source.
     */
    private fun slug(raw: String): String =
        raw.map { if (it.isLetterOrDigit()) it else '_' }.joinToString("")
            .ifEmpty { ShareDestination.UNSPECIFIED.source }

    /**
     * Fragments are plain substrings, not whole package segments, so short ones like "teams" or
     * "naver" can match unrelated packages that contain them.
     */
    private companion object {
        /**
         * Everything after the first '/' is the class name and is dropped.
         */
        const val COMPONENT_SEPARATOR = '/'
        const val COMPONENT_INFO_PREFIX = "ComponentInfo{"
        const val COMPONENT_INFO_SUFFIX = "}"

        // Ordered: first match wins.
        val FRAGMENTS: List<Pair<String, ShareDestination>> = listOf(
            "telegra" to ShareDestination("telegram", "social"),
            "orca" to ShareDestination("messenger", "social"),
            "mlite" to ShareDestination("messenger", "social"),
            "barcelona" to ShareDestination("threads", "social"),
            "threads" to ShareDestination("threads", "social"),
            "instagram" to ShareDestination("instagram", "social"),
            "facebook" to ShareDestination("facebook", "social"),
            "whatsapp" to ShareDestination("whatsapp", "social"),
            "tweetie" to ShareDestination("x", "social"),
            "twitter" to ShareDestination("x", "social"),
            "picaboo" to ShareDestination("snapchat", "social"),
            "snapchat" to ShareDestination("snapchat", "social"),
            "whispersystems" to ShareDestination("signal", "social"),
            "securesms" to ShareDestination("signal", "social"),
            "naver" to ShareDestination("line", "social"),
            "tencent" to ShareDestination("wechat", "social"),
            "wechat" to ShareDestination("wechat", "social"),
            "pinterest" to ShareDestination("pinterest", "social"),
            "linkedin" to ShareDestination("linkedin", "social"),
            "bluesky" to ShareDestination("bluesky", "social"),
            "mastodon" to ShareDestination("mastodon", "social"),
            "reddit" to ShareDestination("reddit", "social"),
            "nextdoor" to ShareDestination("nextdoor", "social"),
            "viber" to ShareDestination("viber", "social"),
            "discord" to ShareDestination("discord", "social"),
            "tinyspeck" to ShareDestination("slack", "social"),
            "slack" to ShareDestination("slack", "social"),
            "teams" to ShareDestination("teams", "social"),
            "android.gm" to ShareDestination("gmail", "email"),
            "gmail" to ShareDestination("gmail", "email"),
            "outlook" to ShareDestination("outlook", "email"),
            "apps.messaging" to ShareDestination("sms", "sms"),
            "com.android.mms" to ShareDestination("sms", "sms"),
            "nearby" to ShareDestination("nearby_share", "referral"),
            "bluetooth" to ShareDestination("bluetooth", "referral"),
        )
    }
}
