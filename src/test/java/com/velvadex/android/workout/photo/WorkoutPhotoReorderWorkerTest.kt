package com.velvadex.android.workout.photo

import android.content.Context
import android.os.Looper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.google.common.util.concurrent.Futures
import com.google.gson.JsonParser
import com.ua.zenvenix.UaProviderImpl
import com.velvadex.android.config.BaseApplication
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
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
import org.robolectric.Shadows.shadowOf

/**
 * The workout photo reorder job: once a photo picked on the device has been uploaded to the
 * workout's story, the worker that the app's worker factory builds from the component puts the
 * story's photos in the order the member chose, the new upload in the place of the local photo.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutPhotoReorderWorkerTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        System.setProperty(UaProviderImpl.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        System.clearProperty(UaProviderImpl.BASE_URL_PROPERTY)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun send(method: String, path: String, body: String? = null): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().readText()
    }

    private fun worker(app: BaseApplication, input: Data): ListenableWorker {
        val direct = Executor { it.run() }
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _: Context, _: UUID, _: Data -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) }
        )
        return factory.createWorkerWithDefaultFallback(app, WorkoutPhotoReorderWorker::class.java.name, params)!!
    }

    private fun photo(name: String) =
        """{"type":"photo","status":"ready","uri":"https://img.example/$name.jpg","image_url":{"large":"https://img.example/$name.jpg"}}"""

    private fun storedUris(): List<String> =
        JsonParser.parseString(send("GET", "v7.0/activity_story/s9/")).asJsonObject
            .getAsJsonObject("attachments").getAsJsonArray("items").map { it.asJsonObject["uri"].asString }

    @Test
    fun theFactorysWorkerPutsTheStorysPhotosInTheChosenOrder() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // The workout's story on the server: two photos from before and the one just uploaded.
        val story = """{"id":"s9","verb":"complete","object":{"type":"workout","id":"w7"},"template":"workout",
            "attachments":{"count":3,"items":[${photo("a")},${photo("b")},${photo("n")}]},
            "_links":{"self":[{"href":"/v7.0/activity_story/s9/","id":"s9"}]}}"""
        send("PUT", "v7.0/activity_story/s9/", story)
        send("PUT", "v7.0/activity_story/", """{"_embedded":{"activity_stories":[$story]},"_links":{}}""")

        // The member put the local photo first and b before a.
        val local = "content://media/external/images/1"
        val worker = worker(app, workDataOf(
            WorkoutPhotoReorderWorker.WORKOUT_ID to "w7",
            WorkoutPhotoReorderWorker.DESIRED_ORDER to arrayOf(local, "https://img.example/b.jpg", "https://img.example/a.jpg"),
            WorkoutPhotoReorderWorker.NEW_LOCAL_ORDER to arrayOf(local),
            WorkoutPhotoReorderWorker.BASELINE_REMOTE_URLS to arrayOf("https://img.example/a.jpg", "https://img.example/b.jpg"),
        ))

        assertTrue(worker is WorkoutPhotoReorderWorker)
        // The member signs in, so the story's patch carries their session.
        send("PUT", "users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        // The data SDK answers on the main thread, so the work runs on another while the main looper turns.
        val work = Executors.newSingleThreadExecutor().submit(Callable { runBlocking { (worker as WorkoutPhotoReorderWorker).doWork() } })
        val deadline = System.currentTimeMillis() + 30_000
        while (!work.isDone && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(ListenableWorker.Result.success(), work.get(1, TimeUnit.SECONDS))
        assertEquals(listOf("n", "b", "a").map { "https://img.example/$it.jpg" }, storedUris())
    }
}
