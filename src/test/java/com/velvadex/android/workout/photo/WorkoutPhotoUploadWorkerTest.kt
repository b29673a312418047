package com.velvadex.android.workout.photo

import android.content.Context
import android.graphics.Bitmap
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.google.common.util.concurrent.Futures
import com.velvadex.android.config.BaseApplication
import com.velvadex.stubs.server.LocalApiServer
import com.ua.zenvenix.UaProviderImpl
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.io.File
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
import org.robolectric.annotation.GraphicsMode

/**
 * The workout photo upload job: a photo queued for a saved workout (the input the upload
 * scheduler gives each photo) is uploaded, as the signed-in member, to that workout's attachment
 * at its index by the worker that the app's worker factory builds from the component.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkoutPhotoUploadWorkerTest {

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
        return connection.inputStream.bufferedReader(Charsets.ISO_8859_1).readText()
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
        return factory.createWorkerWithDefaultFallback(app, WorkoutPhotoUploadWorker::class.java.name, params)!!
    }

    @Test
    fun theFactorysWorkerUploadsAQueuedPhotoAsTheWorkoutsAttachment() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val photo = File(app.cacheDir, "run.png")
        photo.outputStream().use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        val worker = worker(app, workDataOf(
            WorkoutPhotoUploadWorker.WORKOUT_ID to "w7",
            WorkoutPhotoUploadWorker.URI to android.net.Uri.fromFile(photo).toString(),
            WorkoutPhotoUploadWorker.ATTACHMENT_INDEX to 1,
        ))

        assertTrue(worker is WorkoutPhotoUploadWorker)
        // The member signs in, so the upload carries their session.
        send("PUT", "users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as WorkoutPhotoUploadWorker).doWork() })
        val stored = send("GET", "v7.1/workout/w7/attachment/1/")
        assertTrue(stored.contains("name=\"image\""))
        assertTrue(stored.contains("Content-Type: image/jpeg"))
    }
}
