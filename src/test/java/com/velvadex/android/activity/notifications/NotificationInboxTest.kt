package com.velvadex.android.activity.notifications

import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelritor.routes.presentation.RoutesActivity
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.login.LoginIntroFragment
import com.velvadex.android.auth.UacfAppId
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import io.uacf.inbox.sdk.UacfNotificationSdkFactory
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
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

/**
 * The notification inbox as the dashboard's toolbar bell opens it, injected from the
 * application's component with its view model from the component's map: the member signs in, the
 * sign-in syncs their inbox from the server, and the inbox lists it; a tap follows the
 * notification's link, and a swipe deletes it, on the server at the next inbox sync.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer
    private val inbox = "v1/inbox/${UacfAppId.getUacfAppId().baseAppId}/notification"

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]},
            "password":"s3cret"}"""
        send("PUT", "users/search", "[$identity]")
        send("PUT", "users/42", identity)
        send("PUT", "v7.2/user/self/", """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        // The member's inbox holds one notification, which links to a route.
        val note = """{"engagement_id":"n1","state":"UNREAD","created_at":"2026-12-01T10:00:00Z","priority":false,
            "content":{"body":{"plain_text":{"text":"Bo shared a route with you"},"link":{"deeplink":"mmapps://routes/details?id=12"}}}}"""
        send("PUT", inbox, """{"notifications":[$note]}""")
        send("PUT", "$inbox/n1", note)
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun send(method: String, path: String, body: String? = null): Int {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.responseCode.also { connection.disconnect() }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Signs the member in from the login intro, then opens the inbox once the sign-in's sync has stored it. */
    private fun openInbox(): Pair<HostActivity, NotificationInboxFragment> {
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, LoginIntroFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, LoginIntroFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)).setup().get()
        host.findViewById<View>(R.id.login_intro_log_in).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        host.findViewById<EditText>(R.id.login_field_email).setText("ada@example.com")
        host.findViewById<EditText>(R.id.login_field_password).setText("s3cret")
        host.findViewById<View>(R.id.login_button_log_in).performClick()
        waitFor { host.contentFragment is DashboardFragment && UacfNotificationSdkFactory().newSdkInstance().allNotifications.isNotEmpty() }
        assertTrue(host.contentFragment is DashboardFragment)

        // The dashboard's toolbar shows the bell; a tap on it opens the inbox.
        shadowOf(Looper.getMainLooper()).idle()
        host.toolbar.menu.performIdentifierAction(bell(host)!!.itemId, 0)
        waitFor { (host.contentFragment as? NotificationInboxFragment)?.view != null }
        return host to host.contentFragment as NotificationInboxFragment
    }

    private fun bell(host: HostActivity): MenuItem? = host.toolbar.menu.let { menu ->
        (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.title.toString() == host.getString(R.string.notifications) }
    }

    private fun list(screen: NotificationInboxFragment): RecyclerView {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.notification_recycler)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun rows(screen: NotificationInboxFragment): List<String> = list(screen).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.notifications_list_item_desc).text.toString() }
    }

    @Test
    fun theDashboardsBellOpensTheInboxListingTheServersNotificationAndATapOpensItsLink() {
        val (host, screen) = openInbox()
        waitFor { rows(screen) == listOf("Bo shared a route with you") }

        assertEquals(listOf("Bo shared a route with you"), rows(screen))
        // Over the dashboard, the host's toolbar shows the inbox's title.
        assertEquals(View.VISIBLE, host.toolbar.visibility)
        assertEquals(host.getString(R.string.notifications), host.contentTitle)
        // The inbox itself is no screen that shows the bell.
        assertNull(bell(host))
        list(screen).getChildAt(0).performClick()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(RoutesActivity::class.java.name, started.component!!.className)
        assertEquals("12", started.getStringExtra("route_detail_id"))
    }

    @Test
    fun theInboxMarksANewNotificationSeenAndATapMarksItReadOnTheServerAtTheNextSync() {
        // The server's notification has not been shown to the member yet.
        val note = """{"engagement_id":"n1","state":"PENDING","created_at":"2026-12-01T10:00:00Z","priority":false,
            "content":{"body":{"plain_text":{"text":"Bo shared a route with you"},"link":{"deeplink":"mmapps://routes/details?id=12"}}}}"""
        send("PUT", inbox, """{"notifications":[$note]}""")
        val (_, screen) = openInbox()
        waitFor { rows(screen).size == 1 }
        val sdk = UacfNotificationSdkFactory().newSdkInstance()

        // Listed once: no longer pending (the bell's count), sent as one state change.
        assertEquals(0, sdk.getCountForStates("PENDING"))
        sdk.sync()
        assertEquals(200, send("GET", "$inbox/state"))
        assertEquals("""[{"engagement_id":"n1","state":"UNREAD"}]""", get("$inbox/state"))

        list(screen).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sdk.sync()
        assertEquals("""[{"engagement_id":"n1","state":"READ"}]""", get("$inbox/state"))
    }

    private fun get(path: String): String =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).let { c -> c.inputStream.use { String(it.readBytes()) } }

    @Test
    fun aSwipedNotificationLeavesTheListAndTheNextInboxSyncDeletesItOnTheServer() {
        val (_, screen) = openInbox()
        waitFor { rows(screen).size == 1 }

        // A swipe hands the row's position to the inbox, as the list's touch helper does.
        val recycler = list(screen)
        val touchHelper = recycler.getItemDecorationAt(0) as ItemTouchHelper
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(touchHelper) as ItemTouchHelper.Callback
        callback.onSwiped(recycler.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, recycler.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.notifications_empty_view).visibility)
        assertEquals(200, send("GET", "$inbox/n1"))
        // The inbox's re-sync after a delete (a debounced foreground sync, which ends with the inbox's
        // sync) sends the deletion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { send("GET", "$inbox/n1") == 404 }
        assertEquals(404, send("GET", "$inbox/n1"))
    }

    @Test
    fun aPullToRefreshListsTheNotificationThatReachedTheServerSinceTheInboxOpened() {
        val (_, screen) = openInbox()
        waitFor { rows(screen).size == 1 }

        // A new notification reaches the member's inbox on the server.
        val old = """{"engagement_id":"n1","state":"UNREAD","created_at":"2026-12-01T10:00:00Z","priority":false,
            "content":{"body":{"plain_text":{"text":"Bo shared a route with you"},"link":{"deeplink":"mmapps://routes/details?id=12"}}}}"""
        val new = """{"engagement_id":"n2","state":"PENDING","created_at":"2026-12-02T10:00:00Z","priority":false,
            "content":{"body":{"plain_text":{"text":"Cy liked your run"},"link":{"deeplink":"mmapps://routes/details?id=12"}}}}"""
        send("PUT", inbox, """{"notifications":[$new,$old]}""")

        // The member pulls the list down, as the refresh layout calls its listener.
        val refresh = screen.requireView().findViewById<SwipeRefreshLayout>(R.id.notification_refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { rows(screen).size == 2 }

        assertEquals(listOf("Cy liked your run", "Bo shared a route with you"), rows(screen))
    }
}
