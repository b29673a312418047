package com.velvadex.android.config

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.velvadex.android.activity.core.HostActivity
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.velvadex.android.auth.UacfAppId
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.rollout.RolloutOverridePreferences
import com.velvadex.android.rollout.RolloutVariantKeys
import com.velvadex.android.sync.googlefit.GoogleFitManager
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.android.worker.MmfSyncBackgroundWorker
import com.velvadex.android.worker.MmfWorkManager
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import io.uacf.inbox.sdk.UacfNotificationSdkFactory
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the app's start-up process (run by the application lifecycle at the first foreground)
 * starts: for a signed-in member, the start-up sync, after which the member's notification inbox
 * holds what the server keeps, and the daily background sync on WorkManager; for anyone, the
 * member's stored Google Fit setting and the clock's time from the time server (the server
 * replacement's, on this machine).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartSyncTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: LocalApiServer
    private var signedIn = false

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        // WorkManager keeps its instance (and so its work) in a static, from one test to the next.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        WorkManager.getInstance(app).pruneWork().result.get()
    }

    @After
    fun stopServer() {
        if (signedIn) UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> singleton(field: String): T = app.generatedComponent().javaClass.getDeclaredField(field)
        .apply { isAccessible = true }.get(app.generatedComponent()).let { (it as Provider<T>).get() }

    /** The member signs in once a host has set up the identity SDK, as on the sign-in screen. */
    private fun signIn() {
        val user = """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        put("v7.2/user/self/", user)
        put("v7.2/user/42/", user)
        Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup()
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        signedIn = true
    }

    private fun startApp() {
        singleton<ApplicationLifecycle>("applicationLifecycleProvider").runAppStartUpProcess()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun backgroundSync(): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(MmfWorkManager.DAILY_SYNC_WORK).get()

    @Test
    fun aSignedInStartSyncsTheMembersInboxAndSchedulesTheBackgroundSync() {
        val inbox = "v1/inbox/${UacfAppId.getUacfAppId().baseAppId}/notification"
        val note = """{"engagement_id":"n1","state":"UNREAD","created_at":"2026-12-01T10:00:00Z","priority":false,
            "content":{"body":{"plain_text":{"text":"Bo shared a route with you"},"link":{"deeplink":"mmapps://routes/details?id=12"}}}}"""
        put(inbox, """{"notifications":[$note]}""")
        signIn()
        val sdk = UacfNotificationSdkFactory().newSdkInstance()
        assertTrue(sdk.allNotifications.isEmpty())

        startApp()
        waitFor { sdk.allNotifications.isNotEmpty() && backgroundSync().isNotEmpty() }

        assertEquals(listOf("n1"), sdk.allNotifications.map { it.engagementId })
        val work = backgroundSync().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue(work.tags.contains(MmfSyncBackgroundWorker::class.java.name))
    }

    @Test
    fun aStartWithNobodySignedInSchedulesNoBackgroundSync() {
        startApp()
        waitFor { singleton<ApplicationLifecycle>("applicationLifecycleProvider").isApplicationLoaded }

        assertTrue(singleton<ApplicationLifecycle>("applicationLifecycleProvider").isApplicationLoaded)
        assertTrue(backgroundSync().isEmpty())
    }

    @Test
    fun theStartTakesUpTheMembersStoredGoogleFitSetting() {
        RolloutOverridePreferences(app).setOverride(RolloutManager.GOOGLE_FIT, RolloutVariantKeys.ENABLED)
        singleton<RecordSettingsStorage>("recordSettingsStorageProvider").setGoogleFitEnabled(true)
        val fit = singleton<GoogleFitManager>("googleFitManagerProvider")

        startApp()
        waitFor { fit.isEnabled() }

        assertTrue(fit.isEnabled())
    }

    @Test
    fun aStartWithNoActivityTypeListOnTheServerHasTheBundledOne() {
        val types = singleton<ActivityTypeManager>("providesActivityTypeManagerProvider")
        val walk = ActivityTypeRef.getBuilder().setActivityTypeId("9").build()

        startApp()
        waitFor { runCatching { types.fetchActivityType(walk) }.isSuccess }

        assertEquals("Walk", types.fetchActivityType(walk).name)
    }

    @Test
    fun theStartSetsTheAppsClockFromTheTimeServer() {
        val clock = singleton<NtpSystemTime>("ntpSystemTimeProvider")

        startApp()
        waitFor { clock.hasNtpTime() }

        assertTrue(clock.hasNtpTime())
    }
}
