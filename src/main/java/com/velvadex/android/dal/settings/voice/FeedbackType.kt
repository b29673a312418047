package com.velvadex.android.dal.settings.voice

/** Whether voice feedback is given every so many meters or every so many seconds. */
enum class FeedbackType {
    DISTANCE,
    DURATION
}
