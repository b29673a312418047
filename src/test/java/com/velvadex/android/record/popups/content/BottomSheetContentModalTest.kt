package com.velvadex.android.record.popups.content

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.record.finish.ChallengeInterstitialManager
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The post-workout challenge sheet, as the program joins it: on the workout details screen
 * (opened in the host and injected by the application's component) the app's interstitial manager
 * picks the challenge the server offers after a workout and the screen shows it in the bottom
 * sheet; its button opens the challenge's page in the host.
 */
@RunWith(RobolectricTestRunner::class)
class BottomSheetContentModalTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer

    @Before
    fun start() {
        server = LocalApiServer.start()
    }

    @After
    fun stop() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    /** The details screen of a saved workout, for the signed-in member. */
    private fun openDetails(): WorkoutDetailsFragment {
        context.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"7","time_zone":"Europe/Berlin","_links":{"self":[{"href":"/v7.2/user/7/","id":"7"}]}}""").commit()
        // The first host sets up the identity SDK from the component; the member signs in (the
        // identity service knows their email).
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":7,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":7},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(context, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, WorkoutDetailsFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS,
                WorkoutDetailsBundleBuilder().setWorkoutRef(WorkoutRef.getBuilder().setId("5").build()).build())).setup().get()
        return host.contentFragment as WorkoutDetailsFragment
    }

    /** The manager's pick after one more workout, as the save screen asks for it. */
    private fun fetched(manager: ChallengeInterstitialManager): ChallengeInterstitial? {
        var result: ChallengeInterstitial? = null
        var done = false
        manager.fetchChallengeInterstitials("16") { result = it; done = true }
        waitFor { done }
        return result
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theSheetShowsTheChallengeTheServerOffers() {
        put(
            "v2/mobile/challenges/interstitial",
            """{"data":[
                {"id":"41","title":"Seen enough","image_url":"","body":"Shown three times already"},
                {"id":"42","title":"Run 100K in May","image_url":"","body":"Join 20,000 runners this month"}]}""",
        )
        // The first challenge has been shown the most times a challenge may be.
        val views = context.getSharedPreferences("postWorkoutInterstitialPref", Context.MODE_PRIVATE)
        views.edit().putInt(ChallengeInterstitialManager.getViewCountKey("41"), ChallengeInterstitialManager.MAX_VIEW_COUNT).commit()

        val details = openDetails()
        assertEquals("42", fetched(details.challengeInterstitialManager)!!.id)
        waitFor { details.childFragmentManager.findFragmentByTag("challenge_interstitial_2") != null }
        val sheet = details.childFragmentManager.findFragmentByTag("challenge_interstitial_2") as BottomSheetContentModal
        waitFor { sheet.childFragmentManager.findFragmentByTag(BottomSheetContentType.CHALLENGE_INTERSTITIAL.name)?.view != null }

        val content = sheet.childFragmentManager.findFragmentByTag(BottomSheetContentType.CHALLENGE_INTERSTITIAL.name)!!.requireView()
        assertEquals("Run 100K in May", content.findViewById<TextView>(R.id.title_text_content).text.toString())
        assertEquals("Join 20,000 runners this month", content.findViewById<TextView>(R.id.subtitle_text_content).text.toString())
        // Showing it counts as one view of that challenge.
        assertEquals(1, views.getInt(ChallengeInterstitialManager.getViewCountKey("42"), 0))
    }

    @Test
    fun theSheetsButtonOpensTheChallengesPage() {
        put("v2/mobile/challenges/interstitial", """{"data":[{"id":"42","title":"Run","image_url":"","body":"b"}]}""")
        put("v2/mobile/challenges/42", """{"id":42,"title":"Run 100K in May","start_date_time":"2026-05-01T00:00:00",
            "end_date_time":"2026-05-31T23:59:59","challenge_url":"/challenge/42","challenge_type":"brand","joined":false,
            "rewards_points":0,"is_rewards_challenge":false}""")
        val details = openDetails()
        fetched(details.challengeInterstitialManager)
        val tag = BottomSheetContentType.CHALLENGE_INTERSTITIAL.name
        waitFor { (details.childFragmentManager.findFragmentByTag("challenge_interstitial_2") as? BottomSheetContentModal)
            ?.childFragmentManager?.findFragmentByTag(tag)?.view != null }
        val sheet = details.childFragmentManager.findFragmentByTag("challenge_interstitial_2") as BottomSheetContentModal
        sheet.childFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<android.view.View>(R.id.button_content).performClick()

        // The page is fetched by the challenge's id and its address loaded in the host's web view.
        val host = details.requireActivity() as HostActivity
        val page = { (host.contentFragment as? ChallengeWebViewFragment)?.view?.findViewById<WebView>(R.id.wvWebView) }
        waitFor { page()?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(context.getString(R.string.brand_url) + "/challenge/42", shadowOf(page()!!).lastLoadedUrl)
    }

    @Test
    fun onlyEveryOtherWorkoutFetchesAChallenge() {
        put("v2/mobile/challenges/interstitial", """{"data":[{"id":"42","title":"Run","image_url":"","body":"b"}]}""")
        val manager = openDetails().challengeInterstitialManager
        assertEquals("42", fetched(manager)?.id)
        assertNull(fetched(manager))
        assertEquals("42", fetched(manager)?.id)
    }
}
