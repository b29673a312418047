package com.velvadex.android.analytics

import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.google.gson.JsonParser
import com.velvadex.android.analytics.queue.AmplitudeEventUploader
import com.velvadex.android.analytics.queue.PendingAmplitudeEventFlusher
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.auth.ClientId
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper
import com.velvadex.android.worker.AmplitudeQueueFlushWorker
import com.velvadex.android.worker.AmplitudeQueueFlushWorker_Factory
import com.velvadex.stubs.server.LocalApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executor
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An event tracked before Amplitude is set up is kept in the pending store, a flush worker is
 * scheduled, and the worker uploads it (to the local server standing in for Amplitude) and empties
 * the store; while the upload cannot get through the worker retries and the event stays.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsPendingQueueTest {

    private lateinit var server: LocalApiServer
    private lateinit var app: BaseApplication
    private lateinit var store: PendingAmplitudeEventStore
    private lateinit var analytics: AnalyticsManager
    private lateinit var flusher: PendingAmplitudeEventFlusher

    @Before
    fun setUp() {
        server = LocalApiServer.start()
        System.setProperty(AmplitudeEventUploader.SERVER_URL_PROPERTY, server.baseUrl() + "2/httpapi")
        app = RuntimeEnvironment.getApplication() as BaseApplication
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        store = PendingAmplitudeEventStore(app)
        store.rememberIdentity("device-12345", "user-67890")
        analytics = AnalyticsManager()
        analytics.context = app
        analytics.pendingAmplitudeEventStore = store
        val sdkConfig = UacfSdkConfig(app, ClientId(), OkHttpClient(), EnvironmentAlignmentHelper(app), Provider { analytics })
        flusher = PendingAmplitudeEventFlusher(store, AmplitudeEventUploader(), AppConfig(app), sdkConfig)
    }

    @After
    fun tearDown() {
        System.clearProperty(AmplitudeEventUploader.SERVER_URL_PROPERTY)
        server.close()
    }

    private fun runWorker(): ListenableWorker.Result {
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _: Context, _: UUID, _: Data -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) }
        )
        val worker = AmplitudeQueueFlushWorker_Factory.newInstance(app, params, flusher)
        return runBlocking { worker.doWork() }
    }

    @Test
    fun eventTrackedBeforeAmplitudeStartsIsFlushedByTheWorker() {
        analytics.trackGenericEvent("workout_saved", mutableMapOf<String, Any?>("activity" to "run"))

        assertEquals(listOf("workout_saved"), store.readAll().map { it.eventType })
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(AmplitudeQueueFlushWorker.WORK_NAME).get().size)

        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(store.readAll().isEmpty())

        val connection = URL(server.baseUrl() + "2/httpapi").openConnection() as HttpURLConnection
        val sent = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        val event = sent.getAsJsonArray("events")[0].asJsonObject
        assertEquals("workout_saved", event.get("event_type").asString)
        assertEquals("device-12345", event.get("device_id").asString)
        assertEquals("user-67890", event.get("user_id").asString)
        assertEquals("run", event.getAsJsonObject("event_properties").get("activity").asString)
    }

    @Test
    fun workerRetriesAndKeepsTheEventWhileTheUploadFails() {
        analytics.trackView("dashboard")
        val unreachable = LocalApiServer.start().also { it.close() }
        System.setProperty(AmplitudeEventUploader.SERVER_URL_PROPERTY, unreachable.baseUrl() + "2/httpapi")

        assertEquals(ListenableWorker.Result.retry(), runWorker())
        assertEquals(listOf("screen_viewed"), store.readAll().map { it.eventType })
    }

    @Test
    fun withoutAnIdentityNothingIsBuffered() {
        store.forgetIdentityAndClear()
        analytics.trackGenericEvent("workout_saved")
        assertTrue(store.readAll().isEmpty())
    }
}
