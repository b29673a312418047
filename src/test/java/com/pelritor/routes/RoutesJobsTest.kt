package com.pelritor.routes

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pelritor.routes.data.RouteFilterStoreImpl
import com.pelritor.routes.data.RoutesRepositoryImpl
import com.pelritor.routes.data.UserRouteGatewayImpl
import com.pelritor.routes.domain.usecase.ClearUserRouteUseCase
import com.pelritor.routes.domain.usecase.FindRouteBookmarkUseCase
import com.pelritor.routes.domain.usecase.GetActivityTypeUseCase
import com.pelritor.routes.domain.usecase.GetRouteDetailUseCase
import com.pelritor.routes.domain.usecase.GetRoutesPageUseCase
import com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase
import com.pelritor.routes.domain.usecase.SaveRouteFilterUseCase
import com.pelritor.routes.domain.usecase.UpdateRouteBookmarkUseCase
import com.pelritor.routes.presentation.RoutesActivity
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.state.RouteDetailEffect
import com.pelritor.routes.presentation.state.RouteDetailEvent
import com.pelritor.routes.presentation.state.RoutesListEffect
import com.pelritor.routes.presentation.state.RoutesListEvent
import com.pelritor.routes.presentation.util.RoutePreviewCache
import com.pelritor.routes.presentation.util.UnitSystemProvider
import com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel
import com.pelritor.routes.presentation.viewmodel.RoutesListViewModel
import com.ua.zenvenix.UaProviderImpl
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.UserRef
import com.velvadex.core.analytics.FeatureAnalytics
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.FeatureLogger
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.core.navigation.NavigationDestination
import com.velvadex.core.navigation.NavigationEventBus
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.lang.reflect.Proxy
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
 * The routes jobs against the local server: the workout edit screen's route picker (RoutesActivity
 * as its intent opens it) lists the member's routes and returns the chosen one; through the
 * screens' view models, the repository and the SDK's route manager, a route is bookmarked and
 * unbookmarked and a chosen route is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class RoutesJobsTest {

    private val http = OkHttpClient()
    private lateinit var server: LocalApiServer
    private lateinit var repository: RoutesRepositoryImpl
    private val cache = RoutePreviewCache()
    private val scope = CoroutineScope(Dispatchers.Main)

    private val auth = object : AuthenticationManager {
        override fun addAuthentication(builder: Request.Builder, type: AuthenticationType): Request.Builder = builder
        override fun isAuthenticated() = true
        override fun onLogout() {}
        override fun refreshToken(unused: Long) {}
    }

    /** The sign-in stand-in: user 42 is signed in. */
    private val signedIn = Proxy.newProxyInstance(UserManager::class.java.classLoader, arrayOf(UserManager::class.java)) { _, method, _ ->
        if (method.name == "getCurrentUserRef") UserRef.getBuilder().setId("42").build() else null
    } as UserManager

    private val analytics = object : FeatureAnalytics {
        override fun trackEvent(name: String, params: Map<String, Any>) {}
        override fun trackScreen(screenName: String) {}
        override fun setUserProperties(properties: Map<String, Any?>) {}
    }

    private val logger = object : FeatureLogger {
        override fun debug(tag: String, message: String) {}
        override fun info(tag: String, message: String) {}
        override fun warn(tag: String, message: String, throwable: Throwable?) {}
        override fun error(tag: String, message: String, throwable: Throwable?) {}
    }

    @Before
    fun start() {
        server = LocalApiServer.start()
        val app = RuntimeEnvironment.getApplication()
        val provider = UaProviderImpl("client", "secret", app, http, auth)
        repository = RoutesRepositoryImpl(DispatcherProvider(), provider.activityTypeManager, provider.routeManager, signedIn, logger)
        put("/v7.1/route/", """{"_embedded":{"routes":[$RIVER_LOOP,
            {"name":"Hill Repeats","distance":5400.0,"_links":{"self":[{"href":"/v7.1/route/12/","id":"12"}]}}]},
            "total_count":2}""")
        put("/v7.1/route/11/", RIVER_LOOP)
    }

    @After
    fun stop() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        scope.cancel()
        server.close()
    }

    @Test
    fun theRoutePickerListsTheUsersRoutesAndReturnsTheChosenOne() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        // The first screen sets up the identity SDK from the component; the member then signs in
        // (the identity service knows their email), and the picker opened after that is theirs.
        Robolectric.buildActivity(RoutesActivity::class.java).setup()
        put("/users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")

        // The workout edit screen's picker, as its intent opens it, lists the member's routes.
        val picker = Robolectric.buildActivity(RoutesActivity::class.java, RoutesActivity.createWorkoutEditIntent(app)).setup().get()
        awaitUntil { clickable(picker) { it.contains("Hill Repeats") } != null }
        assertTrue(clickable(picker) { it.contains("River Loop") } != null)

        // Its details (their map needs the maps SDK, which has no stand-in here) return the choice.
        val detail = detailViewModel()
        val detailEffects = collect(detail.effects)
        detail.onEvent(RouteDetailEvent.Load("11", RouteMode.WORKOUT_EDIT, false))
        awaitUntil { detail.uiState.value.route != null }
        detail.onEvent(RouteDetailEvent.SelectRoute)
        awaitUntil { detailEffects.isNotEmpty() }
        val chosen = (detailEffects.single() as RouteDetailEffect.ReturnRouteResult).route!!
        assertEquals("11", chosen.ref.id)
        assertEquals(2, chosen.totalPoints)
    }

    /** The screen's first tappable node whose text and description satisfy [label]. */
    private fun clickable(activity: Activity, label: (String) -> Boolean): SemanticsNode? {
        fun rootOf(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
            else -> null
        }
        val root = rootOf(activity.window.decorView)?.apply { measureAndLayoutForTest() }
        return root?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)?.firstOrNull {
            val text = (it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
                it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")
            it.config.contains(SemanticsActions.OnClick) && label(text)
        }
    }

    @Test
    fun aRouteIsBookmarkedAndUnbookmarked() {
        val detail = detailViewModel()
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
        val opened = collect(navigation.navigationEvents)
        val detail = detailViewModel()
        detail.onEvent(RouteDetailEvent.Load("11", RouteMode.PRE_WORKOUT, true))
        awaitUntil { detail.uiState.value.route != null }

        detail.onEvent(RouteDetailEvent.CancelRoute)
        awaitUntil { opened.isNotEmpty() }
        assertNull(chosen.userRouteId)
        assertNull((opened.single() as NavigationDestination.Record.WithRoute).routeId)
    }

    private val navigation = NavigationEventBus()

    private val unitSystem = Proxy.newProxyInstance(UnitSystemProvider::class.java.classLoader,
        arrayOf(UnitSystemProvider::class.java)) { _, _, _ -> false } as UnitSystemProvider

    private fun detailViewModel() = RouteDetailViewModel(GetRouteDetailUseCase(repository), GetActivityTypeUseCase(repository),
        FindRouteBookmarkUseCase(repository), UpdateRouteBookmarkUseCase(repository),
        ClearUserRouteUseCase(UserRouteGatewayImpl(DispatcherProvider(), UserRoutePreferenceManager())), cache, navigation, analytics)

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
