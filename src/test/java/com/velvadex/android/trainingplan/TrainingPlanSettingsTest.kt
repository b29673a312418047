package com.velvadex.android.trainingplan

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class TrainingPlanSettingsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aWorkoutSavedDuringASessionIsPairedUntilItsUploadTakesTheSessionOnce() {
        val settings = TrainingPlanSettings.getInstance(context)
        settings.setCurrentSessionRef("/v7.2/training/session/42/")
        settings.setWorkoutLocalIdAndTpSessionRef("local-1", settings.currentSessionHRef)

        assertTrue(settings.isSessionPaired("/v7.2/training/session/42/"))
        assertEquals("/v7.2/training/session/42/", settings.getAndClearUploadTpSessionRef("local-1"))
        assertNull(settings.getAndClearUploadTpSessionRef("local-1"))
        assertFalse(settings.isSessionPaired("/v7.2/training/session/42/"))
    }

    @Test
    fun recurringPlansAreCountedAndAnyPlanCounts() {
        val settings = TrainingPlanSettings.getInstance(context)
        settings.recurringPlanCount = 0
        settings.hasActiveDynamicPlan = false
        assertFalse(settings.hasActiveTrainingPlanOfAnyType())

        settings.setHasActiveRecurringPlan(true)
        settings.setHasActiveRecurringPlan(true)
        settings.removeRecurringPlan()
        assertTrue(settings.hasActiveRecurringPlan())
        settings.removeRecurringPlan()
        settings.removeRecurringPlan()
        assertEquals(0, settings.recurringPlanCount)

        settings.hasActiveDynamicPlan = true
        assertTrue(settings.hasActiveTrainingPlanOfAnyType())
    }

    @Test
    fun popupsDisabledTodayStayOffUntilMidnight() {
        val settings = TrainingPlanSettings.getInstance(context)
        settings.disablePopupsToday()
        val until = Calendar.getInstance().apply { timeInMillis = settings.popupsDisabledUntil }
        val now = Calendar.getInstance()
        assertEquals(now.get(Calendar.DAY_OF_YEAR), until.get(Calendar.DAY_OF_YEAR))
        assertEquals(23, until.get(Calendar.HOUR_OF_DAY))
        assertTrue(settings.popupsDisabledUntil > now.timeInMillis)
    }

    @Test
    fun aMonthGridCoversWholeWeeksAndTheActivePlanCalendarReachesAYearOn() {
        // March 2024 starts on a Friday and ends on a Sunday
        val month = TrainingPlanCalendarMonth(TrainingPlanCalendarYearMonth(2024, Calendar.MARCH), true)
        assertEquals(6, month.weeks.size)
        assertEquals("2024-02-25", month.firstDateString)
        assertEquals("2024-04-06", month.lastDateString)

        val mondayFirst = TrainingPlanCalendarMonth(TrainingPlanCalendarYearMonth(2024, Calendar.MARCH), false)
        assertEquals("2024-02-26", mondayFirst.firstDateString)
        assertEquals("2024-03-31", mondayFirst.lastDateString)
        assertEquals(5, mondayFirst.weeks.size)

        val active = ActiveTrainingPlanCalendar(TrainingPlanCalendarYearMonth(2024, Calendar.MARCH), true)
        assertEquals("2025-04-06", active.lastDateString)

        val week = TrainingPlanCalendarWeek(GregorianCalendar(2024, Calendar.DECEMBER, 31), false)
        assertEquals("2024-12-30", week.firstDateString)
        assertEquals("2025-01-05", week.lastDateString)
        assertEquals(TrainingPlanCalendarYearMonth(2025, Calendar.JANUARY).month,
            TrainingPlanCalendarYearMonth(2024, Calendar.DECEMBER).getNextYearMonth().month)
    }
}
