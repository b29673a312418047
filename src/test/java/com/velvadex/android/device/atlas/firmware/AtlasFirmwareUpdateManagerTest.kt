package com.velvadex.android.device.atlas.firmware

import com.google.gson.Gson
import io.uacf.rollouts.sdk.UacfVariantSdk
import io.uacf.rollouts.sdk.model.UacfVariant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The patch file a firmware update step names: the last segment of its url, as an .emp file. */
@RunWith(RobolectricTestRunner::class)
class AtlasFirmwareUpdateManagerTest {
    private val manager = AtlasFirmwareUpdateManager()

    private fun action(url: String?) =
        Gson().fromJson("""{"type":"PATCH","url":${url?.let { "\"$it\"" }},"checksum":"00"}""", AtlasFirmwareAction::class.java)

    @Test
    fun patchFileNameIsTheUrlsLastSegmentWithTheEmpExtension() {
        assertEquals("2.1.0-f2-OTP.emp", manager.getFileNameForPatch(action("https://cdn.test/fw/2.1.0-f2-OTP")))
        assertEquals("iram-reset.emp", manager.getFileNameForPatch(action("https://cdn.test/fw/iram-reset.emp")))
        assertEquals("", manager.getFileNameForPatch(action("https://cdn.test/fw/")))
        assertNull(manager.getFileNameForPatch(action(null)))
    }

    @Test
    fun firmwareWithoutAnUpgradePathHasNoUpdates() {
        manager.uacfVariantSdk = object : UacfVariantSdk {
            override fun getVariant(rolloutName: String?): UacfVariant? = null
            override fun getVariants(): List<UacfVariant> = emptyList()
            override fun fetchVariants() {}
            override fun forceFetchVariants() {}
        }
        manager.firmwareUpdatePaths = AtlasFirmwarePathMap(emptyArray())
        assertEquals(emptyList<String>(), manager.getUpdatesForFirmware("9.9.9", "2", 3))
    }

    @Test
    fun onlyPatchesShippedWithTheAppAreBundled() {
        assertNull(manager.getBundledEmp(action("https://cdn.test/fw/9.9.9-OTP")))
        assertNull(manager.getBundledEmp(null))
    }
}
