package com.pelritor.workout.share.presentation.state

import android.graphics.Bitmap

import com.pelritor.workout.share.domain.model.ChallengeShareCard

/**
 * A challenge card that is either still being rendered (`Rendering`) or has
 * been rendered to a bitmap (`Rendered`).
 */
sealed interface ChallengeCardItem {
    /**
     * Shared by both states, so the card is readable without checking whether it has rendered.
     */
    val card: ChallengeShareCard

    data class Rendering(
        override val card: ChallengeShareCard,
    ) : ChallengeCardItem

    data class Rendered(
        override val card: ChallengeShareCard,
        val bitmap: Bitmap,
    ) : ChallengeCardItem
}
