package com.velvadex.android.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.google.gson.JsonParser
import com.velvadex.android.analytics.queue.AmplitudeEventUploader
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.config.BaseApplication
import com.velvadex.stubs.server.LocalApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * WorkManager is set up from the application with Hilt's worker factory: the factory builds the
 * Amplitude flush worker with the flusher of the app's component (its SDK config, app config and
 * pending store), and that worker delivers the buffered events to the server.
 */
@RunWith(RobolectricTestRunner::class)
class AppWorkerFactoryTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        System.setProperty(AmplitudeEventUploader.SERVER_URL_PROPERTY, server.baseUrl() + "2/httpapi")
    }

    @After
    fun stopServer() {
        System.clearProperty(AmplitudeEventUploader.SERVER_URL_PROPERTY)
        server.close()
    }

    @Test
    fun theAppsWorkerFactoryBuildsTheFlushWorkerThatDeliversBufferedEvents() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val store = PendingAmplitudeEventStore(app)
        store.rememberIdentity("device-1", "user-2")
        store.enqueue("app_opened", mapOf("source" to "launcher"))

        val direct = Executor { it.run() }
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _: Context, _: UUID, _: Data -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) }
        )
        val worker = factory.createWorkerWithDefaultFallback(app, AmplitudeQueueFlushWorker::class.java.name, params)

        assertTrue(worker is AmplitudeQueueFlushWorker)
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as AmplitudeQueueFlushWorker).doWork() })
        assertTrue(store.readAll().isEmpty())
        val connection = URL(server.baseUrl() + "2/httpapi").openConnection() as HttpURLConnection
        val event = JsonParser.parseString(connection.inputStream.bufferedReader().readText())
            .asJsonObject.getAsJsonArray("events")[0].asJsonObject
        assertEquals("app_opened", event.get("event_type").asString)
        assertEquals("launcher", event.getAsJsonObject("event_properties").get("source").asString)
    }
}
