package com.ua.zenvenix.actigraphy.datasource

import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.gear.user.UserGearRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.LinkEntityRef
import com.velvadex.android.config.module.UaSdkModule
import com.velvadex.stubs.server.LocalApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A connected shoe's data source: found through the user's gear, then replaced with the shoe's
 * current firmware and hardware versions, as the shoe does after reading them.
 */
@RunWith(RobolectricTestRunner::class)
class DataSourceManagerTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() = server.close()

    private fun put(path: String, json: String) = http.newCall(Request.Builder().url(server.baseUrl() + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun provider() = UaSdkModule.provideUaProvider(RuntimeEnvironment.getApplication(), "client", "secret",
        http, null)

    @Test
    fun theShoesDataSourceIsUpdatedWithItsFirmware() {
        put("v7.1/usergear/7/", """{"name":"Blue runners",
            "_links":{"self":[{"href":"/v7.1/usergear/7/","id":"7"}],"data_source":[{"href":"/v7.1/data_source/ds3/","id":"ds3"}]}}""")
        put("v7.1/data_source/ds3/", """{"firmware_version":"1.0.2","hardware_version":"A",
            "advertised_name":"HOVR","bluetooth_device_address":"AA:BB:CC:DD:EE:FF",
            "_links":{"self":[{"href":"/v7.1/data_source/ds3/","id":"ds3"}]}}""")
        val sdk = provider()
        val userGear = sdk.gearManager.fetchUserGear(UserGearRef.getBuilder().setGearId("7").build(), CachePolicy.NETWORK_ONLY)
        val manager = sdk.dataSourceManager

        val current = manager.fetchDataSource(userGear.dataSourceRef) as DataSourceImpl
        assertEquals("1.0.2", current.firmwareVersion)

        manager.updateDataSource(DataSourceBuilder()
            .setHardwareVersion("B")
            .setFirmwareVersion("1.1.10")
            .setAdvertisedName("HOVR")
            .setBluetoothDeviceAddress("AA:BB:CC:DD:EE:FF")
            .setRef(current.ref)
            .build())

        val stored = manager.fetchDataSource(userGear.dataSourceRef) as DataSourceImpl
        assertEquals("1.1.10", stored.firmwareVersion)
        assertEquals("B", stored.hardwareVersion)
        assertEquals("ds3", stored.ref.id)
    }

    @Test(expected = UaException::class)
    fun anUnknownDataSourceIsAnError() {
        provider().dataSourceManager.fetchDataSource(LinkEntityRef("nope", "/v7.1/data_source/nope/"))
    }
}
