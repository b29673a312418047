package com.pelritor.workout.share.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.pelritor.workout.share.presentation.state.ChallengeCardItem
import com.pelritor.workout.share.presentation.state.ChallengeShareUiEvent
import com.pelritor.workout.share.presentation.state.ChallengeShareUiState
import com.pelritor.workout.share.presentation.viewmodel.ChallengeShareViewModel
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.rollout.RolloutOverridePreferences
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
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
import org.robolectric.annotation.GraphicsMode

/**
 * Sharing a challenge as the program does it: the challenge's page (opened from its link) offers
 * share; with the improved sharing rollout on, the page asks the server for the challenge and starts
 * the challenge share screen (ChallengeShareActivity, injected by the app's component), which draws
 * the challenge's artwork into cards and hands the system a chooser over a share of the card with
 * the challenge's copy and link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChallengeShareActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer

    @Before
    fun start() {
        server = LocalApiServer.start()
        releaseComposeFrames()
        forgetFileProviderRoots()
        RolloutOverridePreferences(app).setOverride("mmf-and-social-sharing-version", "v3")
    }

    @After
    fun stop() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
        releaseComposeFrames()
        forgetFileProviderRoots()
    }

    /**
     * FileProvider keeps each authority's roots in a static cache: in a JVM shared with an earlier
     * test they name that test's cache directory, not this one's, and the written card would get no URI.
     */
    private fun forgetFileProviderRoots() {
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>
        synchronized(cache) { cache.clear() }
    }

    @Test
    fun theChallengePagesShareOpensTheShareScreenWhichHandsTheChooserTheCardWithTheChallengesLink() {
        val artwork = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(20, 90, 200)) }
        put("art/31.png", ByteArrayOutputStream().also { artwork.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray(), "image/png")
        put("v2/mobile/challenges/31", challenge(""""share_image_url":"${server.baseUrl()}art/31.png",""").toByteArray())
        val host = pageOpenedAndShared()

        val started = awaitUntil("the share screen") { shadowOf(host).nextStartedActivity }
        assertEquals(ChallengeShareActivity::class.java.name, started.component!!.className)
        val share = Robolectric.buildActivity(ChallengeShareActivity::class.java, started).setup().get()

        // The screen's view model, as the screen holds it; the share button's cell sends this event.
        val model = ViewModelProvider(share)[ChallengeShareViewModel::class.java]
        awaitUntil("the drawn cards") {
            (model.uiState.value as? ChallengeShareUiState.Ready)?.takeIf { ready -> ready.cards.all { it is ChallengeCardItem.Rendered } }
        }
        model.handleEvent(ChallengeShareUiEvent.OnShareClicked)

        val chooser = try {
            awaitUntil("the chooser") { shadowOf(share).nextStartedActivity }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; screen state ${model.uiState.value}", e)
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        val link = app.getString(R.string.app_config_full_site_url) + "/challenges/run-100k-may?"
        assertTrue(text, text.startsWith("I'm running 100K in May\n\n$link"))
        @Suppress("DEPRECATION")
        assertEquals("content", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun aChallengeWithoutShareArtworkIsSharedAsPlainTextWithItsLink() {
        put("v2/mobile/challenges/31", challenge("").toByteArray())
        val host = pageOpenedAndShared()

        val started = awaitUntil("the plain share") { shadowOf(host).nextStartedActivity }
        assertEquals(Intent.ACTION_SEND, started.action)
        assertEquals("text/plain", started.type)
        assertEquals("I'm running 100K in May\n\n" + app.getString(R.string.app_config_full_site_url) + "/challenges/run-100k-may",
            started.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun challenge(image: String) = """{"id":31,"title":"Run 100K in May","start_date_time":"2026-05-01T00:00:00",
        "end_date_time":"2026-05-31T23:59:59","challenge_url":"/challenge/31","share_copy":"I'm running 100K in May",
        "challenge_type":"brand","joined":true,"rewards_points":0,"is_rewards_challenge":false,"vanity_url":"run-100k-may",$image
        "participation":{"status":"active","goal_total":100.0,"goal_progress":40.0,"goal_units":"KILOMETERS",
        "goal_units_short_label":"KM","milestones_next":[],"milestones_complete":[]}}"""

    /** The member signs in, the host follows the challenge's link to its page, and the member picks share. */
    private fun pageOpenedAndShared(): HostActivity {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","time_zone":"UTC","display_measurement_system":"METRIC","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""".toByteArray())
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://challenges?id=31")).setClass(app, HostActivity::class.java)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        awaitUntil("the challenge's page") {
            (host.contentFragment as? ChallengeWebViewFragment)?.view?.findViewById<WebView>(R.id.wvWebView)?.let { shadowOf(it).lastLoadedUrl }
        }
        shadowOf(host).clickMenuItem(R.id.challenge_share)
        return host
    }

    private fun <T> awaitUntil(what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Time moves on too, so the frames the share screen's Compose waits for come.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what within 20 s")
    }

    /** Frames an earlier test's Compose left scheduled would hold back this one's (as ChallengeLinksTest clears them). */
    private fun releaseComposeFrames() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun clear(owner: Any, type: Class<*>, flag: String) =
            type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(owner, false)
        clear(ui.choreographer, Choreographer::class.java, "mFrameScheduled")
        clear(ui, AndroidUiDispatcher::class.java, "scheduledFrameDispatch")
        clear(ui, AndroidUiDispatcher::class.java, "scheduledTrampolineDispatch")
    }

    private fun put(path: String, body: ByteArray, type: String = "application/json") {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", type)
        connection.outputStream.use { it.write(body) }
        connection.inputStream.close()
    }
}
