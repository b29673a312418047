/*
 * Effects the challenge sharing logic hands to the UI: share a card request, show an error dialog,
 * scroll to a card, or finish.
 */
package com.pelritor.workout.share.presentation.state

import com.pelritor.workout.share.presentation.bridge.ShareCardRequest

sealed interface ChallengeShareUiEffect {
    data class ShareCard(
        val request: ShareCardRequest,
    ) : ChallengeShareUiEffect

    data object ShowErrorDialog : ChallengeShareUiEffect

    data class ScrollToCard(
        val index: Int,
    ) : ChallengeShareUiEffect

    data object Finish : ChallengeShareUiEffect
}
