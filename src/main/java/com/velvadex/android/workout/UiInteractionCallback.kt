package com.velvadex.android.workout

/**
 * Passes a user action from a view holder, module or helper up to the screen that hosts it: code
 * names the sender (-1 for the screen's own commands), command what happened and obj its payload.
 */
interface UiInteractionCallback {
    fun onInteraction(code: Int, command: String, obj: Any?)
}
