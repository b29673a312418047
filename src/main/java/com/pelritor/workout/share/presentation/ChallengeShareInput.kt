/*
 * Pairs the headline state with the share content that the share activity reads at launch.
 */
package com.pelritor.workout.share.presentation

import com.pelritor.workout.share.domain.model.ChallengeShareContent
import com.pelritor.workout.share.domain.model.ChallengeShareHeadline

data class ChallengeShareInput(
    val headline: ChallengeShareHeadline,
    val content: ChallengeShareContent
)
