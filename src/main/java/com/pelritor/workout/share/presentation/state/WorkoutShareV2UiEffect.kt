/*
 * Lists the one-off effects the share screen can emit: scrolling to a card, photo prompts, sharing
 * a card, finishing, reloading, and error or toast messages.
 */
package com.pelritor.workout.share.presentation.state

import androidx.annotation.StringRes
import com.pelritor.workout.share.presentation.bridge.ShareCardRequest

sealed interface WorkoutShareV2UiEffect {
    data class ScrollToCard(val index: Int) : WorkoutShareV2UiEffect
    data object DrawAttentionToAddPhoto : WorkoutShareV2UiEffect
    data object ShowAddPhotoSheet : WorkoutShareV2UiEffect
    data class ShareCard(val request: ShareCardRequest) : WorkoutShareV2UiEffect
    data object Finish : WorkoutShareV2UiEffect
    data object RequestReload : WorkoutShareV2UiEffect
    data object ShowErrorDialog : WorkoutShareV2UiEffect
    data class ShowToast(@param:StringRes val messageRes: Int) : WorkoutShareV2UiEffect
}
