package com.velvadex.android.activity.format

import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.user.UserImpl
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DistanceFormatTest {

    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    private fun format(system: MeasurementSystem?, p: FormatProviders = FormatProviders(system)) =
        DistanceFormat_Factory.create(p.context, p.resources, p.users, p.creation).get()

    @Test
    fun formatsADistanceInTheSignedInUsersUnits() {
        val metric = format(MeasurementSystem.METRIC)
        assertEquals("5.00 km", metric.format(5000.0, true))
        assertEquals("42.19 kilometers", metric.formatLong(42195.0, true))
        assertEquals("Distance (km)", metric.getLabelWithUnits(false))

        val imperial = format(MeasurementSystem.IMPERIAL)
        assertEquals("3.10 mi", imperial.format(5000.0, true))
        assertEquals("26.21 miles", imperial.formatLong(42195.0, true))
        assertEquals("DISTANCE (MI)", imperial.getLabelWithUnits(true))
    }

    @Test
    fun decimalsAreCutNotRounded() {
        val metric = format(MeasurementSystem.METRIC)
        assertEquals("4.99", metric.format(4999.0))
        assertEquals("5.6", metric.formatShort(5678.0, false))
        assertEquals("12", metric.formatLong(12999.0, false, false))
        // Only the whole-number form rounds.
        assertEquals("13", metric.formatNoDecimal(12500.0))
        assertEquals("5", metric.format(5000.0, false, true))
        assertEquals("2.5 km", metric.format(2500.0, true, true))
    }

    @Test
    fun zeroMissingAndNegativeDistances() {
        val metric = format(MeasurementSystem.METRIC)
        assertEquals("0.00", metric.format(0.0))
        assertEquals("0.00", metric.format(-3.0))
        assertEquals("0.00", metric.format(Double.NaN))
        assertEquals("1 kilometer", metric.formatLongWithCompleteLabel(1000.0))
        assertEquals("2.5 kilometers", metric.formatLongWithCompleteLabel(2500.0))
    }

    @Test
    fun aDistanceShownAsOneTakesTheSingularLabel() {
        val metric = format(MeasurementSystem.METRIC)
        assertEquals("1 kilometer", metric.formatLongWithCompleteLabel(1004.0))
        assertEquals("1 kilometer", metric.formatLong(1500.0, true, false))
    }

    @Test
    fun theUnitsFollowTheMeasurementSystem() {
        // Hybrid users see metric distance (and imperial weight).
        val hybrid = format(MeasurementSystem.HYBRID)
        assertEquals("km", hybrid.units)
        assertEquals(true, hybrid.useImperialForWeight())
        // A user with no system set gets metric.
        assertEquals("km", format(null, FormatProviders(null).also {
            it.signUp.user = UserImpl()
        }).units)
        // Nobody signed in and no sign-up under way: imperial.
        assertEquals("MI", format(null).unitsUpperCase)
        // During sign-up the user being created decides.
        val signUp = FormatProviders(null).also {
            it.signUp.user = UserImpl().apply { displayMeasurementSystem = MeasurementSystem.METRIC }
        }
        assertEquals("km", format(null, signUp).units)
    }
}
