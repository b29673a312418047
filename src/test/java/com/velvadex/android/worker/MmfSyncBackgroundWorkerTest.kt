package com.velvadex.android.worker

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.velvadex.android.R
import com.velvadex.android.activity.appupdate.AppUpdate
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.WorkoutDatabase
import com.velvadex.android.rollout.RolloutOverridePreferences
import com.velvadex.android.rollout.RolloutVariantKeys
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The background sync that the app's worker factory builds: it checks the app's age (here the
 * server's minimum version is newer, so the update screen opens) and runs the background group,
 * which brings the member's workouts from the server into the app's workout database.
 */
@RunWith(RobolectricTestRunner::class)
class MmfSyncBackgroundWorkerTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    @Test
    fun theWorkerChecksTheAppsAgeAndSyncsTheMembersWorkouts() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        put("sync/", """{"items":[{"type":"workout","id":"101","action":"created","item":{"workout_key":"k-101",
            "workout_id":"101","workout_description":"Lunch run","activity_type_id":"16"}}]}""")
        put("version-status/" + app.getString(R.string.app_name).lowercase(Locale.ROOT),
            """{"result":{"errors":[],"output":{"version":{"min_version":"27.0.0"}}}}""")
        RolloutOverridePreferences(app).setOverride(RolloutVariantKeys.FORCE_UPGRADE_CHECK, RolloutVariantKeys.ENABLED)

        val direct = Executor { it.run() }
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _: Context, _: UUID, _: Data -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) }
        )
        val worker = factory.createWorkerWithDefaultFallback(app, MmfSyncBackgroundWorker::class.java.name, params)
            as MmfSyncBackgroundWorker
        // The member signs in (the worker's component has set up the identity SDK).
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")

        // The sync engine reports on the main thread, so the work runs on its own thread.
        val result = AtomicReference<ListenableWorker.Result>()
        thread { result.set(runBlocking { worker.doWork() }) }
        var started = shadowOf(app).nextStartedActivity
        val deadline = System.currentTimeMillis() + 15_000
        while ((result.get() == null || started == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            if (started == null) started = shadowOf(app).nextStartedActivity
        }

        assertEquals(ListenableWorker.Result.success(), result.get())
        assertNotNull(started)
        assertEquals(AppUpdate::class.java.name, started!!.component!!.className)
        val db = Room.databaseBuilder(app, WorkoutDatabase::class.java, WorkoutDatabase.WORKOUT_DATABASE_NAME)
            .allowMainThreadQueries().build()
        try {
            assertEquals("Lunch run", db.getWorkoutInfoDao().getWorkoutInfoByLocalId("k-101")!!.name)
        } finally {
            db.close()
        }
    }
}
