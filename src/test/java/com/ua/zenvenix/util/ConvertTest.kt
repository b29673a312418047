package com.ua.zenvenix.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The unit rules the profile, pace and calorie displays rest on. */
class ConvertTest {

    @Test
    fun convertsBetweenServerAndDisplayUnits() {
        assertEquals(1.0, Convert.meterToMile(1609.344)!!, 1e-9)
        assertEquals(70.0, Convert.meterToInch(Convert.inchToMeter(70.0))!!, 1e-9)
        assertEquals(176.37, Convert.kgToLbs(80.0)!!, 0.01)
        assertEquals(8.0, Convert.secondsPerMeterToMinPerMile(Convert.meterPerSecToSecPerMeter(1609.344 / 480))!!, 1e-9)
        assertEquals(500.0, Convert.joulesToCalories(Convert.caloriesToJoules(500.0))!!, 1e-9)
        assertEquals(0.0, Convert.meterPerSecToSecPerMeter(0.0)!!, 0.0)
        assertNull(Convert.kgToLbs(null))
    }
}
