package com.velvadex.android.device.oobe

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.analytics.AnalyticsCallback
import com.ua.dalnelia.mock.MockDevice
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationSpec
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationType
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.ApplicationLifecycle
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.troubleshooting.ShoeConnectionTroubleshootingPayload
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeBluetoothErrorFragment
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeSetupFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.io.Serializable
import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The shoe OOBE's setup page with Bluetooth off: no scan starts, the Bluetooth error page shows,
 * and its retry leads back to the setup page. With a shoe nearby, the pairing connects to it,
 * reads it into the pairing cache and shows it; continuing makes it the member's gear on the server
 * (or takes back the member's retired gear of that serial number) and shows the success page; a
 * shoe whose model the catalogue does not hold, or a server out of reach, ends on the gear
 * creation's failed page.
 */
@RunWith(RobolectricTestRunner::class)
class ShoeOobeActivityTest {

    @Test
    fun withBluetoothOffSetupOpensTheBluetoothErrorWhoseRetryReturnsToSetup() {
        val oobe = Robolectric.buildActivity(ShoeOobeActivity::class.java).setup().get()
        fun shown() = oobe.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

        shown()!!.requireView().findViewById<View>(R.id.bottom_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown().toString(), shown() is ShoeOobeBluetoothErrorFragment)

        shown()!!.requireView().findViewById<View>(R.id.atlas_oobe_bluetooth_error_retry_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown().toString(), shown() is ShoeOobeSetupFragment)
    }

    @Test
    fun aDestroyedOobeLeavesNoBluetoothStateReceiverRegistered() {
        val oobe = Robolectric.buildActivity(ShoeOobeActivity::class.java).setup()
        fun receivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .count { it.broadcastReceiver.javaClass.enclosingClass == ShoeOobeActivity::class.java }
        assertEquals(1, receivers())
        oobe.destroy()
        assertEquals(0, receivers())
    }

    @Test
    fun exitingFromTheNoShoeFoundPageReportsThatPageAsTheDismissedScreen() {
        val callback = DeviceManager::class.java.getDeclaredField("analyticsCallback").apply { isAccessible = true }
        val previous = callback.get(null)
        val dismissedFrom = mutableListOf<Any?>()
        callback.set(null, AnalyticsCallback { type, attributes -> if (type == "shoe_pairing_dismissed") dismissedFrom += attributes["screen_name"] })
        try {
            val oobe = Robolectric.buildActivity(ShoeOobeActivity::class.java).setup().get()
            // The scan found no shoe.
            (oobe.shoeOobeViewModel.errorPayload as MutableLiveData).value = ShoeConnectionTroubleshootingPayload.NO_SHOES
            oobe.findNavController(R.id.nav_host_fragment).navigate(R.id.atlasNoShoeFoundFragment)
            shadowOf(Looper.getMainLooper()).idle()
            oobe.findViewById<View>(R.id.cancel_button).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf<Any?>("pairing_no_shoes_found"), dismissedFrom)
        } finally {
            callback.set(null, previous)
        }
    }

    @Test
    fun aShoeFoundNearbyIsConnectedShownAndPairedAsTheMembersGear() = pairTheShoeNearby("") { get, _ ->
        val kept = get("v7.1/usergear/")
        assertTrue(kept, kept.contains("\"serial_number\":\"AA0000000001\"") && kept.contains("\"device_address\":\"$ADDRESS\""))
    }

    @Test
    fun aShoeThatIsAlreadyTheMembersRetiredGearIsTakenBackNotAddedAgain() {
        val pair = """{"name":"Old pair","retired":true,"serial_number":"AA0000000001",
            "gear":{"model":"HOVR Sonic","style_number":"3000004","color_code":"303","_links":{"self":[{"href":"/v7.1/gear/g5/","id":"g5"}]}},
            "_links":{"self":[{"href":"/v7.1/usergear/7/","id":"7"}],"user":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        pairTheShoeNearby(pair) { get, _ ->
            val kept = get("v7.1/usergear/7/")
            assertTrue(kept, kept.contains("\"retired\":false") && kept.contains("\"device_address\":\"$ADDRESS\""))
            // No second gear was created (a POST to the list would have been kept in its place).
            assertTrue(get("v7.1/usergear/").contains("\"Old pair\""))
        }
    }

    @Test
    fun aShoeWhoseModelTheCatalogueDoesNotHoldEndsOnTheFailedPageAndNoGearIsMade() =
        pairTheShoeNearby("", catalogued = false, expected = ShoeOobeGearCreationFailedFragment::class.java) { get, page ->
            // AtlasGearCreationTask finds no catalogue gear for the advertised style and colour.
            assertEquals("gear was null", page.requireArguments().getString(ShoeOobeGearCreationFailedFragment.ERROR_MSG))
            assertEquals(2, page.requireArguments().getInt(ShoeOobeGearCreationFailedFragment.ERROR_ID))
            assertTrue(get("v7.1/usergear/").contains("\"usergear\":[]"))
        }

    @Test
    fun aGearCreationThatCannotReachTheServerEndsOnTheFailedPageAsANetworkFailure() =
        pairTheShoeNearby("", offline = true, expected = ShoeOobeGearCreationFailedFragment::class.java) { _, page ->
            // ShoeOobeGearCreationCallback.onFailure: a connectivity failure is type 1, any other 2.
            assertEquals(1, page.requireArguments().getInt(ShoeOobeGearCreationFailedFragment.ERROR_ID))
        }

    /**
     * Pairs the one shoe nearby, the member's gear list on the server holding [memberGear], through
     * the found page and the gear creation to the success page; then [check] reads the server.
     */
    private fun pairTheShoeNearby(memberGear: String, catalogued: Boolean = true, offline: Boolean = false,
                                  expected: Class<out Fragment> = ShoeOobeCompleteFragment::class.java,
                                  check: (get: (String) -> String, page: Fragment) -> Unit) {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val server = LocalApiServer.start()
        fun put(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val address = ADDRESS
        try {
            // A phone with Bluetooth LE, switched on.
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
            val bluetooth = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            shadowOf(bluetooth).setEnabled(true)
            // A signed-in member; the app's start hands the shoe screens their managers.
            val user = """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
            app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
            put("v7.2/user/42/", user)
            Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup()
            put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
                "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
            UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
            @Suppress("UNCHECKED_CAST")
            val lifecycle = app.generatedComponent().javaClass.getDeclaredField("applicationLifecycleProvider")
                .apply { isAccessible = true }.get(app.generatedComponent()) as Provider<ApplicationLifecycle>
            lifecycle.get().runAppStartUpProcess()

            // The catalogue holds the model and colour the shoe advertises.
            val gear = """{"brand":"UA","model":"HOVR Sonic","color":"Black","style_number":"3000004","color_code":"303",
                "_links":{"self":[{"href":"/v7.1/gear/g5/","id":"g5"}]}}"""
            put("v7.1/gear/", """{"_embedded":{"gear":[${if (catalogued) gear else ""}]},"_links":{}}""")
            put("v7.1/usergear/", """{"_embedded":{"usergear":[$memberGear]},"_links":{}}""")
            if (memberGear.isNotEmpty()) put("v7.1/usergear/7/", memberGear)
            // One V2 shoe nearby: the device SDK's mocking, as its debug tool turns it on (scan,
            // pairing reads, lifetime stats).
            shadowOf(bluetooth.getRemoteDevice(address)).setName("UA Footpod 000001")
            val spec = AtlasEnvironmentConfigurationSpec()
            listOf(AtlasEnvironmentConfigurationType.SCAN, AtlasEnvironmentConfigurationType.OOBE,
                AtlasEnvironmentConfigurationType.LIFETIME_STATS).forEach { spec.addEnvironmentConfigurationType(it.typeName) }
            spec.addSpecParameters(mapOf<String, Serializable>("deviceAddress" to address, "atlasVersion" to 2, "lifetimeSteps" to 20000))
            ShoeUiManager.atlasMockController.enableMockDevices(true)
            ShoeUiManager.atlasMockController.addMockConfiguration(MockDevice("Test shoe", address), spec)

            val oobe = Robolectric.buildActivity(ShoeOobeActivity::class.java).setup().get()
            fun shown() = oobe.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
            fun awaitShown(page: Class<*>) {
                val deadline = System.currentTimeMillis() + 20000
                while (!page.isInstance(shown()) && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                    Thread.sleep(10)
                }
                assertTrue("${shown()} is no ${page.simpleName}", page.isInstance(shown()))
            }
            shown()!!.requireView().findViewById<View>(R.id.bottom_button).performClick()

            awaitShown(ShoeOobeFoundFragment::class.java)
            if (catalogued) assertEquals("HOVR Sonic", shown()!!.requireView().findViewById<TextView>(R.id.shoe_model_text).text.toString())
            // What the gear creation reads: the cache filled from the shoe.
            assertEquals("2.0.0", ShoeOobePairingCache.getFirmwareVersion())
            assertEquals("AA0000000001", ShoeOobePairingCache.getSerialNumber())
            assertEquals(address, ShoeOobePairingCache.getDevice().address)

            // Continue: the shoe becomes the member's gear on the server and the success page shows.
            if (offline) server.close()
            shown()!!.requireView().findViewById<View>(R.id.atlas_continue_button).performClick()
            val deadline = System.currentTimeMillis() + 20000
            while (shown() !is ShoeOobeCompleteFragment && shown() !is ShoeOobeGearCreationFailedFragment && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                Thread.sleep(10)
            }
            assertTrue("${shown()} ${shown()?.arguments}", expected.isInstance(shown()))
            check({ path -> OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).build()).execute().use { it.body!!.string() } }, shown()!!)
        } finally {
            ShoeUiManager.atlasMockController.enableMockDevices(false)
            AtlasDebugPersistence.INSTANCE.clear()
            ShoeOobePairingCache.clearAll()
            UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
            if (!offline) server.close()
        }
    }

    private companion object {
        const val ADDRESS = "AA:00:00:00:00:01"
    }
}
