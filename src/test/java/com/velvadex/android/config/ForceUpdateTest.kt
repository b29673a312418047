package com.velvadex.android.config

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.ua.jalriro.api.UrlBuilderProvider
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.retrofit.UnauthenticatedRetrofitClient
import com.ua.jalriro.api.versionStatus.VersionStatus
import com.ua.jalriro.api.versionStatus.VersionStatusImpl
import com.ua.jalriro.api.versionStatus.model.VersionResponseBody
import com.velvadex.stubs.server.LocalApiServer
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import com.velvadex.android.R
import com.velvadex.android.activity.appupdate.AppUpdate
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.rollout.RolloutManager_Factory
import com.velvadex.android.rollout.RolloutOverridePreferences
import com.velvadex.android.rollout.RolloutVariantKeys
import com.velvadex.android.versionstatus.VersionStatusManager
import com.velvadex.android.versionstatus.VersionUtilities
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.internal.Provider
import io.uacf.rollouts.sdk.UacfVariantSdk
import io.uacf.rollouts.sdk.model.UacfVariant
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The forced update: when the server's oldest allowed version is newer than this app, the update
 * screen opens (over a cleared task) with the server's message; otherwise nothing happens.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val asked = mutableListOf<String>()
    @Volatile private var answered = 0
    private val running = AtomicInteger()

    /**
     * Waits (letting the app's main thread run) until the server has answered [count] reads and
     * the check has handled each answer.
     */
    private fun awaitAnswers(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (answered < count || running.get() > 0) {
            check(System.currentTimeMillis() < deadline) { "the server did not answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** The check's own thread; [running] counts its work not yet done. */
    private val io = Executors.newSingleThreadExecutor()
    private val now = object : DispatcherProvider() {
        override fun io(): CoroutineDispatcher = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                running.incrementAndGet()
                io.execute { try { block.run() } finally { running.decrementAndGet() } }
            }
        }
    }

    private val noVariants = object : UacfVariantSdk {
        override fun getVariant(rolloutName: String): UacfVariant? = null
        override fun getVariants(): List<UacfVariant> = emptyList()
        override fun fetchVariants() {}
        override fun forceFetchVariants() {}
    }

    private lateinit var server: LocalApiServer

    @Before
    fun setUp() {
        app.getSharedPreferences(RolloutOverridePreferences.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit()
        server = LocalApiServer.start()
    }

    @After
    fun tearDown() {
        io.shutdown()
        server.close()
    }

    private fun rollouts(checkEnabled: Boolean): RolloutManager = RolloutManager_Factory.create(
        Provider { app }, Provider { noVariants }, Provider { null }, Provider { null },
        Provider { null }, Provider { null }, Provider { RolloutOverridePreferences(app) },
    ).get().also {
        it.setOverride(RolloutVariantKeys.FORCE_UPGRADE_CHECK,
            if (checkEnabled) RolloutVariantKeys.ENABLED else RolloutVariantKeys.CONTROL)
    }

    /**
     * The version status service as ApplicationModule.providesVersionStatus makes it, over the local
     * server: [json], when given, is what the server holds for the app (else it holds nothing: 404).
     */
    private fun answering(json: String?): VersionStatus {
        val base = server.baseUrl() + UrlBuilderProvider.VERSION_STATUS_PATH
        val appName = app.getString(R.string.app_name).lowercase(Locale.ROOT)
        val send = URL("$base/$appName").openConnection() as HttpURLConnection
        if (json != null) {
            send.requestMethod = "PUT"
            send.doOutput = true
            send.setRequestProperty("Content-Type", "application/json")
            send.outputStream.use { it.write(json.toByteArray()) }
        } else {
            send.requestMethod = "DELETE"
        }
        send.responseCode
        val urls = UrlBuilderProvider { server.baseUrl() }
        val service = VersionStatusImpl(UnauthenticatedRetrofitClient(OkHttpClient(), { true }), urls)
        return object : VersionStatus {
            override suspend fun getVersionInfo(appName: String): HttpResult<VersionResponseBody> {
                asked += appName
                return try {
                    service.getVersionInfo(appName)
                } finally {
                    answered++
                }
            }
        }
    }

    private fun status(minVersion: String) = """{"result":{"errors":[],"output":{"version":{"min_version":"$minVersion",
        "message":{"default":"Please update","en":"Update now, please","fr":"Mettez à jour"}}}}}"""

    private fun forceUpdate(json: String?, checkEnabled: Boolean = true) =
        ForceUpdate(app, VersionStatusManager(answering(json)), rollouts(checkEnabled), now)

    @Test
    fun anAppOlderThanTheServersMinimumOpensTheUpdateScreenWithItsMessage() {
        forceUpdate(status("27.0.0")).checkAppAge()
        awaitAnswers(1)

        var started: Intent? = shadowOf(app).nextStartedActivity
        val deadline = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            started = shadowOf(app).nextStartedActivity
        }
        started!!
        assertEquals(AppUpdate::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(listOf(app.getString(R.string.app_name).lowercase(Locale.ROOT)), asked)

        val screen = Robolectric.buildActivity(AppUpdate::class.java, started).setup().get()
        assertEquals("Update now, please", screen.findViewById<TextView>(R.id.app_update_message)!!.text.toString())
        screen.findViewById<Button>(R.id.app_update_button)!!.performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.data.toString())
    }

    @Test
    fun aSupportedAppAFailedReadOrTheRolloutOffOpenNothing() {
        forceUpdate(status("26.9.0")).checkAppAge()
        awaitAnswers(1)
        forceUpdate(status("25.12")).checkAppAge()
        awaitAnswers(2)
        forceUpdate(null).checkAppAge()
        awaitAnswers(3)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(3, asked.size)

        forceUpdate(status("27.0.0"), checkEnabled = false).checkAppAge()
        assertEquals(3, asked.size)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun versionsCompareAsNumbersAndTheAgeLimitIsAYear() {
        assertTrue(VersionUtilities.compareVersions("26.9.0", "26.10.0") < 0)
        assertEquals(0, VersionUtilities.compareVersions("26.9", "26.9.0"))
        assertEquals("26.9.0", VersionUtilities.extractVersion("26.9.0-beta (123)"))
        val update = forceUpdate(null)
        val year = 365L * 24 * 60 * 60 * 1000
        assertTrue(update.check(0, year + 1))
        assertEquals(false, update.check(0, year))
    }

    @Test
    fun theServiceReadsTheServersStatusAndReportsAMissingOneAsAFailure() = runBlocking {
        val read = answering(status("27.1.0")).getVersionInfo("velvadex")
        assertEquals("27.1.0", (read as HttpResult.Success).data.result.output.version.minVersion)
        val missing = answering(null).getVersionInfo("no-such-app")
        assertTrue(missing is HttpResult.Failure)
    }
}
