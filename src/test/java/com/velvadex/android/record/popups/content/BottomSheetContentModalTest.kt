package com.velvadex.android.record.popups.content

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ua.jalriro.api.AuthenticationProvider
import com.ua.jalriro.api.NetworkConnectionStatusProvider
import com.ua.jalriro.api.UrlBuilderProvider
import com.ua.jalriro.api.challenges.ChallengesManagerImpl
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.user.UserManagerImpl
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.record.finish.ChallengeInterstitial2Manager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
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
 * The post-workout challenge sheet: the interstitial manager picks the challenge the server (the
 * local stand-in) offers after a workout, and the bottom sheet shows it; its button closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class BottomSheetContentModalTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer
    private lateinit var manager: ChallengeInterstitial2Manager

    /**
     * The sheet's activity, whose fragment component injects the sheet and its content as the
     * generated injectors do (the app's fragment component does not inject them yet).
     */
    class SheetHost : FragmentActivity(), GeneratedComponentManager<Any> {
        lateinit var manager: ChallengeInterstitial2Manager
        private val finisher = BottomSheetContentFinisher()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        private inner class Component : FragmentComponent, GeneratedComponent,
            BottomSheetContentModal_GeneratedInjector, ChallengeInterstitial2ContentFragment_GeneratedInjector {
            override fun injectBottomSheetContentModal(bottomSheetContentModal: BottomSheetContentModal) =
                BottomSheetContentModal_MembersInjector.injectFinisher(bottomSheetContentModal, finisher)

            override fun injectChallengeInterstitial2ContentFragment(challengeInterstitial2ContentFragment: ChallengeInterstitial2ContentFragment) {
                BottomSheetContentFragment_MembersInjector.injectImageCache(challengeInterstitial2ContentFragment, ImageCache(this@SheetHost))
                ChallengeInterstitial2ContentFragment_MembersInjector.injectChallengeInterstitial2Manager(challengeInterstitial2ContentFragment, manager)
                ChallengeInterstitial2ContentFragment_MembersInjector.injectFinisher(challengeInterstitial2ContentFragment, finisher)
            }
        }

        private inner class ActivityComponent : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
                override fun build(): FragmentComponent = Component()
            }
        }

        override fun generatedComponent(): Any = ActivityComponent()
    }

    @Before
    fun start() {
        server = LocalApiServer.start()
        val prefs = context.getSharedPreferences("challenge_sheet_user", Context.MODE_PRIVATE)
        prefs.edit().clear().putString("current_user", """{"id":"7","time_zone":"Europe/Berlin"}""").commit()
        val users = UserManagerImpl(
            CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60_000L), Cache(), null, null,
            Executors.newSingleThreadExecutor(), prefs, null,
        ).apply { init() }
        val challenges = ChallengesManagerImpl(
            AuthenticatedRetrofitClient(
                object : AuthenticationProvider {
                    override fun refreshToken(startNanos: Long) = Unit
                    override fun addAuthentication(builder: Request.Builder): Request.Builder = builder
                },
                OkHttpClient(),
                object : NetworkConnectionStatusProvider {
                    override fun isConnected() = true
                },
            ),
            object : UrlBuilderProvider {
                override fun getBaseUrl() = server.baseUrl()
            },
        )
        context.getSharedPreferences("postWorkoutInterstitialPref", Context.MODE_PRIVATE).edit().clear().commit()
        manager = ChallengeInterstitial2Manager(context, RolloutManager(), users, challenges, ImageCache(context), DispatcherProvider())
    }

    @After
    fun stop() = server.close()

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    private fun fetched(): ChallengeInterstitial? {
        var result: ChallengeInterstitial? = null
        var done = false
        manager.fetchChallengeInterstitials("16") { result = it; done = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!done) {
            check(System.currentTimeMillis() < deadline) { "the fetch did not finish" }
            Thread.sleep(10)
        }
        return result
    }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theSheetShowsTheChallengeTheServerOffersAndClosesOnItsButton() {
        put(
            "v2/mobile/challenges/interstitial",
            """{"data":[
                {"id":"41","title":"Seen enough","image_url":"","body":"Shown three times already"},
                {"id":"42","title":"Run 100K in May","image_url":"","body":"Join 20,000 runners this month"}]}""",
        )
        // The first challenge has been shown the most times a challenge may be.
        context.getSharedPreferences("postWorkoutInterstitialPref", Context.MODE_PRIVATE).edit()
            .putInt(ChallengeInterstitial2Manager.getViewCountKey("41"), ChallengeInterstitial2Manager.MAX_VIEW_COUNT).commit()

        val interstitial = fetched()!!
        assertEquals("42", interstitial.id)

        val activity = Robolectric.buildActivity(SheetHost::class.java).also { it.get().manager = manager }.setup().get()
        val sheet = BottomSheetContentModal()
        sheet.arguments = BottomSheetContentModal.createArgs(listOf(BottomSheetContentType.CHALLENGE_INTERSTITIAL), true)
        sheet.setChallengeInterstitialData(interstitial)
        sheet.show(activity.supportFragmentManager, "challenge_interstitial_2")
        idle()

        val content = sheet.childFragmentManager.findFragmentByTag(BottomSheetContentType.CHALLENGE_INTERSTITIAL.name)!!.requireView()
        assertEquals("Run 100K in May", content.findViewById<TextView>(R.id.title_text_content).text.toString())
        assertEquals("Join 20,000 runners this month", content.findViewById<TextView>(R.id.subtitle_text_content).text.toString())
        // Showing it counts as one view of that challenge.
        assertEquals(1, context.getSharedPreferences("postWorkoutInterstitialPref", Context.MODE_PRIVATE)
            .getInt(ChallengeInterstitial2Manager.getViewCountKey("42"), 0))

        content.findViewById<TextView>(R.id.button_content).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("challenge_interstitial_2"))
    }

    @Test
    fun onlyEveryOtherWorkoutFetchesAChallenge() {
        put("v2/mobile/challenges/interstitial", """{"data":[{"id":"42","title":"Run","image_url":"","body":"b"}]}""")
        assertEquals("42", fetched()?.id)
        assertNull(fetched())
        assertEquals("42", fetched()?.id)
    }
}
