package com.velvadex.android.record

import android.content.res.Resources
import com.velvadex.android.R

/** Whether the record screen uses its landscape layout. */
val Resources.isRecordLandscapeLayout: Boolean
    get() = getBoolean(R.bool.record_landscape_layout)

/** The record bottom nav is hidden while recording and in the landscape layout. */
internal fun Resources.showsRecordBottomNav(isRecordingWorkout: Boolean): Boolean =
    !isRecordingWorkout && !isRecordLandscapeLayout
