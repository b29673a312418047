package com.pelritor.routes.presentation.ui

import com.pelritor.routes.presentation.util.UnitSystemProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RouteDistanceFormatterTest {
    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
    }

    @Test
    fun formatsMetersInTheUsersUnitSystem() {
        val context = RuntimeEnvironment.getApplication()
        val imperial = RouteDistanceFormatter_Factory.newInstance(UnitSystemProvider { true }, context)
        val metric = RouteDistanceFormatter_Factory.newInstance(UnitSystemProvider { false }, context)

        assertEquals("10.00 mi", imperial.long(16093.44))
        assertEquals("1,234.57 km", metric.long(1234567.0))
        assertEquals("1.50", metric.long(1500.0, includeUnits = false))
    }
}
