package com.velvadex.android.workout.coaching.graph

import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry

/**
 * The target range chart's candles, each coloured by how much of its part of the workout was in
 * the target range: all of it, none of it, or some (or not known).
 */
class FormCoachingCandleDataSet(entries: List<FormCoachingCandleEntry>, label: String) :
    CandleDataSet(entries.toMutableList<CandleEntry>(), label) {

    private var inRangeColor = 0
    private var outOfRangeColor = 0
    private var mixedRangeColor = 0

    fun setInRangeColor(color: Int) {
        inRangeColor = color
    }

    fun setOutOfRangeColor(color: Int) {
        outOfRangeColor = color
    }

    fun setMixedRangeColor(color: Int) {
        mixedRangeColor = color
    }

    override fun getColor(index: Int): Int {
        val percentInRange = (getEntryForIndex(index) as FormCoachingCandleEntry).percentInRange
        return when (percentInRange) {
            1f -> inRangeColor
            0f -> outOfRangeColor
            else -> mixedRangeColor
        }
    }
}
