package com.velvadex.android.activity.format

import com.ua.zenvenix.MeasurementSystem
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DurationFormatTest {

    private lateinit var format: DurationFormat

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        val p = FormatProviders(MeasurementSystem.METRIC)
        format = DurationFormat_Factory.create(p.context, p.resources, p.users, p.creation).get()
    }

    @Test
    fun formatsAWorkoutDurationAsClockAndWords() {
        assertEquals("1:05:07", format.formatShort(3907))
        assertEquals("1:05:07", format.format(3907))
        assertEquals("1 hr 5 min", format.formatText(3907))
        assertEquals("1h 5m 7s", format.formatTextShort(3907, true))
    }

    @Test
    fun zeroAndTheHourBoundary() {
        assertEquals("0:00", format.formatShort(0))
        assertEquals("00:00", format.format(0))
        assertEquals("0 sec", format.formatText(0))
        assertEquals("0m", format.formatTextShort(0, false))
        assertEquals("59:59", format.formatShort(3599))
        assertEquals("1:00:00", format.formatShort(3600))
        assertEquals("59 min 59 sec", format.formatText(3599))
        assertEquals("1 hr 0 min", format.formatText(3600))
        assertEquals("0:59:59", format.format(3599, true))
        // A negative duration shows as zero.
        assertEquals("0:00", format.formatShort(-5))
    }

    @Test
    fun cappedEstimatesRoundToTheMinuteAndStopAtNinetyNineHours() {
        assertEquals("1:00", format.formatShortCapped(30))
        assertEquals("0:00", format.formatShortCapped(29))
        assertEquals("99:59:59", format.formatShortCapped(400 * 3600))
        assertEquals("0:45", format.formatShortCapped(10, 45, false, false))
        assertEquals("2:30", format.formatHourMinute(9059, false))
    }

    @Test
    fun typedTimesTurnIntoSeconds() {
        assertEquals(3723, DurationFormat.currentTimeToSeconds("1:02:03"))
        assertEquals(330, DurationFormat.currentTimeToSeconds("5:30"))
        assertEquals(45, DurationFormat.currentTimeToSeconds("45"))
        assertEquals(0, DurationFormat.currentTimeToSeconds(""))
        assertEquals(0, DurationFormat.currentTimeToSeconds("5:x"))
    }
}
