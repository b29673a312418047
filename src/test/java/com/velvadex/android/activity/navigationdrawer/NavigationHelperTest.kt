package com.velvadex.android.activity.navigationdrawer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelritor.routes.presentation.RoutesActivity
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.device.connection.ConnectionFragment
import com.velvadex.android.activity.friend.FriendListFragment
import com.velvadex.android.premium.PremiumUpgradeFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's navigation, through the NavigationHelper the component gives it: after sign-in a tab
 * of the bottom navigation opens its screen (from a screen of no tab too, as the friends list
 * opened over the feed), and an item of the drawer's menu opens its screen and closes the drawer.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationHelperTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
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

    /** The member signs in once a host has set up the identity SDK; then the host opens its home. */
    private fun signedInHost(): HostActivity {
        val user = """{"id":"42","display_name":"Ada Lo","profile_privacy":{"id":3},"_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()
        host.showDeeplinkAfterIntro(true)
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /** Lets the drawer's slide run to its end: frames are drawn as the clock advances, as on a device. */
    private fun settle(host: HostActivity) {
        val decor = host.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            decor.draw(canvas)
        }
    }

    @Test
    fun afterSignInATabOpensItsScreen() {
        val host = signedInHost()
        val bottomNav = host.findViewById<BottomNavigationView>(R.id.host_bottom_nav)

        bottomNav.selectedItemId = R.id.tabbar_tab_activity_feed
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.contentFragment.toString(), host.contentFragment is ActivityFeedFragment)
        assertTrue(bottomNav.menu.findItem(R.id.tabbar_tab_activity_feed).isChecked)
    }

    @Test
    fun fromFriendsOpenedOverTheFeedTheFeedTabShowsTheFeed() {
        val host = signedInHost()
        val bottomNav = host.findViewById<BottomNavigationView>(R.id.host_bottom_nav)
        bottomNav.selectedItemId = R.id.tabbar_tab_activity_feed
        shadowOf(Looper.getMainLooper()).idle()
        val drawer = host.findViewById<DrawerLayout>(R.id.host_drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = host.findViewById<RecyclerView>(R.id.host_navigation_drawer)
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.navigation_drawer_item_title)?.text == host.getString(R.string.friends) }
            .performClick()
        settle(host)
        assertTrue(host.contentFragment.toString(), host.contentFragment is FriendListFragment)

        bottomNav.selectedItemId = R.id.tabbar_tab_activity_feed
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.contentFragment.toString(), host.contentFragment is ActivityFeedFragment)
        assertTrue(bottomNav.menu.findItem(R.id.tabbar_tab_activity_feed).isChecked)
    }

    @Test
    fun aDrawerItemOpensItsScreenAndClosesTheDrawer() {
        val host = signedInHost()
        val drawer = host.findViewById<DrawerLayout>(R.id.host_drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = host.findViewById<RecyclerView>(R.id.host_navigation_drawer)
        val routes = (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.navigation_drawer_item_title)?.text == host.getString(R.string.routes) }

        routes.performClick()
        settle(host)

        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(RoutesActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // A row that opens a screen in the host closes the drawer too.
        drawer.openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        host.findViewById<android.view.View>(R.id.more_cell_apps_and_devices).performClick()
        settle(host)

        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertTrue(host.contentFragment.toString(), host.contentFragment is ConnectionFragment)
    }

    @Test
    fun anUnpaidMembersDrawerOffersTheUpgradeScreen() {
        val host = signedInHost()
        host.findViewById<DrawerLayout>(R.id.host_drawer_layout).openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = host.findViewById<RecyclerView>(R.id.host_navigation_drawer)
        val upgrade = (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.navigation_drawer_item_title)?.text == host.getString(R.string.upgradeMVP) }

        upgrade.performClick()
        settle(host)

        assertTrue(host.contentFragment.toString(), host.contentFragment is PremiumUpgradeFragment)
    }
}
