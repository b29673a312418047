package com.velvadex.android.permissions.healthconnect

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.velvadex.stubs.server.LocalApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rationale Health Connect opens for the app's health permissions: the screen, injected from
 * the app's component, shows the privacy policy page that the latest terms on the server name (read
 * with the app's client token), or the default policy page when the server holds no terms.
 */
@RunWith(RobolectricTestRunner::class)
class HealthConnectPermissionRationaleActivityTest {

    private lateinit var server: LocalApiServer

    @Before
    fun start() {
        server = LocalApiServer.start()
    }

    @After
    fun stop() {
        server.close()
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /** Opens the rationale as Health Connect does and returns the page its web view loads. */
    private fun shownPage(): String? {
        val activity = Robolectric.buildActivity(HealthConnectPermissionRationaleActivity::class.java,
            Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE")).setup().get()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            findWebView(activity.window.decorView)?.let { return shadowOf(it).lastLoadedUrl }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun theRationaleShowsThePrivacyPolicyOfTheLatestTerms() {
        val connection = URL(server.baseUrl() + "v7.2/tos/").openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use {
            it.write("""{"_embedded":{"tos":[{"_links":{"self":[{"href":"/v7.2/tos/3/","id":"3"}],
                "tos_html":[{"href":"https://example.org/terms/3.html"}],
                "privacy_policy_html":[{"href":"https://example.org/privacy/3.html"}]}}]},
                "total_count":1}""".toByteArray())
        }
        connection.responseCode

        assertEquals("https://example.org/privacy/3.html", shownPage())
    }

    @Test
    fun withoutTermsOnTheServerTheDefaultPolicyPageIsShown() {
        assertEquals("https://www.fitness-company.example/privacy-policy/", shownPage())
    }
}
