package com.velvadex.android.gear

import android.app.AlertDialog
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.ShoeOobeActivity
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeNoShoeFoundFragment
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeSetupFragment
import com.velvadex.android.device.oobe.troubleshooting.ShoeOobeFinalTroubleShootingFragment
import com.velvadex.android.device.oobe.troubleshooting.ShoeOobePreTroubleShootingFragment
import com.velvadex.android.device.oobe.troubleshooting.ShoeOobeTroubleShootingFragment
import com.velvadex.stubs.server.LocalApiServer
import com.ua.qualevel.control.AtlasRolloutManager
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The member's gear: the gear link opens the tracker with the pairs the server holds for the
 * member, a pair opens its edit screen, and an edit is saved to the server.
 */
@RunWith(RobolectricTestRunner::class)
class GearTrackerTest {
    private val app = RuntimeEnvironment.getApplication()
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

    private fun http(request: Request.Builder): String =
        OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }

    private fun put(path: String, json: String) {
        http(Request.Builder().url(server.baseUrl() + path).put(json.toRequestBody("application/json".toMediaType())))
    }

    private fun pair(id: String, model: String, name: String, retired: Boolean) = """{"name":"$name","retired":$retired,
        "purchase_date":"2026-03-01","target_distance":800000.0,"current_distance":120000.0,
        "gear":{"brand":"Brooks","model":"$model","_links":{"self":[{"href":"/v7.1/gear/g$id/","id":"g$id"}]}},
        "_links":{"self":[{"href":"/v7.1/usergear/$id/","id":"$id"}],"user":[{"href":"/v7.2/user/42/","id":"42"}]}}"""

    /** The server holds these pairs for the member (and one of another member's). */
    private fun serverHolds(vararg pairs: String) {
        val other = pair("99", "Other", "Other", false).replace("/v7.2/user/42/\",\"id\":\"42\"", "/v7.2/user/7/\",\"id\":\"7\"")
        put("v7.1/usergear/", """{"_embedded":{"usergear":[${pairs.joinToString(",")},$other]},"_links":{}}""")
        pairs.forEach { put(Regex("/(v7.1/usergear/\\d+/)\"").find(it)!!.groupValues[1], it) }
    }

    /** The member signs in once a host has set up the identity SDK; then a host starts with the link. */
    private fun hostStartedWith(link: String): HostActivity {
        val user = """{"id":"42","first_name":"Ada","display_measurement_system":"METRIC",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        put("v7.2/user/42/", user)
        Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, HostActivity::class.java)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    private fun awaitUntil(host: HostActivity, what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what (showing ${host.contentFragment})")
    }

    /** The tracker's rows as it draws them (the first is the connected footwear row). */
    private fun rows(host: HostActivity): List<View> {
        val list = (host.contentFragment as? GearTrackerFragment)?.view?.findViewById<ListView>(R.id.gearTrackerList)
            ?: return emptyList()
        return (1 until list.adapter.count).map { list.adapter.getView(it, null, list) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun trackerShows(host: HostActivity, vararg models: String) = awaitUntil(host, "the tracker lists ${models.toList()}") {
        rows(host).map { it.text(R.id.gearTrackerName) } == models.toList()
    }

    @Test
    fun theGearLinkOpensTheTrackerWithTheMembersGear() {
        serverHolds(pair("7", "Ghost 15", "Race day", false))
        val host = hostStartedWith("mmapps://gear")

        trackerShows(host, "Ghost 15")
        val row = rows(host).single()
        assertEquals("\"Race day\"", row.text(R.id.gearTrackerNickname))
        assertEquals("680", row.text(R.id.gearTrackerRemainingDistance))
    }

    @Test
    fun aPairsEditedNicknameIsSavedToTheServer() {
        serverHolds(pair("7", "Ghost 15", "Race day", false))
        val host = hostStartedWith("mmapps://gear")
        trackerShows(host, "Ghost 15")

        rows(host).single().findViewById<View>(R.id.gearLayout).performClick()
        awaitUntil(host, "the pair's edit screen") { host.contentFragment is GearEditFragment }
        val edit = host.contentFragment!!.requireView()
        val nickname = edit.findViewById<View>(R.id.gearEditRows).findViewById<EditText>(R.id.value)
        assertEquals("Race day", nickname.text.toString())
        nickname.setText("Trail beast")
        edit.findViewById<View>(R.id.gearEditSave).performClick()

        awaitUntil(host, "the server holds the new nickname") {
            http(Request.Builder().url(server.baseUrl() + "v7.1/usergear/7/")).contains("\"name\":\"Trail beast\"")
        }
        awaitUntil(host, "back on the tracker") { host.contentFragment is GearTrackerFragment }
    }

    @Test
    fun retiredPairsAreListedAfterActiveOnesAndOfferReactivation() {
        serverHolds(pair("7", "Ghost 15", "Ghost 15", true), pair("8", "Glycerin", "Glycerin", false))
        val host = hostStartedWith("mmapps://gear")

        trackerShows(host, "Glycerin", "Ghost 15")
        val (active, retired) = rows(host)
        assertEquals(View.GONE, active.findViewById<View>(R.id.gearTrackerRetired).visibility)
        assertEquals(View.VISIBLE, retired.findViewById<View>(R.id.gearTrackerRetired).visibility)
        // A retired pair does not open its edit screen.
        assertTrue(!retired.findViewById<View>(R.id.gearLayout).hasOnClickListeners())
    }
    @Test
    fun aPairAddedFromTheCatalogueIsSentWithItsLifespan() {
        serverHolds(pair("7", "Ghost 15", "Race day", false))
        put("v7.1/gear/", """{"_embedded":{"gear":[{"brand":"Hoka","model":"Clifton 9",
            "_links":{"self":[{"href":"/v7.1/gear/g5/","id":"g5"}]}}]},"_links":{}}""")
        val host = hostStartedWith("mmapps://gear")
        trackerShows(host, "Ghost 15")

        host.contentFragment!!.requireView().findViewById<View>(R.id.gearTrackerAddBtn).performClick()
        lateinit var catalogue: ListView
        awaitUntil(host, "the catalogue lists the server's gear") {
            catalogue = (host.contentFragment as? GearSearchBrandFragment)?.view?.findViewById(R.id.gearSearchList) ?: return@awaitUntil false
            catalogue.adapter.count == 1
        }
        catalogue.performItemClick(catalogue.adapter.getView(0, null, catalogue), 0, 0)
        awaitUntil(host, "the add screen") { host.contentFragment is GearEditFragment }

        // The lifespan row opens the lifespan dialog, whose answer the row shows.
        val rows = host.contentFragment!!.requireView().findViewById<ViewGroup>(R.id.gearEditRows)
        val lifespan = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.rowLabel).text == app.getString(R.string.setLifespan) }
        lifespan.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.lifespanDistance).setText("650")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("650", lifespan.findViewById<TextView>(R.id.link).text.toString())

        host.contentFragment!!.requireView().findViewById<View>(R.id.gearEditAdd).performClick()
        awaitUntil(host, "the added screen") { host.contentFragment is GearAddedFragment }
        val sent = http(Request.Builder().url(server.baseUrl() + "v7.1/usergear/1/"))
        assertTrue(sent, sent.contains("\"target_distance\":650000.0") && sent.contains("\"model\":\"Clifton 9\""))
    }
    @Test
    fun withOnlyAConnectedShoeTheWelcomeScreenShows() {
        // A connected shoe (one with a data source) is not tracked here.
        serverHolds(pair("7", "HOVR Sonic", "HOVR Sonic", false)
            .replace("\"user\":[", "\"data_source\":[{\"href\":\"/v7.1/data_source/ds3/\",\"id\":\"ds3\"}],\"user\":["))
        val host = hostStartedWith("mmapps://gear")

        awaitUntil(host, "the welcome screen") { host.contentFragment is GearWelcomeFragment }
    }

    @Test
    fun theConnectedFootwearRowOpensTheShoePairingWhoseEmptyScanGivesWayToTroubleshooting() {
        // A phone with Bluetooth LE, switched on; no shoe is near, so the stand-in's scan finds nothing.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val bluetooth = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(bluetooth).setEnabled(true)
        serverHolds(pair("7", "Ghost 15", "Race day", false))
        val host = hostStartedWith("mmapps://gear")
        trackerShows(host, "Ghost 15")
        val list = host.contentFragment!!.requireView().findViewById<ListView>(R.id.gearTrackerList)
        list.adapter.getView(0, null, list).performClick()
        val pairing = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(ShoeOobeActivity::class.java.name, pairing.component!!.className)

        val oobe = Robolectric.buildActivity(ShoeOobeActivity::class.java, pairing).setup().get()
        fun shown() = oobe.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(shown().toString(), shown() is ShoeOobeSetupFragment)
        shown()!!.requireView().findViewById<View>(R.id.bottom_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown().toString(), shown() is ShoeOobeNoShoeFoundFragment)
        assertTrue("the pairing scan runs", shadowOf(bluetooth).leScanCallbacks.isNotEmpty())
        assertEquals(app.getString(R.string.ua_devices_atlas_oobe_carousel_move_shoe_title), shown()!!.requireView().findViewById<TextView>(R.id.title).text.toString())

        // A minute of searching in vain leads on to the troubleshooting page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(shown().toString(), shown() is ShoeOobePreTroubleShootingFragment)

        // Its button opens the troubleshooting steps; past the last step comes the final page. The
        // app's start (ApplicationLifecycle) hands the steps the rollout manager; here the member is
        // in no rollout.
        ShoeUiManager.atlasRolloutManager = AtlasRolloutManager { null }
        shown()!!.requireView().findViewById<View>(R.id.bottom_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown().toString(), shown() is ShoeOobeTroubleShootingFragment)
        val steps = shown()!!.requireView().findViewById<ViewPager>(R.id.error_pager).adapter!!.count
        repeat(steps) { shown()!!.requireView().findViewById<View>(R.id.bottom_button).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(shown().toString(), shown() is ShoeOobeFinalTroubleShootingFragment)
    }
}
