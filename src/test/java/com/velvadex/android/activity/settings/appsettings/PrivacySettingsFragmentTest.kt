package com.velvadex.android.activity.settings.appsettings

import android.app.AlertDialog as FrameworkAlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.fennora.baselayer.component.listitem.ListItem
import com.fennora.baselayer.component.listitem.ListItemSwitch
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dialog.PrivacyAlertDialogFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The privacy screen as the app settings screen opens it in the host, injected by the
 * application's component: it shows the member's sharing levels, a level picked in its dialog
 * reaches the server with the member's user, and a private profile (once confirmed) makes every
 * other kind of sharing private too and locks those rows.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()

    @After
    fun tearDown() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> component(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    private fun request(method: String, path: String, body: String? = null): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /** What the server keeps at the path, or nothing while it keeps nothing there. */
    private fun kept(path: String): String = runCatching { request("GET", path) }.getOrDefault("")

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun <T> inBackground(work: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(work) }.apply { start() }
        waitFor { result != null }
        return result!!.getOrThrow()
    }

    /** Signs the member in with everything shared publicly but routes (friends), and opens the screen. */
    private fun openScreen(): HostActivity {
        component<Any>("providesUasdkConfigProvider")
        request("PUT", "users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        request("PUT", "v7.2/user/self/", """{"id":"42","display_name":"Ada Lo",
            "profile_privacy":{"id":3},"workout_privacy":{"id":3},"route_privacy":{"id":1},"sleep_privacy":{"id":3},
            "body_mass_privacy":{"id":3},"email_search_privacy":{"id":3},
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        inBackground { component<UserManager>("provideUserManagerProvider").fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }
        val host = Robolectric.buildActivity(
            HostActivity::class.java,
            Intent(app, HostActivity::class.java)
                .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, PrivacySettingsFragment::class.java.name)
                .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true),
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /** Picks a row (0 private, 1 friends, 2 public) in the level dialog that a tapped row opens. */
    private fun pickLevel(host: HostActivity, row: Int, position: Int, thenIdle: Boolean = true) {
        host.findViewById<ListItem>(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.supportFragmentManager.fragments.filterIsInstance<PrivacySettingsFragment>().single()
        val dialog = (screen.childFragmentManager.findFragmentByTag("privacySettingsFragment") as PrivacyOptionsDialog).dialog as AlertDialog
        dialog.findViewById<ListView>(R.id.privacy_listview)!!.performItemClick(null, position, 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        if (thenIdle) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theMembersSharingIsShownAndAPickedLevelReachesTheServer() {
        val host = openScreen()
        assertEquals(app.getString(R.string.privacyMyFriends), host.findViewById<ListItem>(R.id.routeSharing).getSubtitleText())
        assertEquals(app.getString(R.string.privacyPublic), host.findViewById<ListItem>(R.id.workoutSharing).getSubtitleText())
        assertTrue(host.findViewById<ListItemSwitch>(R.id.findByEmailSwitch).isChecked)

        pickLevel(host, R.id.workoutSharing, 1)

        waitFor { kept("v7.2/user/42/").contains("\"workout_privacy\":{\"id\":1}") }
        waitFor { host.findViewById<ListItem>(R.id.workoutSharing).getSubtitleText() == app.getString(R.string.privacyMyFriends) }
    }

    @Test
    fun aSaveAnsweredAfterTheScreenIsLeftIsKeptWithoutACrash() {
        val host = openScreen()
        pickLevel(host, R.id.workoutSharing, 1, thenIdle = false)
        // The member leaves the screen before the save's answer arrives.
        val screen = host.supportFragmentManager.fragments.filterIsInstance<PrivacySettingsFragment>().single()
        host.supportFragmentManager.beginTransaction().remove(screen).commitNow()

        waitFor { kept("v7.2/user/42/").contains("\"workout_privacy\":{\"id\":1}") }
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aPrivateProfileOnceConfirmedMakesEverySharingPrivate() {
        val host = openScreen()

        pickLevel(host, R.id.profileSharing, 0)
        val alert = host.supportFragmentManager.findFragmentByTag(PrivacyAlertDialogFragment::class.java.name) as PrivacyAlertDialogFragment
        (alert.dialog as FrameworkAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor {
            kept("v7.2/user/42/").let { user ->
                listOf("profile", "route", "workout", "sleep", "body_mass").all { user.contains("\"${it}_privacy\":{\"id\":0}") }
            }
        }
        waitFor { !host.findViewById<ListItem>(R.id.routeSharing).isEnabled }
        assertFalse(host.findViewById<ListItem>(R.id.workoutSharing).isEnabled)
        assertEquals(View.GONE, host.findViewById<ListItemSwitch>(R.id.findByEmailSwitch).visibility)
    }
}
