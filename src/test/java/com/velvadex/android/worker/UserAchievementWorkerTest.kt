package com.velvadex.android.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.velvadex.android.config.BaseApplication
import com.velvadex.stubs.server.LocalApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The achievements job: the UserAchievementWorker that the app's worker factory builds syncs the
 * member's achievements from the server into the achievements SDK's store.
 */
@RunWith(RobolectricTestRunner::class)
class UserAchievementWorkerTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        server.close()
    }

    private fun send(method: String, path: String, body: String? = null) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        connection.inputStream.close()
    }

    /** The member (uacf id "u-7") is the current user; the worker comes from the app's factory. */
    private fun memberAndWorker(): UserAchievementWorker {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit()
            .putString("current_user", """{"id":"42","uacf_id":"u-7","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
            .commit()
        val direct = Executor { it.run() }
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _: Context, _: UUID, _: Data -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) }
        )
        return factory.createWorkerWithDefaultFallback(app, UserAchievementWorker::class.java.name, params) as UserAchievementWorker
    }

    @Test
    fun theFactorysWorkerKeepsTheMembersAchievementsFromTheServer() {
        send("PUT", "user_achievements", """[{"id":"ua-1","user_id":"u-7","achievement_id":"first_run","awarded_date":"2026-05-01T08:00:00Z","celebrated":true}]""")
        val worker = memberAndWorker()

        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        // The server forgets them: the SDK answers from what the worker kept.
        send("DELETE", "user_achievements")
        val kept = worker.uacfAchievementsSdk.getUserAchievement("ua-1")
        assertEquals("first_run", kept.achievementId)
        assertEquals("u-7", kept.userId)
    }

    @Test
    fun aSyncTheServerRefusesFailsTheWork() {
        // Nothing at user_achievements: the server answers 404.
        assertEquals(ListenableWorker.Result.failure(), memberAndWorker().doWork())
    }
}
