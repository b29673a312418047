package com.velvadex.android.ui.widget

/** Whether a [LikeSwitch] shows the story as liked by the user. */
enum class LikeSwitchState {
    LIKE,
    UNLIKE,
}
