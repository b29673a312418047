package com.velvadex.android.workout.coaching.graph

import com.github.mikephil.charting.data.CandleEntry

/**
 * One part of the workout on the target range chart: the range of its values (low to high) around
 * its middle value, with the share of it that was in the target range (-1 when not known).
 */
class FormCoachingCandleEntry(
    x: Int,
    minValue: Float,
    maxValue: Float,
    quartile2: Float,
    val percentInRange: Float,
) : CandleEntry(x.toFloat(), maxValue, minValue, quartile2, quartile2)
