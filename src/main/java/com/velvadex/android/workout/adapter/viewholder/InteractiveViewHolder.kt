package com.velvadex.android.workout.adapter.viewholder

import com.velvadex.android.workout.UiInteractionCallback

/**
 * A view holder whose views report user actions: the adapter hands it the screen's callback right
 * after creating it.
 */
interface InteractiveViewHolder {
    fun setUiInteractionCallback(interactionCallback: UiInteractionCallback)
}
