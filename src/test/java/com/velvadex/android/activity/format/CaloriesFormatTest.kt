package com.velvadex.android.activity.format

import com.ua.zenvenix.MeasurementSystem
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaloriesFormatTest {

    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    private fun format(system: MeasurementSystem) = FormatProviders(system).let { p ->
        CaloriesFormat_Factory.create(p.context, p.resources, p.users, p.creation).get()
    }

    @Test
    fun formatsWorkoutEnergyAsKilocaloriesInBothSystems() {
        // 5,230,000 J is 1,250 kcal, shown the same to metric and imperial users.
        for (system in listOf(MeasurementSystem.METRIC, MeasurementSystem.IMPERIAL)) {
            val format = format(system)
            assertEquals("1,250 kcal", format.formatFromJoules(5_230_000L, false, false))
            assertEquals("1250 kcal", format.formatFromJoules(5_230_000L, true, false))
            assertEquals("1,250", format.formatShort(1250, false, true))
        }
    }

    @Test
    fun roundsToTheNearestKilocalorieAndShowsNothingBurnedAsZero() {
        val format = format(MeasurementSystem.METRIC)
        assertEquals("1", format.formatFromJoules(2092L, true, true))
        assertEquals("0", format.formatFromJoules(2091L, true, true))
        assertEquals("0 kcal", format.formatFromJoules(0L, false, false))
        assertEquals("0", format.formatFromJoules(-500L, true, true))
        assertEquals("0", format.formatShort(0, false, true))
    }
}
