package com.velvadex.android.activity.device.atlas

import android.app.Activity
import android.content.Intent
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.ShoeOobeActivity
import com.velvadex.android.device.oobe.ShoeOobePairingCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pairing entry as the shoe screens open it: connect starts the shoe OOBE, and the OOBE's
 * outcome closes the entry with the same result for its caller; the OOBE's back leaves it open.
 */
@RunWith(RobolectricTestRunner::class)
class AtlasProductUpsellActivityTest {

    private fun openPairingAndConnect(): Pair<AtlasProductUpsellActivity, Intent> {
        val upsell = Robolectric.buildActivity(AtlasProductUpsellActivity::class.java).setup().get()
        val connect = upsell.requireViewById<android.view.View>(com.velvadex.android.R.id.connect_button)
        connect.performClick()
        val started = shadowOf(upsell).nextStartedActivityForResult
        assertEquals(ShoeOobeActivity::class.java.name, started.intent.component!!.className)
        assertTrue(ShoeUiManager.isOobeInProgress)
        return upsell to started.intent
    }

    @Test
    fun theOobesOutcomeClosesTheEntryWithTheSameResult() {
        val (upsell, oobeIntent) = openPairingAndConnect()
        ShoeOobePairingCache.setFirmwareVersion("2.1")
        shadowOf(upsell).receiveResult(oobeIntent, 100, null)
        assertTrue(upsell.isFinishing)
        assertEquals(100, shadowOf(upsell).resultCode)
        assertEquals(null, ShoeOobePairingCache.getFirmwareVersion())
    }

    @Test
    fun theOobesBackLeavesTheEntryOpen() {
        val (upsell, oobeIntent) = openPairingAndConnect()
        shadowOf(upsell).receiveResult(oobeIntent, 86, null)
        assertFalse(upsell.isFinishing)
        shadowOf(upsell).receiveResult(oobeIntent, Activity.RESULT_CANCELED, null)
        assertTrue(upsell.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(upsell).resultCode)
    }
}
