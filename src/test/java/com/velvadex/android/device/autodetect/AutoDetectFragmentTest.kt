package com.velvadex.android.device.autodetect

import com.velvadex.android.device.oobe.ShoeOobePairingCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Closing the found-shoe sheet forgets the shoe the scan found and tells the listener, which the
 * device manager wrapper uses to mark the auto-detect popup finished.
 */
@RunWith(RobolectricTestRunner::class)
class AutoDetectFragmentTest {

    @Test
    fun closingTheSheetForgetsTheFoundShoeAndTellsTheListener() {
        ShoeOobePairingCache.setSerialNumber("SN-1")
        val dismissed = mutableListOf<String>()
        val fragment = AutoDetectFragment()
        fragment.dismissListener = object : AutoDetectFragment.DismissListener {
            override fun onDismiss(fragment: AutoDetectFragment) { dismissed += "dismiss" }
            override fun onUpdate(fragment: AutoDetectFragment) { dismissed += "update" }
        }

        fragment.onDismissedClicked()

        assertEquals(listOf("dismiss"), dismissed)
        assertNull(ShoeOobePairingCache.getSerialNumber())
    }
}
