package com.velvadex.android.activity.notifications.bridge

import android.net.Uri

import com.velvadex.android.commands.deeplink.DeepLinkParam
import com.velvadex.android.commands.deeplink.DeepLinkParser

import javax.inject.Inject

import unnamed.ChallengeIdResolver

/**
 * Resolves a challenge id from a notification's deep link.
 * Returns null for blank links and for links that don't lead to challenge details.
 */
class ChallengeIdResolverImpl @Inject constructor() : ChallengeIdResolver {
    override fun challengeIdFromLink(link: String?): String? {
        if (link.isNullOrBlank()) return null
        val deepLink = DeepLinkParser.parseUri(Uri.parse(link))
        // Only deep links resolving to the challenge detail location yield an id.
        if (deepLink.location != CHALLENGE_DETAIL_LOCATION) return null
        // The id query parameter wins; otherwise the path segment right after "details" is used,
        // e.g. ".../details/abc" gives "abc". Blank results become null.
        return deepLink.getQueryParam(DeepLinkParam.ID)?.takeIf { id -> id.isNotBlank() }
            ?: deepLink.deepLinkUri.pathSegments.let { segments ->
                val index = segments.indexOf("details")
                // "details" as the last segment has no following segment, so getOrNull returns
                // null.
                if (index == -1) null else segments.getOrNull(index + 1)
            }?.takeIf { id -> id.isNotBlank() }
    }

    private companion object {
        private const val CHALLENGE_DETAIL_LOCATION = 55
    }
}
