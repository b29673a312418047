package com.velvadex.android.activity.format

import com.ua.zenvenix.MeasurementSystem
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A stride length, as the workout's form stats show it: centimetres, or inches for imperial users. */
@RunWith(RobolectricTestRunner::class)
class StrideLengthFormatTest {

    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    private fun stride(system: MeasurementSystem) = FormatProviders(system).let { p ->
        StrideLengthFormat_Factory.create(p.context, p.resources, p.users, p.creation, p.users).get()
    }

    @Test
    fun formatsAStrideInTheUsersUnits() {
        assertEquals("75.3", stride(MeasurementSystem.METRIC).format(0.753, false, false))
        assertEquals("30.0", stride(MeasurementSystem.IMPERIAL).format(0.762, false, false))
        assertEquals("75", stride(MeasurementSystem.METRIC).format(0.753, false, true))
        // The graph uses the same scale as the text.
        assertEquals(30.0f, stride(MeasurementSystem.IMPERIAL).formatForGraph(0.762), 0.001f)
    }

    @Test
    fun noStrideShowsADashUnlessALongLabelIsAsked() {
        assertEquals("–", stride(MeasurementSystem.METRIC).format(0.0, true, false))
        assertEquals("0", stride(MeasurementSystem.METRIC).format(0.0, false, true, true))
    }
}
