package com.ua.zenvenix.internal.devicefirmware

import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.internal.net.UrlBuilderInternalImpl
import java.io.SequenceInputStream
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The device firmware job: the versions offered to a device are fetched from the server, and a
 * downloaded image is checked against its version's checksum.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceFirmwareManagerTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    private val image = "firmware-image-2.0".toByteArray()
    private val checksum = MessageDigest.getInstance("SHA-1").digest(image).joinToString("") { "%02x".format(it) }
    @Volatile private var embeddedAfterVersions = ""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v7.2/device/firmware/") { exchange ->
            requests += exchange.requestURI.toString()
            val bytes = """{"device_id":"AB12","current_version":"1.0","_embedded":{"versions":[
                {"firmware_version":"2.0","required":true,"checksum":"$checksum",
                 "_links":{"download":[{"href":"/fw/2.0.bin"}]}}]$embeddedAfterVersions}}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun fetchesTheOfferedVersionAndChecksTheDownloadedImage() {
        val manager = DeviceFirmwareManagerImpl(
            CacheSettings(CachePolicy.NETWORK_ONLY, -1), Cache(), null,
            DeviceFirmwareService(OkHttpClient(), null, UrlBuilderInternalImpl("http://127.0.0.1:${server.address.port}"),
                DeviceFirmwareVersionListJsonParser(), null),
            Executors.newSingleThreadExecutor(),
        )

        val versions = manager.fetchDeviceFirmwareVersions(
            DeviceFirmwareVersionListRef.Builder().setId("AB12").setVersion("1.0").build())

        assertEquals(listOf("/v7.2/device/firmware/AB12/?current_version=1.0"), requests)
        assertEquals(1, versions.size)
        assertTrue(manager.verifyChecksum(image.inputStream(), versions.get(0)))
        assertFalse(manager.verifyChecksum("tampered".byteInputStream(), versions.get(0)))
    }

    private fun manager() = DeviceFirmwareManagerImpl(
        CacheSettings(CachePolicy.NETWORK_ONLY, -1), Cache(), null,
        DeviceFirmwareService(OkHttpClient(), null, UrlBuilderInternalImpl("http://127.0.0.1:${server.address.port}"),
            DeviceFirmwareVersionListJsonParser(), null),
        Executors.newSingleThreadExecutor(),
    )

    private val ref = DeviceFirmwareVersionListRef.Builder().setId("AB12").setVersion("1.0").build()

    @Test
    fun anImageThatArrivesInPiecesIsCheckedWhole() {
        val manager = manager()
        val version = manager.fetchDeviceFirmwareVersions(ref).get(0)
        val pieces = SequenceInputStream(image.copyOfRange(0, 8).inputStream(), image.copyOfRange(8, image.size).inputStream())
        assertTrue(manager.verifyChecksum(pieces, version))
    }

    @Test
    fun versionsAreReadWhenTheEmbeddedObjectHoldsMoreThanThem() {
        embeddedAfterVersions = ""","devices":[{"id":"AB12"}]"""
        val versions = manager().fetchDeviceFirmwareVersions(ref)
        assertEquals(1, versions.size)
        assertEquals(checksum, versions.get(0).checksum)
    }
}
