package com.velvadex.android.ui.widget

/**
 * Told by a [LikeSwitch] when a tap turns it on (liked) or off (disliked).
 */
interface LikeSwitchListener {
    fun onLiked()

    fun onDisliked()
}
