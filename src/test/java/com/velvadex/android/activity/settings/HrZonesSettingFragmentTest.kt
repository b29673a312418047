package com.velvadex.android.activity.settings

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseApplication
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The heart rate zones screen as the app settings screen opens it in the host, injected by the
 * application's component: it shows the member's zones from the server, and a zone whose start is
 * edited is saved with the zone below it ending where the edited one now starts.
 */
@RunWith(RobolectricTestRunner::class)
class HrZonesSettingFragmentTest {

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

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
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

    @Test
    fun theMembersZonesAreShownAndAnEditedZoneIsSaved() {
        component<Any>("providesUasdkConfigProvider")
        request("PUT", "users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        request("PUT", "v7.2/user/self/", """{"id":"42","display_name":"Ada Lo","birthdate":"1990-01-01",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        inBackground { component<UserManager>("provideUserManagerProvider").fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }
        request("PUT", "v7.0/heart_rate_zones/", """{"_embedded":{"heart_rate_zones":[{"zones":[
            {"name":"zone1","start":95,"end":113},{"name":"zone2","start":114,"end":132},
            {"name":"zone3","start":133,"end":151},{"name":"zone4","start":152,"end":170},
            {"name":"zone5","start":171,"end":190}],
            "_links":{"self":[{"href":"/v7.0/heart_rate_zones/5/","id":"5"}],"user":[{"id":"42"}]}}]},"total_count":1}""")

        val host = Robolectric.buildActivity(
            HostActivity::class.java,
            Intent(app, HostActivity::class.java)
                .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, HrZonesSettingFragment::class.java.name)
                .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true),
        ).setup().get()
        val zones = host.findViewById<LinearLayout>(R.id.hrZones)
        waitFor { zones.childCount == 5 }
        val third = zones.getChildAt(2)
        assertTrue(third.findViewById<TextView>(R.id.zoneBpmRange).text.contains("133"))

        // The third zone's start moves from 133 to 140 (its choices start one above the second
        // zone's start, 115).
        third.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("hrZoneEditDialog") as HrZoneEditDialog
        val values = (dialog.dialog as AlertDialog).findViewById<ListView>(R.id.zoneValueList)!!
        values.performItemClick(null, 140 - 115, 0)

        waitFor { request("GET", "v7.0/heart_rate_zones/").let { it.contains("\"end\":139") && it.contains("\"start\":140") } }
    }
}
