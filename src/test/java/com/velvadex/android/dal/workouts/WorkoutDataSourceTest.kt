package com.velvadex.android.dal.workouts

import androidx.room.Room
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.time.NtpSystemTime
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The workout database's other stores, through the data source the app reads them with: the
 * activity types the member used last (most recent first, one entry a type).
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDataSourceTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var db: WorkoutDatabase
    private lateinit var dataSource: WorkoutDataSource

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private fun type(id: String): ActivityType =
        fake { name, _ -> if (name == "getRef") ActivityTypeRef.getBuilder().setActivityTypeId(id).build() else null }

    /** The SDK's activity types: each id the server knows is a type. */
    private val types = fake<ActivityTypeManager> { name, args ->
        if (name == "fetchActivityType") type((args!![0] as ActivityTypeRef).id) else null
    }

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(app, WorkoutDatabase::class.java).allowMainThreadQueries().build()
        dataSource = WorkoutDataSource(
            db.getPendingWorkoutDao(), db.getWorkoutInfoDao(), db.getTimeSeriesDao(), db.getRecentActivityDao(),
            db.getPendingWorkoutPhotoUriDao(), fake<RecentlyDeletedDao>(), WorkoutConverter(),
            MmfSystemTime(NtpSystemTime(app, RecordTimerStorage_Factory.provideInstance { app })),
        )
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun recentActivitiesComeMostRecentFirstWithOneEntryAType() {
        dataSource.addRecentActivity(type("16"), 1_000L)
        dataSource.addRecentActivity(type("11"), 2_000L)
        dataSource.addRecentActivity(type("16"), 3_000L)

        assertEquals(listOf("16", "11"), dataSource.getAllRecentWorkoutActivities(types).map { it.ref.id })
    }
}
