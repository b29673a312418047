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
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.user.UserHeightWeightStorage
import com.velvadex.stubs.server.LocalApiServer
import com.ua.zenvenix.UaProviderImpl
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The height and weight job: what the member entered in the height and weight dialog is sent to
 * their profile by the UserInfoWorker that the app's worker factory builds, and the values stop
 * being marked as to send.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoWorkerTest {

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

    @Test
    fun theFactorysWorkerSendsTheEnteredHeightAndWeightToTheProfile() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val user = """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        send("PUT", "v7.2/user/42/", user)
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        val storage = UserHeightWeightStorage().apply { context = app }
        storage.storeHeight(1.8)
        storage.storeWeight(72.5)

        val direct = Executor { it.run() }
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _: Context, _: UUID, _: Data -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) }
        )
        val worker = factory.createWorkerWithDefaultFallback(app, UserInfoWorker::class.java.name, params)

        assertTrue(worker is UserInfoWorker)
        // The member signs in (the identity service knows their email), so the update carries
        // their session.
        send("PUT", "users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as UserInfoWorker).doWork() })
        val profile = JsonParser.parseString(send("GET", "v7.2/user/42/")).asJsonObject
        assertEquals(1.8, profile.get("height").asDouble, 1e-9)
        assertEquals(72.5, profile.get("weight").asDouble, 1e-9)
        assertEquals("Ada", profile.get("first_name").asString)
        assertFalse(storage.isHeightUpdated || storage.isWeightUpdated)
    }
}
