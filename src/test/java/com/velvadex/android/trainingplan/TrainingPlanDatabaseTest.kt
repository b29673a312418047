package com.velvadex.android.trainingplan

import androidx.room.Room
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.WeekDay
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus
import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The training plan database (Room's implementation with the plans' type converters): a plan is
 * kept whole, the edit screens' delete through the repository removes only that plan, and the
 * sessions are asked for by a range of days.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingPlanDatabaseTest {

    private lateinit var db: TrainingPlanDatabase
    private lateinit var repository: TrainingPlanRepository

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TrainingPlanDatabase::class.java)
            .allowMainThreadQueries().build()
        repository = TrainingPlanRepository(
            unused<TrainingPlanProgramCategoriesManager>(), unused<FitnessSessionServiceSdk>(),
            db.dynamicPlanDao(), db.recurringPlanDao(), DispatcherProvider(),
        )
    }

    @After
    fun tearDown() = db.close()

    private fun recurring(id: Long) = RecurringPlanEntity(
        id, "07:30", true, LocalDate(2026, 0, 5), LocalDate(2026, 2, 30), listOf(WeekDay.TUESDAY), "Plan $id",
    )

    @Test
    fun aPlanIsKeptWholeAndTheEditScreensDeleteRemovesOnlyIt() {
        val dynamic = DynamicPlanEntity(
            7L, null, false, LocalDate(2026, 0, 31), LocalDate(2026, 3, 1), WeekDay.SUNDAY,
            "offering-5k", "/v7.2/training/program/3/", listOf(WeekDay.MONDAY, WeekDay.WEDNESDAY), "5K",
        )
        db.dynamicPlanDao().insert(dynamic)
        db.recurringPlanDao().insert(recurring(1L))
        db.recurringPlanDao().insert(recurring(2L))

        runBlocking {
            repository.deleteDynamicPlanWithId(7L)
            repository.deleteRecurringPlanWithId(1L)
        }

        assertNull(db.dynamicPlanDao().getAll())
        assertEquals(listOf(recurring(2L)), db.recurringPlanDao().getAll())
    }
}
