package com.velvadex.android.record

import io.uacf.studio.gaitcoaching.FormCoachingStateStorage
import javax.inject.Inject

/**
 * The form (gait) coaching's stats of the recording: the median cadence and speed the coaching's
 * median stage keeps in its state storage.
 */
class RecordFormStatsManager @Inject constructor(
    private val formCoachingStateStorage: FormCoachingStateStorage
) {
    val medianCadence: Double
        get() = formCoachingStateStorage.medianCadence

    val medianSpeed: Double
        get() = formCoachingStateStorage.medianSpeed
}
