package com.velvadex.android.record

import dagger.Lazy
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage
import javax.inject.Inject

/**
 * The form (gait) coaching's stats of the recording: the median cadence and speed the coaching's
 * median stage keeps in its state storage (taken at the first read: the storage rests on the
 * rollouts and so on the signed-in member, which the record timer, made early, must not make).
 */
class RecordFormStatsManager @Inject constructor(
    private val formCoachingStateStorage: Lazy<FormCoachingStateStorage>
) {
    val medianCadence: Double
        get() = formCoachingStateStorage.get().medianCadence

    val medianSpeed: Double
        get() = formCoachingStateStorage.get().medianSpeed
}
