package com.velvadex.android.device.atlas.firmware

import java.io.ByteArrayInputStream
import java.io.File
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The firmware upgrade paths document is read into updates keyed by firmware, hardware revision
 * and model; a firmware file is accepted only when its digest matches the path's checksum.
 */
@RunWith(RobolectricTestRunner::class)
class AtlasFirmwarePathMapTest {

    private val document = """{"paths":[{"firmware":"1.1.10","updates":[
        {"model":"3","forced":true,"actions":[
          {"type":"patch","version":"1.2.4-p","url":"https://fw.test/fw/1.2.4-p","checksum":"ab","reset_after":true},
          {"type":"patch","url":"https://fw.test/fw/1.3.0-p","checksum":"cd"},
          {"type":"min_app_version","android":"21.0.0"}]}]}]}"""

    @Test
    fun readsUpgradePathsIntoUpdatesByFirmwareHardwareAndModel() {
        val paths = AtlasFirmwareParserImpl().parseJson(ByteArrayInputStream(document.toByteArray()))!!
        val map = AtlasFirmwarePathMap(paths)
        val update = map.`getPathMap$mobile_app`()["1.1.10+*+3"]!!
        assertTrue(update.forced)
        assertEquals(AtlasFirmwareActionType.MIN_APP_VERSION, update.actions[2].type)
        assertEquals("21.0.0", update.actions[2].android)
        assertTrue(update.actions[0].reset_after)
        // An action without a version keeps the latest version before it.
        assertEquals(listOf("1.2.4-p", "1.2.4-p", "1.2.4-p"), update.getVersionLevelStrings("1.1.10"))
    }

    @Test
    fun anEmptyOrBrokenDocumentHasNoPaths() {
        assertEquals(0, AtlasFirmwareParserImpl().parseJson(ByteArrayInputStream("{}".toByteArray()))!!.size)
        assertNull(AtlasFirmwareParserImpl().parseJson(ByteArrayInputStream("{\"paths\":[".toByteArray())))
    }

    @Test
    fun acceptsAFirmwareFileOnlyWhenItsDigestMatches() {
        val bytes = "firmware image".toByteArray()
        fun hex(algorithm: String) = MessageDigest.getInstance(algorithm).digest(bytes).joinToString("") { "%02x".format(it) }
        val file = File.createTempFile("firmware", ".emp").apply { writeBytes(bytes); deleteOnExit() }
        val digests = FileDigestUtil()
        assertTrue(digests.isValidChecksum(file, hex("MD5")))
        assertTrue(digests.isValidChecksum(file, hex("SHA-256").uppercase()))
        assertFalse(digests.isValidChecksum(file, hex("MD5").reversed()))

        val stream = ByteArrayInputStream(bytes)
        assertTrue(digests.isValidChecksum(stream, hex("MD5")))
        // The stream is left readable for the parser that follows.
        assertEquals("firmware image", stream.readBytes().toString(Charsets.UTF_8))
    }
}
