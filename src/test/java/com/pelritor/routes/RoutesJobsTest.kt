package com.pelritor.routes

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.pelritor.routes.presentation.RoutesActivity
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.state.RouteDetailEffect
import com.pelritor.routes.presentation.state.RouteDetailEvent
import com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.core.navigation.NavigationDestination
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
 * The routes jobs against the local server, through the routes screen as the app opens it
 * (RoutesActivity injected from the application's component) and the route details' view model
 * from the component's view-model map: the workout edit screen's picker returns the chosen route, a
 * route is bookmarked and unbookmarked, and a chosen route is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class RoutesJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()
    private lateinit var server: LocalApiServer
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun start() {
        server = LocalApiServer.start()
        put("/v7.1/route/11/", RIVER_LOOP)
    }

    @After
    fun stop() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        scope.cancel()
        server.close()
    }

    /** The routes screen as [intent] opens it for the signed-in member, and its details' view model. */
    private fun detailViewModel(intent: Intent): RouteDetailViewModel {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        val screen = Robolectric.buildActivity(RoutesActivity::class.java, intent).setup().get()
        // The screen has set up the identity SDK from the component; the member signs in (the
        // identity service knows their email).
        put("/users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        return ViewModelProvider(screen)[RouteDetailViewModel::class.java]
    }

    @Test
    fun theRoutePickerReturnsTheChosenRoute() {
        val detail = detailViewModel(RoutesActivity.createWorkoutEditIntent(app))
        val effects = collect(detail.effects)
        detail.onEvent(RouteDetailEvent.Load("11", RouteMode.WORKOUT_EDIT, false))
        awaitUntil { detail.uiState.value.route != null }

        detail.onEvent(RouteDetailEvent.SelectRoute)
        awaitUntil { effects.isNotEmpty() }
        val chosen = (effects.single() as RouteDetailEffect.ReturnRouteResult).route!!
        assertEquals("11", chosen.ref.id)
        assertEquals(2, chosen.totalPoints)
    }

    @Test
    fun aRouteIsBookmarkedAndUnbookmarked() {
        val detail = detailViewModel(RoutesActivity.createIntent(app))
        val effects = collect(detail.effects)
        detail.onEvent(RouteDetailEvent.Load("11", RouteMode.HOME, true))
        awaitUntil { detail.uiState.value.route != null }
        assertFalse(detail.uiState.value.isBookmarked)

        detail.onEvent(RouteDetailEvent.ToggleBookmark)
        awaitUntil { detail.uiState.value.isBookmarked }
        val kept = get("/v7.0/route_bookmark/1/")!!
        assertTrue(kept, kept.contains("\"route\":[{\"href\":\"/v7.1/route/11/\",\"id\":\"11\"}]"))

        detail.onEvent(RouteDetailEvent.ToggleBookmark)
        awaitUntil { !detail.uiState.value.isBookmarked }
        assertNull(get("/v7.0/route_bookmark/1/"))
        assertEquals(2, effects.count { it == RouteDetailEffect.BookmarkChanged })
    }

    @Test
    fun cancellingTheChosenRouteForgetsItAndOpensTheRecordingWithoutIt() {
        val chosen = UserRoutePreferenceManager().apply { setUserRouteIdAndName(11L, "River Loop") }
        val detail = detailViewModel(RoutesActivity.createPreWorkoutIntent(app))
        val opened = collect(detail.navigationEventBus.navigationEvents)
        detail.onEvent(RouteDetailEvent.Load("11", RouteMode.PRE_WORKOUT, true))
        awaitUntil { detail.uiState.value.route != null }

        detail.onEvent(RouteDetailEvent.CancelRoute)
        awaitUntil { opened.isNotEmpty() }
        assertNull(chosen.userRouteId)
        assertNull((opened.single() as NavigationDestination.Record.WithRoute).routeId)
    }

    private fun <T> collect(flow: kotlinx.coroutines.flow.Flow<T>): MutableList<T> {
        val seen = java.util.Collections.synchronizedList(mutableListOf<T>())
        scope.launch { flow.collect { seen += it } }
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    /** Runs the main looper while the server calls finish on the IO threads. */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    private fun put(path: String, json: String) {
        http.newCall(Request.Builder().url(server.baseUrl() + path.removePrefix("/"))
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun get(path: String): String? =
        http.newCall(Request.Builder().url(server.baseUrl() + path.removePrefix("/")).build()).execute()
            .use { if (it.isSuccessful) it.body?.string() else null }

    private companion object {
        const val RIVER_LOOP = """{"name":"River Loop","distance":10000.0,
            "points":[{"lat":52.52,"lng":13.40},{"lat":52.53,"lng":13.41}],
            "_links":{"self":[{"href":"/v7.1/route/11/","id":"11"}]}}"""
    }
}
