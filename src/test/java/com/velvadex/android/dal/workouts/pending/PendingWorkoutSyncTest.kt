package com.velvadex.android.dal.workouts.pending

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.google.gson.JsonParser
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.sync.healthconnect.HealthConnectManager
import com.velvadex.android.worker.MmfSyncBackgroundWorker
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler
import com.velvadex.android.workout.photo.WorkoutPhotoUploadWorker
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.io.File
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A workout the member saved with a photo, sent by the background sync the app's worker factory
 * builds: the component's pending-workout chain uploads it to the server replacement, writes it to
 * Health Connect as the records the member allowed, queues its photo for upload to the saved
 * workout and leaves the pending table.
 */
@RunWith(RobolectricTestRunner::class)
class PendingWorkoutSyncTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()

    @After
    fun tearDown() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> component(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <T> inBackground(work: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(work) }
        waitFor { result != null }
        return result!!.getOrThrow()
    }

    /** Health Connect is a service of the device: a client that keeps what it is given. */
    private fun healthConnect(granted: Set<String>, inserted: MutableList<Record>): HealthConnectClient {
        val permissions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PermissionController::class.java)) { _, method, _ ->
            if (method.name == "getGrantedPermissions") granted else throw UnsupportedOperationException(method.name)
        } as PermissionController
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HealthConnectClient::class.java)) { _, method, args ->
            when (method.name) {
                "getPermissionController" -> permissions
                "insertRecords" -> {
                    @Suppress("UNCHECKED_CAST")
                    inserted += args[0] as List<Record>
                    InsertRecordsResponse(listOf("1"))
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as HealthConnectClient
    }

    @Test
    fun theBackgroundSyncSendsASavedWorkoutToTheServerAndHealthConnectAndQueuesItsPhoto() {
        // The member signs in (the identity SDK set up as the component sets it up).
        component<Any>("providesUasdkConfigProvider")
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        put("v7.2/user/self/", """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        put("sync/", """{"items":[]}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        inBackground { component<UserManager>("provideUserManagerProvider").fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }
        // The member let the app write sessions and distances to Health Connect.
        val written = Collections.synchronizedList(mutableListOf<Record>())
        component<HealthConnectManager>("healthConnectManagerProvider").clientOverride = healthConnect(setOf(
            HealthPermission.getWritePermission(ExerciseSessionRecord::class),
            HealthPermission.getWritePermission(DistanceRecord::class),
        ), written)

        // A finished run with a photo, kept as a pending workout as the save screen keeps it.
        val manager = component<PendingWorkoutManager>("pendingWorkoutManagerProvider")
        val photo = File(app.cacheDir, "run.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val info = WorkoutInfo().apply {
            localId = "rec-9"
            name = "Morning run"
            activityTypeId = "16"
            privacy = WorkoutPrivacy.FRIENDS
            startDateTime = Date(1_700_000_000_000L)
            timeTaken = 1500
            distanceMeters = 5000.0
        }
        inBackground {
            val pending = manager.createPendingWorkoutFromWorkoutInfo(info, PendingWorkoutSource.RECORDER)
            pending.photoInfo = Uri.fromFile(photo).toString()
            manager.savePendingWorkoutInDatabaseSynchronous(pending, info)
        }

        // The background sync runs (the engine reports on the main thread, so it runs on its own).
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
        val result = AtomicReference<ListenableWorker.Result>()
        thread { result.set(runBlocking { worker.doWork() }) }
        waitFor { result.get() != null }

        // The server holds the run, the pending table no longer does.
        val sent = URL(server.baseUrl() + "v7.1/workout/1/").openStream().use { JsonParser.parseString(it.reader().readText()).asJsonObject }
        assertEquals("rec-9", sent["reference_key"].asString)
        assertNull(inBackground { manager.getPendingWorkoutByReferenceKey("rec-9") })
        // Health Connect holds the session and its distance.
        waitFor { written.size == 2 }
        assertEquals("Morning run", (written[0] as ExerciseSessionRecord).title)
        assertEquals(5000.0, (written[1] as DistanceRecord).distance.inMeters, 0.0)
        // The photo waits in the saved workout's upload queue.
        val queue = WorkoutPhotoUploadScheduler.buildQueueName("1")
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(queue).get().count { WorkoutPhotoUploadWorker.TAG in it.tags })
    }
}
