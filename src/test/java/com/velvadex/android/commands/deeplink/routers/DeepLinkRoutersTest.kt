package com.velvadex.android.commands.deeplink.routers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.route.RouteBookmarkJsonParser
import com.ua.zenvenix.route.RouteBookmarkJsonWriter
import com.ua.zenvenix.route.RouteBookmarkListJsonParser
import com.ua.zenvenix.route.RouteBookmarkService
import com.ua.zenvenix.route.RouteJsonParser
import com.ua.zenvenix.route.RouteJsonWriter
import com.ua.zenvenix.route.RouteListJsonParser
import com.ua.zenvenix.route.RouteManagerImpl
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.route.RouteService
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.commands.deeplink.DeepLink
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.commands.deeplink.DeepLinkParser
import com.velvadex.android.commands.deeplink.DeepLinkRouter
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.stubs.server.LocalApiServer
import dagger.internal.Provider
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The deep-link commands: each router claims the links of its location and opens the screen the
 * link names, through the host's callback (a screen of the host, or another activity).
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutersTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: LocalApiServer
    private val screens = mutableListOf<Triple<Class<out Fragment>, Bundle?, Boolean>>()
    private val intents = mutableListOf<Intent>()
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private val callback = object : DeepLinkRouter.Callback {
        override fun onFragmentIntent(fragmentClass: Class<out Fragment>, args: Bundle?, asRoot: Boolean) {
            screens += Triple(fragmentClass, args, asRoot)
        }

        override fun onExternalIntent(intent: Intent) {
            intents += intent
        }
    }

    private val auth = object : AuthenticationManager {
        override fun addAuthentication(builder: Request.Builder, type: AuthenticationType): Request.Builder = builder
        override fun isAuthenticated() = true
        override fun onLogout() {}
        override fun refreshToken(unused: Long) {}
    }

    @Before
    fun setUp() {
        server = LocalApiServer.start()
    }

    @After
    fun tearDown() {
        server.close()
    }

    private fun link(path: String): DeepLink = DeepLinkParser.parseUri(Uri.parse(DeepLinkLocation.DeeplinkPrefix + path))

    /** Follows [path] with [router], which must claim it. */
    private fun follow(router: DeepLinkRouter, path: String) {
        val link = link(path)
        assertTrue(router.shouldHandleDeeplink(link))
        router.setup(host, callback)
        router.handleRoute(link)
    }

    /** The record router as the fragment component fills it, over the SDK's route manager. */
    private fun recordRouter(userRoutes: UserRoutePreferenceManager): RecordRouter {
        val urls = UrlBuilderImpl(server.baseUrl())
        val routes = RouteManagerImpl(
            CacheSettings(CachePolicy.NETWORK_ONLY, 0L), Cache(), null,
            RouteService(OkHttpClient(), auth, urls, RouteJsonParser(), RouteJsonWriter(), RouteListJsonParser()),
            Executors.newSingleThreadExecutor(),
            RouteBookmarkService(OkHttpClient(), auth, urls, RouteBookmarkJsonParser(), RouteBookmarkJsonWriter(), RouteBookmarkListJsonParser()),
        )
        return RecordRouter().also {
            RecordRouter_MembersInjector.create(
                Provider { routes },
                Provider { ActivityTypeManagerHelper(app, null, null) },
                Provider { userRoutes },
            ).injectMembers(it)
        }
    }

    private fun awaitScreen() {
        val deadline = System.currentTimeMillis() + 30_000
        while (screens.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun aRecordLinkOpensTheRecordScreenAsRootAndPassesItsCallback() {
        val router = recordRouter(UserRoutePreferenceManager())
        follow(router, "record")
        assertEquals(RecordFragment::class.java, screens.single().first)
        assertTrue(screens.single().third)

        screens.clear()
        follow(router, "record?callback_name=Coach&callback_url=https%3A%2F%2Fexample.org%2Fdone")
        val (screen, args, asRoot) = screens.single()
        assertEquals(RecordFragment::class.java, screen)
        assertFalse(asRoot)
        assertEquals(RecordFragment.createArgs("Coach", "https://example.org/done").toString(), args.toString())
    }

    @Test
    fun aRecordLinkWithARouteKeepsTheServersRouteForTheRecordingAndOpensRecordOnIt() {
        val put = URL(server.baseUrl() + "v7.1/route/5/").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.setRequestProperty("Content-Type", "application/json")
        put.outputStream.use {
            it.write("""{"name":"River loop","distance":5200.0,"_links":{"self":[{"href":"/v7.1/route/5/","id":"5"}]}}""".toByteArray())
        }
        assertEquals(200, put.responseCode)
        val userRoutes = UserRoutePreferenceManager()

        follow(recordRouter(userRoutes), "record?id=5")
        awaitScreen()

        val (screen, args, asRoot) = screens.single()
        assertEquals(RecordFragment::class.java, screen)
        assertTrue(asRoot)
        assertEquals(RecordFragment.createArgs(null, RouteRef.getBuilder().setId("5").build()).keySet(), args!!.keySet())
        assertEquals(5L, userRoutes.userRouteId)
        assertEquals("River loop", userRoutes.userRouteName)
    }

    @Test
    fun aRouteTheServerDoesNotHaveOpensRecordWithoutARoute() {
        val userRoutes = UserRoutePreferenceManager().apply { clearUserRoute() }
        follow(recordRouter(userRoutes), "record?id=404")
        awaitScreen()
        assertEquals(RecordFragment::class.java, screens.single().first)
        assertTrue(screens.single().second!!.isEmpty)
        assertNull(userRoutes.userRouteId)
    }

    @Test
    fun routesLinksOpenTheRoutesScreens() {
        follow(RoutesRouter(), "routes")
        follow(RouteDetailsRouter(), "routes/details?id=12")
        assertEquals(2, intents.size)
        assertTrue(intents.all { it.component!!.className == com.pelritor.routes.presentation.RoutesActivity::class.java.name })
        assertFalse(RecordRouter().shouldHandleDeeplink(link("routes")))
    }

    @Test
    fun aChallengeLinkWhoseIdIsNotANumberOpensNothing() {
        follow(FriendChallengeViewRouter(), "friend_challenge/details?id=abc")
        assertTrue(screens.isEmpty())
    }
}
