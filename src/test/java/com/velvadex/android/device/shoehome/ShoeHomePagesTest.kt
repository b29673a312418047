package com.velvadex.android.device.shoehome

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ua.dalnelia.ConnectionStateCallback
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.velvadex.android.R
import com.velvadex.android.config.ApplicationLifecycle
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.mock.MockDeviceToolActivity
import com.velvadex.android.device.shoehome.attributeCards.shoeGuide.ShoeGuideWebActivity
import com.velvadex.android.device.shoehome.detail.ShoeFragment
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity
import com.velvadex.android.device.shoehome.troubleshooting.ShoeTroubleshootingActivity
import com.velvadex.stubs.server.LocalApiServer
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The shoe home's page of a shoe opens the two screens it names by class: the shoe guide (the
 * guide card's Learn more) and, after a failed connection, the troubleshooting screen. Both are
 * found by the package manager, as on a device, and open. The shoe debug tool's mock shoe page
 * opens too.
 */
@RunWith(RobolectricTestRunner::class)
class ShoeHomePagesTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: LocalApiServer
    private val address = "00:11:22:33:44:66"

    @Before
    fun start() {
        server = LocalApiServer.start()
        // What the app runs on its first foreground: it hands the shoe screens their managers.
        @Suppress("UNCHECKED_CAST")
        val lifecycle = app.generatedComponent().javaClass.getDeclaredField("applicationLifecycleProvider")
            .apply { isAccessible = true }.get(app.generatedComponent()) as Provider<ApplicationLifecycle>
        lifecycle.get().runAppStartUpProcess()
        // The member's shoe, as the shoe home's loader keeps it once the device SDK reports it.
        ShoeUiManager.atlasShoeHomeLoader.shoeManager.updateAtlasShoe(AtlasShoeData().apply {
            deviceAddress = address
            advertisedName = "UA Footpod 2"
            humanReadableModelName = "HOVR"
            firmwareVersion = "1.3.0"
            userGearId = "7"
        })
    }

    @After
    fun stop() {
        server.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The shoe home as the record screen's shoe button opens it, and the page of the one shoe. */
    private fun shoePage(): Pair<ShoeHomeActivity, View> {
        val intent = Intent(app, ShoeHomeActivity::class.java).putExtra("entryPoint", "record_setup")
        val home = Robolectric.buildActivity(ShoeHomeActivity::class.java, intent).setup().get()
        idle()
        val page = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ShoeFragment>().single()
        return home to page.requireView()
    }

    private fun assertDeclared(started: Intent) {
        val info = app.packageManager.resolveActivity(started, 0)
        assertNotNull("not in the manifest: ${started.component}", info)
        assertEquals(started.component!!.className, info!!.activityInfo.name)
    }

    @Test
    fun theGuideCardsLearnMoreOpensTheShoeGuidePage() {
        val (home, page) = shoePage()
        val cards = page.findViewById<RecyclerView>(R.id.atlas_shoehome_card_recycler)
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        cards.layout(0, 0, 1080, 4000)

        cards.findViewById<View>(R.id.atlas_shoe_guide_learn_more).performClick()

        val started = shadowOf(home).nextStartedActivity
        assertEquals(ShoeGuideWebActivity::class.java.name, started.component?.className)
        assertDeclared(started)
        val guide = Robolectric.buildActivity(ShoeGuideWebActivity::class.java, started).setup().get()
        val web = guide.findViewById<WebView>(R.id.atlas_shoe_guide_webview)
        assertEquals(ShoeGuideWebActivity.getLocalizedUrl(app), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aFailedConnectionsButtonOpensTroubleshootingWhichHandsBackTheShoe() {
        val (home, page) = shoePage()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        @Suppress("DEPRECATION")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The device layer reports that connecting the shoe failed (status 133, a GATT error).
        (ShoeUiManager.connectionStateProvider as ConnectionStateCallback)
            .updateConnectionState(address, 133, BluetoothProfile.STATE_DISCONNECTED)
        idle()

        page.findViewById<View>(R.id.atlas_shoe_home_connect_button).performClick()

        val started = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(ShoeTroubleshootingActivity::class.java.name, started.component?.className)
        assertEquals(address, started.getStringExtra("deviceAddress"))
        assertDeclared(started)
        val troubleshooting = Robolectric.buildActivity(ShoeTroubleshootingActivity::class.java, started).setup().get()
        idle()
        assertEquals(troubleshooting.getString(R.string.ua_devices_atlas_oobe_pre_troubleshooting_button),
            troubleshooting.findViewById<TextView>(R.id.atlas_troubleshooting_button).text.toString())

        troubleshooting.findViewById<View>(R.id.atlas_troubleshooting_dismiss).performClick()
        idle()

        assertTrue(troubleshooting.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(troubleshooting).resultCode)
        assertEquals(address, shadowOf(troubleshooting).resultIntent.getStringExtra("deviceAddress"))
    }

    @Test
    fun troubleshootingForAShoeTheLoaderDoesNotHoldSurvivesARotation() {
        val intent = Intent(app, ShoeTroubleshootingActivity::class.java).putExtra("deviceAddress", "00:11:22:33:44:77")
        val troubleshooting = Robolectric.buildActivity(ShoeTroubleshootingActivity::class.java, intent).setup()

        troubleshooting.recreate()
        idle()

        assertFalse(troubleshooting.get().isFinishing)
        troubleshooting.pause().stop().destroy()
    }

    @Test
    fun aShoeWhoseGradientEndsInABlankColourOpensWithTheDefaultEnd() {
        // The gear record's gradient pair has a blank second colour.
        ShoeUiManager.atlasShoeHomeLoader.shoeManager.updateAtlasShoe(AtlasShoeData().apply {
            deviceAddress = address
            advertisedName = "UA Footpod 2"
            humanReadableModelName = "HOVR"
            firmwareVersion = "1.3.0"
            userGearId = "7"
            gradient = "#1A1A1A, "
        })

        val (_, page) = shoePage()

        assertNotNull(page.findViewById<View>(R.id.atlas_shoe_home_background_gradient).background)
    }

    @Test
    fun theDebugToolsMockShoePageOpens() {
        // As the shoe debug tool opens a mock shoe's page.
        val tool = Robolectric.buildActivity(MockDeviceToolActivity::class.java, MockDeviceToolActivity.getIntent(app, address))
            .setup().get()
        idle()

        assertFalse(tool.isFinishing)
        assertNotNull(tool.findViewById<CompoundButton>(R.id.atlas_mock_untethered_workout_switch))
    }
}
