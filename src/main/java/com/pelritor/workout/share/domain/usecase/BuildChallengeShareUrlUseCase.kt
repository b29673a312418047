package com.pelritor.workout.share.domain.usecase

import javax.inject.Inject

/**
 * Builds the public challenge share link `baseUrl/challenges/{slug}`, where the slug is the vanity link when it is
 * usable, else the non-blank fallback.
 *
 * Returns null when neither the vanity link nor the fallback is usable.
 */
class BuildChallengeShareUrlUseCase @Inject constructor() {

    operator fun invoke(vanity: String?, fallback: String?, baseUrl: String): String? {
        // A vanity link with any character outside the allowed set is skipped, not encoded; the
        // fallback is used instead and is only checked for being non-blank.
        val slug = vanity?.takeIf { it.isUsableVanity() } ?: fallback?.takeIf { it.isNotBlank() }
        return slug?.let { "$baseUrl/$CHALLENGES_PATH/$it" }
    }

    private fun String.isUsableVanity(): Boolean =
        isNotEmpty() && all { it in ALLOWED_VANITY_CHARACTERS }

    private companion object {
        const val CHALLENGES_PATH = "challenges"
        /**
         * Letters, digits, hyphen and underscore only, so the slug needs no escaping in the path.
         */
        val ALLOWED_VANITY_CHARACTERS: Set<Char> =
            (('a'..'z') + ('A'..'Z') + ('0'..'9') + listOf('-', '_')).toSet()
    }
}
