package com.velvadex.android.version

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.webkit.WebView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.AppStoreHelper
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.settings.version.VersionStatusManager
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * The version check: the app reads the version status document from the server replacement and
 * stops a version older than the minimum with an upgrade alert; an unreadable document changes
 * nothing, so the next start checks again.
 */
@RunWith(RobolectricTestRunner::class)
class VersionCheckerTest {
    private lateinit var server: LocalApiServer
    private lateinit var app: BaseApplication

    @Before
    fun setUp() {
        server = LocalApiServer.start()
        app = RuntimeEnvironment.getApplication() as BaseApplication
        app.getSharedPreferences("versionChecker", Context.MODE_PRIVATE).edit().clear().commit()
    }

    @After
    fun tearDown() = server.close()

    private val statusUrl get() = System.getProperty(LocalApiServer.BASE_URL_PROPERTY) + "version/status"

    private fun publish(json: String) = (URL(statusUrl).openConnection() as HttpURLConnection).run {
        requestMethod = "PUT"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write(json.toByteArray()) }
        assertEquals(200, responseCode)
    }

    private fun checker(versionName: String): VersionChecker {
        val config = object : AppConfig(app) {
            override fun getVersionStatusUrl() = statusUrl
            override fun getVersionName() = versionName
        }
        return VersionChecker_Factory(
            { app }, { config }, { AppStoreHelper(app) }, { NtpSystemTime(app, RecordTimerStorage_Factory.provideInstance { app }) },
            { VersionStatusManager() }, { DispatcherProvider() }
        ).get()
    }

    private fun runCheck(versionName: String) {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        checker(versionName).checkVersion(controller.setup().get())
        repeat(200) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun lastCheck() = app.getSharedPreferences("versionChecker", Context.MODE_PRIVATE).getLong("lastCheck", 0)

    @Test
    fun aVersionOlderThanTheMinimumIsStoppedWithAnUpgradeAlert() {
        publish("""{"version":{"min_version":"26.0","preferred_version":"26.0","update_date":"2026-01-05T10:00:00Z",
                   "store_url":"market://details?id=upgrade"}}""")
        runCheck("25.9.3")

        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val config = AppConfig(app)
        assertEquals(app.getString(R.string.unsupportedVersion, "25.9.3", config.appName, config.supportEmailAddress),
            shadowOf(alert).message.toString())
        assertTrue(lastCheck() > 0)
    }

    @Test
    fun aCurrentVersionIsLeftAloneAndAMissingDocumentIsCheckedAgainNextTime() {
        runCheck("26.1.0")
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(0, lastCheck())

        publish("""{"version":{"min_version":"26.0","preferred_version":"26.0.1","update_date":"2026-01-05T10:00:00Z"}}""")
        runCheck("26.1.0")
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(lastCheck() > 0)
    }

    @Test
    fun aLinkInThePreferredVersionDialogOpensOutsideTheApp() {
        publish("""{"version":{"min_version":"26.0","preferred_version":"26.2","update_date":"2026-01-05T10:00:00Z",
                   "preferred_messages":{"default":"https://example.com/whats-new"}}}""")
        runCheck("26.1.0")

        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val webView = alert.findViewById<WebView>(R.id.webview)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://example.com/upgrade"))
        assertEquals("https://example.com/upgrade", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun versionsCompareByTheirNumbers() {
        assertTrue(Version("26.10.0") > Version("26.9.5"))
        assertEquals(0, Version("26.9").compareTo(Version("26.9.0")))
        assertTrue(Version("26.9.1-beta") > Version("26.9.0"))
        assertTrue(Version("26.9.0-dev").isDev())
        assertTrue(Version("").isDev())
    }
}
