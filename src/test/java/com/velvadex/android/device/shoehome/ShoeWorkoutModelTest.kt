package com.velvadex.android.device.shoehome

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvadex.android.R
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShoeWorkoutModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun workout(seconds: Long, meters: Double, cadence: Int = 85) =
        AtlasShoeWorkout("w1", "local-1", "Morning Run", 0L, seconds, meters, cadence, 1.0)

    @Test
    fun aShoeWorkoutShowsItsDurationPaceCadenceAndDistanceInTheUsersUnits() {
        val metric = ShoeWorkoutModel(workout(1800, 5000.0), isMetric = true)

        assertEquals("30:00", metric.getDurationString())
        assertEquals(5.0, metric.getTotalDistanceInUnits(), 1e-9)
        assertEquals(context.getString(R.string.atlas_shoe_home_workout_pace_units_label_metric).format("6:00"),
            metric.getPaceString(context))
        // The shoe counts strides; the screen shows steps.
        assertEquals(context.getString(R.string.atlas_shoe_home_workout_cadence_units_label).format("170"),
            metric.getCadenceString(context))

        val imperial = ShoeWorkoutModel(workout(1800, 1609.344 * 3), isMetric = false)
        assertEquals(3.0, imperial.getTotalDistanceInUnits(), 1e-9)
        assertEquals(context.getString(R.string.atlas_shoe_home_workout_pace_units_label_imperial).format("10:00"),
            imperial.getPaceString(context))
    }

    @Test
    fun durationsOfAnHourOrMoreShowHoursAndAWorkoutWithoutDistanceHasNoPace() {
        assertEquals("1:02:05", ShoeWorkoutModel(workout(3725, 10000.0)).getDurationString())
        assertEquals("9:59", ShoeWorkoutModel(workout(599, 10000.0)).getDurationString())

        val noDistance = ShoeWorkoutModel(workout(600, 0.0), isMetric = true)
        assertEquals(context.getString(R.string.atlas_shoe_home_workout_pace_units_label_metric).format("0:00"),
            noDistance.getPaceString(context))
    }

    @Test
    fun aWorkoutOfThirteenHoursShowsThirteenHours() {
        assertEquals("13:00:00", ShoeWorkoutModel(workout(13 * 3600L, 100000.0)).getDurationString())
    }
}
