package com.velvadex.android.graphs.line

import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.data.Entry
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.graphs.filters.UacfBiquadFilter
import com.velvadex.android.graphs.filters.UacfRdpFilter
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.heartrate.HeartRateZone
import com.ua.zenvenix.workout.TimeSeries
import com.ua.zenvenix.workout.TimeSeriesData
import com.ua.zenvenix.workout.WorkoutBuilderImpl
import com.ua.zenvenix.workout.WorkoutHeartRateEntry
import com.ua.zenvenix.workout.WorkoutPositionEntry
import com.ua.zenvenix.workout.WorkoutSpeedEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class LineGraphHelperTest {

    /** Runs the parse and its callback on the calling thread. */
    private object SameThread : DispatcherProvider() {
        override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    private fun helper(): LineGraphHelper = LineGraphHelper().also {
        LineGraphHelper_MembersInjector.injectContext(it, ApplicationProvider.getApplicationContext())
        LineGraphHelper_MembersInjector.injectSpeedDataProvider(it, Provider { LineGraphData.SpeedData() })
        LineGraphHelper_MembersInjector.injectElevationDataProvider(it, Provider { LineGraphData.ElevationData() })
        LineGraphHelper_MembersInjector.injectHeartRateDataProvider(it, Provider { LineGraphData.HeartRateData() })
        LineGraphHelper_MembersInjector.injectBiquadFilter(it, UacfBiquadFilter())
        LineGraphHelper_MembersInjector.injectRdpFilter(it, UacfRdpFilter())
        LineGraphHelper_MembersInjector.injectDurationFormat(it, DurationFormat())
        LineGraphHelper_MembersInjector.injectDispatcherProvider(it, SameThread)
    }

    /** A run of 60 s: speed and heart rate every second, positions with elevation. */
    private fun series() = TimeSeriesData().apply {
        speedTimeSeries = TimeSeries<WorkoutSpeedEntry>().also { s -> (0..60).forEach { s.add(WorkoutSpeedEntry(it.toDouble(), 3.0)) } }
        heartRateTimeSeries = TimeSeries<WorkoutHeartRateEntry>().also { s -> (0..60).forEach { s.add(WorkoutHeartRateEntry(it.toDouble(), 120 + it)) } }
        positionTimeSeries = TimeSeries<WorkoutPositionEntry>().also { s -> (0..60).forEach { s.add(WorkoutPositionEntry(it.toDouble(), 0.0, 0.0, 100.0 + it)) } }
    }

    @Test
    fun parsesTheWorkoutsSeriesIntoTheGraphsItSaysItWillHave() {
        val series = series()
        val helper = helper()
        helper.init(WorkoutBuilderImpl().setTimeSeriesData(series).build(), null)

        val configs = helper.getConfigs(series)
        assertTrue(helper.willHaveGraph(series))
        assertEquals(listOf(listOf(1, 0), listOf(2, 0), listOf(3)), configs.map { it.types })
        assertEquals(listOf(false, false, true), configs.map { it.requiresPremium() })

        var parsed: List<LineGraphData>? = null
        helper.requestGraphData(configs[0]) { parsed = it }
        val lines = parsed!!
        assertEquals(listOf(LineGraphData.TYPE_SPEED, LineGraphData.TYPE_ELEVATION), lines.map { it.type })
        assertEquals(3f, lines[0].maxPoint, 0.01f)
        // The smoothed climb from 100 m to 160 m keeps its top near 160 m.
        assertEquals(160f, lines[1].maxPoint, 3f)
        assertEquals(lines, configs[0].lineGraphDataList)
        // One x label a second, up to the last sample.
        assertEquals(61, helper.xAxisLabels.size)
    }

    @Test
    fun aWorkoutWithoutGraphableSeriesHasNoGraphAndAFailedParseReportsNull() {
        val helper = helper()
        val empty = TimeSeriesData().apply {
            speedTimeSeries = TimeSeries<WorkoutSpeedEntry>().also { it.add(WorkoutSpeedEntry(0.0, 3.0)) }
        }
        assertFalse(helper.hasGraphableTimeSeries(empty.speedTimeSeries))
        assertFalse(helper.willHaveGraph(empty))
        assertFalse(helper.willHaveGraph(null))

        helper.init(WorkoutBuilderImpl().setTimeSeriesData(empty).build(), null)
        var called = false
        var parsed: List<LineGraphData>? = listOf()
        helper.requestGraphData(LineGraphDisplay(listOf(LineGraphData.TYPE_SPEED))) { called = true; parsed = it }
        assertTrue(called)
        assertNull(parsed)
    }

    @Test
    fun heartRateZoneBarsCountTheMinutesSpentInEachZone() {
        val zones = listOf(HeartRateZone("1", 0, 99), HeartRateZone("2", 100, 149), HeartRateZone("3", 150, 220))
        val data = LineGraphData.HeartRateData().apply {
            // 2 min at 90, 1 min at 120, then the last sample (counted until nothing).
            points = mutableListOf(Entry(0f, 90f), Entry(120f, 120f), Entry(180f, 160f))
        }
        val bars = helper().getHeartRateZoneBarEntries(data, zones)
        assertEquals(listOf(2f, 1f, 0f), bars.map { it.y })
        assertEquals(listOf(0f, 1f, 2f), bars.map { it.x })
    }

    @Test
    fun walkingGapsInTheFootStrikeLineAreDrawnDashed() {
        val entries = listOf(Entry(0f, 5f), Entry(5f, 6f), Entry(40f, 4f), Entry(45f, 5f))
        val dataSet = CustomLineDataSet(entries, "fsa")
        val solid = LineDataSetFormat().apply { label = "solid" }
        val dashed = LineDataSetFormat().apply { label = "dashed" }

        val parts = helper().applyWalkingFilter(dataSet, 100f, solid, dashed)

        assertEquals(listOf("solid", "dashed", "solid", "dashed"), parts.map { it.label })
        assertEquals(listOf(5f, 40f), (0 until parts[1].entryCount).map { parts[1].getEntryForIndex(it).x })
        assertEquals(100f, parts[3].getEntryForIndex(1).x)
    }
}
