package com.pelritor.workout.photos.presentation.composer

import com.pelritor.workout.photos.domain.model.ComposerStatType
import com.pelritor.workout.photos.presentation.R

/**
 * Each enum constant maps to one icon; AVG_PACE and AVG_SPEED share an icon, and MAP and EMPTY
 * share the remove icon.
 */
fun statIconRes(type: ComposerStatType): Int = when (type) {
    ComposerStatType.DISTANCE -> R.drawable.ic_distance_gry
    ComposerStatType.DURATION -> R.drawable.ic_duration_gry
    ComposerStatType.CALORIES -> R.drawable.ic_cal_gry
    ComposerStatType.AVG_PACE, ComposerStatType.AVG_SPEED -> R.drawable.ic_pace_speed_gry
    ComposerStatType.AVG_CADENCE -> R.drawable.ic_cadence_gry
    ComposerStatType.AVG_HR -> R.drawable.ic_hr_gry
    ComposerStatType.INTENSITY -> R.drawable.ic_intensity_gry
    ComposerStatType.MAP -> R.drawable.ic_remove_circle
    ComposerStatType.EMPTY -> R.drawable.ic_remove_circle
}
