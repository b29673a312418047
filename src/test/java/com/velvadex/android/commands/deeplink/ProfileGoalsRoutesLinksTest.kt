package com.velvadex.android.commands.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.ua.zenvenix.EntityRef
import com.pelritor.routes.presentation.RoutesActivity
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.goals.GoalDetailFragment
import com.velvadex.android.activity.goals.GoalsFragment
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.premium.PremiumUpgradeFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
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

/**
 * The profile, goal, routes, upgrade and web links (the first commit's test links): the host, started
 * with the link, shows the screen that the claiming router of the component's set names, on the
 * member, goal or tab the link gives.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileGoalsRoutesLinksTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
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

    /** The member signs in (the identity SDK set up as the component sets it up). */
    @Suppress("UNCHECKED_CAST")
    private fun signIn() {
        val component = (app as BaseApplication).generatedComponent()
        (component.javaClass.getDeclaredField("providesUasdkConfigProvider").apply { isAccessible = true }
            .get(component) as Provider<Any>).get()
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun hostStartedWith(link: String): HostActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, HostActivity::class.java)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Suppress("DEPRECATION")
    private fun HostActivity.shownRef(key: String): String {
        val screen = contentFragment!!
        return (screen.requireArguments().getParcelable<EntityRef<*>>(key) ?: error("$screen has no $key")).id
    }

    @Test
    fun profileAndGoalLinksOpenTheMembersAndTheGoalsScreens() {
        val profile = hostStartedWith("mmapps://profile?id=87359613")
        assertTrue(profile.contentFragment.toString(), profile.contentFragment is ProfileFragment)
        assertEquals("87359613", profile.shownRef(ProfileFragment.USER_REF))
        // Without an id, the signed-in member's own profile.
        assertEquals("42", hostStartedWith("mmapps://profile").shownRef(ProfileFragment.USER_REF))

        val goals = hostStartedWith("mmapps://personal_goals/")
        assertTrue(goals.contentFragment.toString(), goals.contentFragment is GoalsFragment)
        // The member's goal 2, a weekly run from 2099, is on the server: its details show it.
        signIn()
        put("v7.2/user_goal/2/", """{"start_datetime":"2099-01-04T00:00:00.000Z","created_datetime":"2020-01-01T00:00:00.000Z",
            "end_datetime":"2100-01-01T00:00:00.000Z","criteria":[{"tags":["sport.running"],"threshold_metrics":[[{"data_type":
            {"id":"distance_summary"},"data_field":{"id":"distance_sum","type":"distance"},"value":20000.0}]]}],
            "_links":{"self":[{"href":"/v7.2/user_goal/2/","id":"2"}],"user":[{"id":"42"}]}}""")
        val goal = hostStartedWith("mmapps://personal_goals/details?id=2")
        assertTrue(goal.contentFragment.toString(), goal.contentFragment is GoalDetailFragment)
        assertEquals("2", goal.shownRef("goal_ref"))
        waitFor { goal.contentFragment!!.requireView().findViewById<View>(R.id.content).visibility == View.VISIBLE }
        assertTrue(goal.contentFragment.toString(), goal.contentFragment is GoalDetailFragment)
    }

    @Test
    fun routesLinksStartTheRoutesScreenOnTheirTabAndTheMvpLinkOpensTheUpgrade() {
        val bookmarked = shadowOf(hostStartedWith("mmapps://routes/bookmarked")).nextStartedActivity
        assertEquals(RoutesActivity::class.java.name, bookmarked.component!!.className)
        assertEquals("bookmarked", bookmarked.getStringExtra("start_tab"))
        val mine = shadowOf(hostStartedWith("mmapps://routes/mine")).nextStartedActivity
        assertEquals(RoutesActivity::class.java.name, mine.component!!.className)
        assertEquals("my", mine.getStringExtra("start_tab"))

        val upgrade = hostStartedWith("mmapps://gomvp")
        assertTrue(upgrade.contentFragment.toString(), upgrade.contentFragment is PremiumUpgradeFragment)
    }

    @Test
    fun aWebLinkOpensTheRecordScreenAndHandsItsAddressToTheBrowser() {
        // The member has turned the premium nag off: no popup takes the record screen's place.
        PremiumNagManager(app).disableNag()
        val host = hostStartedWith("mmapps://link?url=https%3A%2F%2Fexample.org%2Fhelp")
        assertTrue(host.contentFragment.toString(), host.contentFragment is RecordFragment)
        val started = generateSequence { shadowOf(host).nextStartedActivity }.toList()
        val browser = started.single { it.action == Intent.ACTION_VIEW }
        assertEquals("https://example.org/help", browser.dataString)
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE))
    }
}
