package com.velvadex.android.record.popups.content

import com.velvadex.android.activity.core.HostActivity

/**
 * A piece of content offered after a workout (a bottom sheet, the rate-the-app prompt), queued in
 * PostWorkoutContentManager and shown on the host.
 */
interface Content {
    fun displayContent(activity: HostActivity)

    fun getPriority(): ContentPriority
}
