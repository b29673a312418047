/*
 * Enumerates the stats a stats view can show, pairing each with a numeric id, a label string
 * resource and an icon drawable resource. Ids do not follow declaration order, so lookups go by id
 * rather than ordinal, and several entries share one icon.
 */
package com.velvadex.android.stats

import com.velvadex.android.R
import kotlin.jvm.JvmStatic

enum class StatType(val id: Int, val nameResourceId: Int, val iconResId: Int) {
    CADENCE_AVG(11, R.string.avgCadence, R.drawable.ic_cadence_gry),
    CADENCE_CUR(10, R.string.curCadence, R.drawable.ic_cadence_gry),
    CALORIES(9, R.string.calories, R.drawable.ic_cal_gry),
    DISTANCE(2, R.string.distance, R.drawable.ic_distance_gry),
    DURATION(1, R.string.duration, R.drawable.ic_duration_gry),
    HEARTRATE_AVG(6, R.string.avgHeartRate, R.drawable.ic_hr_gry),
    HEARTRATE_CUR(7, R.string.curHeartRate, R.drawable.ic_hr_gry),
    HEARTRATE_MAX(8, R.string.maxHeartRate, R.drawable.ic_hr_gry),
    INTENSITY(15, R.string.intensity, R.drawable.ic_intensity_gry),
    VELOCITY_AVG(3, R.string.avgPaceSpeed, R.drawable.ic_pace_speed_gry),
    VELOCITY_CUR(5, R.string.curPaceSpeed, R.drawable.ic_pace_speed_gry),
    VELOCITY_MAX(4, R.string.maxPaceSpeed, R.drawable.ic_pace_speed_gry),
    TOTAL_STEPS(16, R.string.totalSteps, R.drawable.ic_steps_gry),
    STRIDE_LENGTH_AVG(17, R.string.stride_length_average, R.drawable.ic_stride_length_red),
    STRIDE_LENGTH_CUR(18, R.string.stride_length_current, R.drawable.ic_stride_length_red);

    constructor(id: Int) : this(id, 0, 0)

    companion object {

        @JvmStatic
        fun getStatTypeById(type: Int): StatType? {
            // Scans every entry in order and returns null when none has the given id, so 12 yields
            // null while 17 yields STRIDE_LENGTH_AVG.
            return StatType.values().firstOrNull() { it.id == type }
        }
    }
}
