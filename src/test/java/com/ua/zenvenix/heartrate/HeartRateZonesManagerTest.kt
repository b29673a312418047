package com.ua.zenvenix.heartrate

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
 * The heart-rate zones the analysis graphs colour by: a user's zones read from the server through
 * the app's SDK provider, and the five zones worked out from a maximum heart rate.
 */
@RunWith(RobolectricTestRunner::class)
class HeartRateZonesManagerTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() = server.close()

    private fun manager() = UaSdkModule.provideUaProvider(RuntimeEnvironment.getApplication(), "client", "secret",
        http, null).heartRateZonesManager

    @Test
    fun readsAUsersZonesFromTheServer() {
        http.newCall(Request.Builder().url(server.baseUrl() + "v7.0/heart_rate_zones/")
            .put("""{"_embedded":{"heart_rate_zones":[{"zones":[
                {"name":"zone1","start":95,"end":113},{"name":"zone2","start":114,"end":132},
                {"name":"zone3","start":133,"end":151},{"name":"zone4","start":152,"end":170},
                {"name":"zone5","start":171,"end":190}],
                "_links":{"self":[{"href":"/v7.0/heart_rate_zones/5/","id":"5"}]}}]},"total_count":1}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()

        val ref = HeartRateZonesListRef.getBuilder().setUserId("42").build()
        val zones = manager().fetchHeartRateZonesList(ref)[0]

        assertEquals("5", zones.ref.id)
        assertEquals(190, zones.getZone(4).end)
        assertEquals(133, zones.getZone(2).start)
    }

    @Test
    fun fiveZonesFromAMaximumHeartRateMeetWithoutGaps() {
        val zones = manager().calculateHeartRateZonesWithMaxHeartRate(180).zones

        assertEquals(listOf(90, 108, 126, 144, 162), zones.map { it.start })
        assertEquals(listOf(107, 125, 143, 161, 180), zones.map { it.end })
    }
}
