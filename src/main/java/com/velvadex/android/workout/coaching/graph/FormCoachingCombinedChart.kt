package com.velvadex.android.workout.coaching.graph

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.CombinedChart

/**
 * The form coaching target range chart: the workout's candles (each part of the workout's range of
 * values) under the line of its middle values.
 */
class FormCoachingCombinedChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CombinedChart(context, attrs)
