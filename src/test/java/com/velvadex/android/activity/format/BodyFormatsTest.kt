package com.velvadex.android.activity.format

import com.ua.zenvenix.MeasurementSystem
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Weight, height and ground contact time, as the profile and workout screens show them. */
@RunWith(RobolectricTestRunner::class)
class BodyFormatsTest {

    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    private fun weight(system: MeasurementSystem) = FormatProviders(system).let { p ->
        WeightFormat_Factory.create(p.context, p.resources, p.users, p.creation).get()
    }

    private fun height(system: MeasurementSystem) = FormatProviders(system).let { p ->
        HeightFormat_Factory.create(p.context, p.resources, p.users, p.creation).get()
    }

    @Test
    fun formatsWeightAndHeightInTheUsersUnits() {
        assertEquals("70.0 kg", weight(MeasurementSystem.METRIC).format(70.0, true))
        assertEquals("154.3 lbs", weight(MeasurementSystem.IMPERIAL).format(70.0, true))
        // Hybrid users weigh in pounds but measure distance and height in metric.
        assertEquals("154", weight(MeasurementSystem.HYBRID).getWeightWithoutDecimals(70.0))
        assertEquals("180 cm", height(MeasurementSystem.HYBRID).format(1.8, true))
        assertEquals("5' 11\"", height(MeasurementSystem.IMPERIAL).format(1.8, true))
        assertEquals("4,409 lbs", weight(MeasurementSystem.IMPERIAL).formatWithoutDecimalLowerCase(2000.0, true))
    }

    @Test
    fun missingValuesAndTheFootBoundary() {
        assertEquals("0.0", weight(MeasurementSystem.METRIC).format(null, false))
        assertEquals("0", height(MeasurementSystem.METRIC).format(null, false))
        // 1.8287 m is 71.99 in, which rounds up to a whole 6 ft.
        val split = height(MeasurementSystem.IMPERIAL).formatFeetInchesSplit(1.8287)
        assertEquals(6, split.feet)
        assertEquals(0, split.inches)
    }

    @Test
    fun groundContactTimeShowsADashWhenThereIsNone() {
        val p = FormatProviders(MeasurementSystem.METRIC)
        val gct = GroundContactTimeFormat_Factory.create(p.context, p.resources, p.users, p.creation).get()
        assertEquals("252 ms", gct.formatWithUnits(251.6))
        assertEquals("–", gct.format(0.0))
        assertEquals("Avg Ground Contact Time (ms)", gct.avgLabelWithUnits)
    }
}
