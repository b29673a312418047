package com.velvadex.android.dal.workouts

import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutState
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri
import com.velvadex.android.dal.workouts.timeseries.TimeSeries
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The workouts database job: workouts, their pending saves, time series, photos and recent
 * activities are written to and read back from the app's Room database, built the way the
 * application module builds it.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDatabaseTest {
    private lateinit var context: Context
    private lateinit var db: WorkoutDatabase

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        db = Room.databaseBuilder(context, WorkoutDatabase::class.java, WorkoutDatabase.WORKOUT_DATABASE_NAME)
            .addMigrations(*WorkoutDatabase.buildLegacyMigrations())
            .addCallback(WorkoutDatabase.addRecentActivityCallback(context))
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
        context.deleteDatabase(WorkoutDatabase.WORKOUT_DATABASE_NAME)
    }

    private fun saveWorkout(localId: String): WorkoutInfo = WorkoutInfo().apply {
        this.localId = localId
        name = "Morning run"
        privacy = WorkoutPrivacy.FRIENDS
        distanceMeters = 5000.0
        updateCreateAndUpdateDate()
        id = db.getWorkoutInfoDao().saveWorkoutInfo(this).toInt()
    }

    @Test
    fun storesAWorkoutWithItsPendingSaveAndReadsThemBack() {
        val info = saveWorkout("wk-1")
        val pending = PendingWorkout().apply {
            workoutInfo = info
            userId = "42"
            ready = true
            fatalError = false
            workoutState = PendingWorkoutState.PREPARED
            setPhotos(listOf("a.jpg", "b.jpg"))
            updateCreateAndUpdateDate()
        }
        db.getPendingWorkoutDao().savePendingWorkout(pending)

        val read = db.getPendingWorkoutDao().getPendingSaveByWorkoutInfo(info.id!!)!!
        read.refreshWorkoutInfo(db.getWorkoutInfoDao())
        assertEquals("wk-1", read.referenceKey)
        assertEquals("Morning run", read.workoutInfo!!.name)
        assertEquals(WorkoutPrivacy.FRIENDS, read.workoutInfo!!.privacy)
        assertEquals(5000.0, read.workoutInfo!!.distanceMeters!!, 0.001)
        assertEquals(PendingWorkoutState.PREPARED, read.workoutState)
        assertArrayEquals(arrayOf("a.jpg", "b.jpg"), read.photoList)
        assertEquals(1, db.getPendingWorkoutDao().getPendingWorkoutCount(true))
        assertEquals(0, db.getPendingWorkoutDao().getPendingWorkoutCount(false))
    }

    @Test
    fun anAttributionAddedAfterAClearIsTheOnlyOne() {
        val info = WorkoutInfo().apply { clearAttributions(); addAttribution("ua_footpod") }
        assertEquals(listOf("ua_footpod"), info.attributions)
    }

    @Test
    fun timeSeriesAreKeptPerWorkoutAndOrphansAreDeleted() {
        db.getTimeSeriesDao().saveTimeSeriesList(
            listOf(
                TimeSeries(localId = "wk-1", timestamp = 1000, timeOffset = 0, distance = 0.0),
                TimeSeries(localId = "wk-1", timestamp = 2000, timeOffset = 1, distance = 3.5),
                TimeSeries(localId = "gone", timestamp = 1000, timeOffset = 0),
                TimeSeries(localId = "current", timestamp = 1000, timeOffset = 0),
            )
        )
        val query = "SELECT * FROM timeSeries WHERE localId = ? ORDER BY timeOffset"
        val samples = db.getTimeSeriesDao().getTimeSeries(SimpleSQLiteQuery(query, arrayOf("wk-1")))
        assertEquals(listOf(0L, 1L), samples.map { it.timeOffset })
        assertEquals(3.5, samples[1].distance!!, 0.0)

        // Rows of workouts no longer listed go, except the one being recorded.
        db.getTimeSeriesDao().deleteTimeSeries("current", listOf("wk-1"))
        val left = db.getTimeSeriesDao().getTimeSeries(SimpleSQLiteQuery("SELECT * FROM timeSeries"))
        assertEquals(setOf("wk-1", "current"), left.map { it.localId }.toSet())
    }

    @Test
    fun aNewDatabaseIsPrefilledWithRecentActivitiesMostRecentFirst() {
        val recent = db.getRecentActivityDao().fetchRecentActivities(
            SimpleSQLiteQuery("SELECT * FROM recentActivities ORDER BY lastused DESC")
        )
        val prefill = context.resources.getIntArray(com.velvadex.android.R.array.recentActivities_pressfill)
        assertEquals(prefill.map { it.toLong() }, recent.map { it.workoutActivityId })

        db.getRecentActivityDao().deleteRecentActivity(prefill[0].toLong())
        assertNull(db.getRecentActivityDao().getRecentActivity(prefill[0].toLong()))
    }

    @Test
    fun aWorkoutKeepsOnlyItsLatestPhotosAndWorkoutsWithoutPendingSavesAreCleared() {
        val photoDao = db.getPendingWorkoutPhotoUriDao()
        photoDao.insert(PendingWorkoutPhotoUri().apply {
            workoutRef = "wk-1"; setPhotos(arrayOf("old.jpg")); updateDate = java.util.Date(1000)
        })
        photoDao.insert(PendingWorkoutPhotoUri().apply {
            workoutRef = "wk-1"; setPhotos(arrayOf("new.jpg", "b.jpg")); updateDate = java.util.Date(2000)
        })
        assertArrayEquals(arrayOf("new.jpg", "b.jpg"), photoDao.getPendingPhoto("wk-1")!!.photoList)
        assertNull(photoDao.getPendingPhoto("other"))
        // workoutRef is unique: the second insert replaced the first row.
        assertEquals(1, photoDao.getPendingPhotoCount())

        val kept = saveWorkout("kept")
        saveWorkout("orphan")
        db.getWorkoutInfoDao().deleteNotInPendingWorkouts(listOf(kept.id!!.toLong()))
        assertEquals(listOf("kept"), db.getWorkoutInfoDao().getWorkoutInfoLocalIds())
        assertNull(db.getWorkoutInfoDao().getWorkoutInfoByLocalId("orphan"))
    }
}
