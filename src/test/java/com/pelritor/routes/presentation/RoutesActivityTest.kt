package com.pelritor.routes.presentation

import android.content.Context
import android.os.Looper
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.pelritor.routes.presentation.state.RoutesListEvent
import com.pelritor.routes.presentation.state.RoutesListState
import com.pelritor.routes.presentation.viewmodel.RoutesListViewModel
import com.velvadex.android.R
import com.velvadex.android.config.BaseApplication
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.inject.Provider
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The routes screen as the app opens it: RoutesActivity injected from the application's
 * component, and its list view model, from the component's view-model map, showing the signed-in
 * member's routes from the server; a route's details, opened from the list and drawn with the maps
 * stand-ins, keep a bookmark on the server.
 */
@RunWith(RobolectricTestRunner::class)
class RoutesActivityTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        releaseComposeFrames()
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    @Test
    fun theRoutesScreenListsTheMembersRoutes() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        put("v7.1/route/", """{"total_count":1,"_embedded":{"routes":[{"name":"River loop","distance":5000.0,
            "_links":{"self":[{"href":"/v7.1/route/r1/","id":"r1"}]}}]}}""")

        val activity = Robolectric.buildActivity(RoutesActivity::class.java).setup().get()
        assertNotNull(activity.featureLogger)
        val viewModel = ViewModelProvider(activity)[RoutesListViewModel::class.java]
        // The member signs in (the identity service knows their email).
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        viewModel.onEvent(RoutesListEvent.Init(RoutesListState.TAB_MY))

        val end = System.currentTimeMillis() + 10_000
        while (!viewModel.uiState.value.myTab.hasLoaded && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("River loop"), viewModel.uiState.value.myTab.routes.map { it.name })
    }

    @Test
    fun aRoutesDetailsOpenFromTheListAndItsBookmarkButtonKeepsTheBookmarkOnTheServer() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        val route = """{"name":"Vondelpark loop","distance":5200.0,"description":"Flat loop round the park",
            "points":[{"lat":52.358,"lng":4.868},{"lat":52.360,"lng":4.874},{"lat":52.356,"lng":4.880}],
            "_links":{"self":[{"href":"/v7.1/route/21/","id":"21"}],"user":[{"href":"/v7.2/user/42/","id":"42"}],
            "activity_types":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}"""
        put("v7.2/activity_type/16/", """{"name":"Run","_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}""")
        put("v7.1/route/21/", route)
        put("v7.1/route/", """{"total_count":1,"_embedded":{"routes":[$route]},"_links":{}}""")
        put("v7.0/route_bookmark/", """{"total_count":0,"_embedded":{"route_bookmarks":[]},"_links":{}}""")
        signIn()

        // The drawer's Routes row opens the screen with this intent.
        Robolectric.buildActivity(RoutesActivity::class.java, RoutesActivity.createIntent(app)).setup()
        awaitUntil { node { text(it) == "Vondelpark loop" } != null }
        click(node { text(it) == "Vondelpark loop" }!!)
        // The details (drawn with the maps stand-ins) take the bookmark once the route has loaded
        // and its elevation stats show.
        awaitUntil { node { text(it) == app.getString(R.string.course_gain).uppercase() } != null }
        click(node { desc(it) == app.getString(R.string.routes_bookmark) }!!)
        awaitUntil { node { desc(it) == app.getString(R.string.routes_remove_bookmark) } != null }
        assertTrue(get("v7.0/route_bookmark/").contains(""""route":[{"href":"/v7.1/route/21/","id":"21"}]"""))

        // Back on the list, the Bookmarked tab shows the route on its own page (the My page,
        // which lists it too, lies off screen once the Bookmarked tab is selected).
        click(node { desc(it) == app.getString(R.string.routes_content_desc_back) }!!)
        awaitUntil { node { desc(it) == app.getString(R.string.routes_remove_bookmark) } == null }
        click(node { text(it) == app.getString(R.string.routesBookmarked) }!!)
        val width = app.resources.displayMetrics.widthPixels
        awaitUntil {
            node { text(it) == app.getString(R.string.routesBookmarked) && selected(it) } != null &&
                node { text(it) == "Vondelpark loop" && onScreen(it, width) } != null
        }
    }

    @Test
    fun aRoutesDetailsOpenedOnTheirOwnCloseWithTheBackButton() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        put("v7.2/activity_type/16/", """{"name":"Run","_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}""")
        put("v7.1/route/21/", """{"name":"Vondelpark loop","distance":5200.0,
            "points":[{"lat":52.358,"lng":4.868},{"lat":52.360,"lng":4.874},{"lat":52.356,"lng":4.880}],
            "_links":{"self":[{"href":"/v7.1/route/21/","id":"21"}],"user":[{"href":"/v7.2/user/42/","id":"42"}],
            "activity_types":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}""")
        put("v7.0/route_bookmark/", """{"total_count":0,"_embedded":{"route_bookmarks":[]},"_links":{}}""")
        signIn()

        // As a route's link opens them: the details are the only screen on the routes screen's
        // stack, so their back button leaves the routes screen.
        val activity = Robolectric.buildActivity(RoutesActivity::class.java,
            RoutesActivity.createRouteDetailIntent(app, "21")).setup().get()
        awaitUntil { node { text(it) == "Vondelpark loop" } != null }
        click(node { desc(it) == app.getString(R.string.routes_content_desc_back) }!!)
        awaitUntil { activity.isFinishing }
    }

    /** The member signs in (the identity SDK set up as the component sets it up). */
    @Suppress("UNCHECKED_CAST")
    private fun signIn() {
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent()
        (component.javaClass.getDeclaredField("providesUasdkConfigProvider").apply { isAccessible = true }
            .get(component) as Provider<Any>).get()
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
    }

    private fun get(path: String) = URL(server.baseUrl() + path).readText()

    /** Compose's process-wide frame flags, cleared as in a new process (see PrivacyCenterTest). */
    private fun releaseComposeFrames() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun clear(owner: Any, type: Class<*>, flag: String) =
            type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(owner, false)
        clear(ui.choreographer, Choreographer::class.java, "mFrameScheduled")
        clear(ui, AndroidUiDispatcher::class.java, "scheduledFrameDispatch")
        clear(ui, AndroidUiDispatcher::class.java, "scheduledTrampolineDispatch")
    }

    /** The first Compose semantics node of any window that matches. */
    private fun node(matches: (SemanticsNode) -> Boolean): SemanticsNode? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        val out = mutableListOf<SemanticsNode>()
        fun walkNode(node: SemanticsNode) { out += node; node.children.forEach(::walkNode) }
        fun walk(view: View) {
            if (view is ViewRootForTest) {
                view.measureAndLayoutForTest()
                walkNode(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        views.filterIsInstance<View>().forEach(::walk)
        return out.firstOrNull(matches)
    }

    private fun text(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("|") { it.text }

    private fun selected(node: SemanticsNode) =
        generateSequence(node) { it.parent }.any { it.config.getOrNull(SemanticsProperties.Selected) == true }

    /** Whether the node lies wholly within the screen's width (unclipped, so off-screen pages don't count). */
    private fun onScreen(node: SemanticsNode, width: Int) =
        node.positionInRoot.x >= 0f && node.positionInRoot.x + node.size.width <= width

    private fun desc(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString("|")

    /** Taps the node or its nearest clickable ancestor. */
    private fun click(node: SemanticsNode) {
        val target = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        target.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The clock moves on, so that Compose's animations run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
