package com.pelritor.workout.share.domain.usecase

import com.pelritor.workout.share.domain.model.ShareDestination
import java.net.URLEncoder
import javax.inject.Inject

/**
 * Appends UTM tags (source, medium and campaign) to a share URL.
 *
 * No-op for a blank base URL rather than producing a dangling `?utm_…`-only string.
 */
class BuildTaggedShareUrlUseCase @Inject constructor() {
    operator fun invoke(baseUrl: String, destination: ShareDestination, campaign: String): String {
        if (baseUrl.isBlank()) return baseUrl

        // Keeps existing query parameters: "a.com/x?id=1" gets "&utm_source=…", a bare "a.com/x"
        // gets "?utm_source=…".
        val separator = if ('?' in baseUrl) "&" else "?"
        return "$baseUrl$separator$PARAM_SOURCE=${encode(destination.source)}" +
            "&$PARAM_MEDIUM=${encode(destination.medium)}" +
            "&$PARAM_CAMPAIGN=${encode(campaign)}"
    }

    /**
     * Form-encodes each value, so a space becomes "+" and "&" or "=" cannot split a tag.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    companion object {
        const val PARAM_SOURCE = "utm_source"
        const val PARAM_MEDIUM = "utm_medium"
        const val PARAM_CAMPAIGN = "utm_campaign"
        const val CAMPAIGN_WORKOUT = "workout_share"
        const val CAMPAIGN_CHALLENGE = "challenge_share"
    }
}
