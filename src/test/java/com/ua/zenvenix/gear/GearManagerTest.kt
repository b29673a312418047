package com.ua.zenvenix.gear

import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.gear.user.UserGearRef
import com.velvadex.android.config.module.UaSdkModule
import com.velvadex.stubs.server.LocalApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The gear job: the app's SDK provider reads a user's shoe (with its catalogue gear and data
 * source) from the server, sends a shoe's renaming as a patch of the fields set, and reads the
 * gear catalogue by style and colour.
 */
@RunWith(RobolectricTestRunner::class)
class GearManagerTest {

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

    private fun gearManager() = UaSdkModule.provideUaProvider(RuntimeEnvironment.getApplication(), "client", "secret",
        http, null).gearManager

    private val shoe = """{"name":"Blue runners","retired":false,"total_steps":41000,"target_distance":600000.0,
        "serial_number":"SN-1","size":"10.5","purchase_date":"2024-03-01","gear":{"model":"HOVR Sonic","style_number":"3021586","color":"Blue",
        "_links":{"self":[{"href":"/v7.1/gear/g9/","id":"g9"}]}},
        "_links":{"self":[{"href":"/v7.1/usergear/7/","id":"7"}],"data_source":[{"href":"/v7.1/data_source/ds3/","id":"ds3"}]}}"""

    @Test
    fun readsAUsersShoeAndPatchesItsName() {
        put("v7.1/usergear/7/", shoe)
        val manager = gearManager()
        val ref = UserGearRef.getBuilder().setGearId("7").build()

        val userGear = manager.fetchUserGear(ref, CachePolicy.NETWORK_ONLY)
        assertEquals("7", userGear.ref.id)
        assertEquals("Blue runners", userGear.name)
        assertEquals(41000, userGear.totalSteps)
        assertFalse(userGear.isRetired()!!)
        assertEquals("ds3", userGear.dataSourceRef.id)
        assertEquals("g9", userGear.gear.ref.id)
        assertEquals("3021586", userGear.gear.styleNumber)
        // The shoe's own size and its purchase day, a calendar day with the month counted from 0.
        assertEquals("10.5", userGear.size)
        assertEquals(listOf(2024, 2, 1), userGear.purchaseDate.let { listOf(it.year, it.month, it.dayOfMonth) })

        val patch = manager.createEmptyUserGearObject()
        patch.name = "Race day"
        patch.firmwareVersion = "2.1.0"
        val updated = manager.updateUserGear(ref, patch)
        assertEquals("Race day", updated.name)
        assertEquals("2.1.0", updated.firmwareVersion)
        // Fields the patch left unset keep their stored values.
        assertEquals("SN-1", updated.serialNumber)
        assertEquals(600000.0, updated.targetDistance!!, 0.0)
    }

    @Test
    fun readsTheCatalogueByStyleAndColour() {
        put("v7.1/gear/", """{"_embedded":{"gear":[{"model":"HOVR Sonic","color":"Blue","size":"10",
            "_links":{"self":[{"href":"/v7.1/gear/g9/","id":"g9"}]}}]}}""")
        val gears = gearManager().fetchGearList(GearListRef.getBuilder().setStyleNumber("3021586").setColorCode("400").build())
        assertEquals(listOf("g9"), gears.all.map { it.ref.id })
        assertEquals("10", gears.get(0).size)
    }

    @Test(expected = UaException::class)
    fun aShoeTheServerDoesNotHoldIsAnError() {
        gearManager().fetchUserGear(UserGearRef.getBuilder().setGearId("404").build(), CachePolicy.NETWORK_ONLY)
    }

    @Test
    fun aShoeWithoutADataSourceHasNoDataSourceRef() {
        put("v7.1/usergear/8/", """{"name":"Old","_links":{"self":[{"href":"/v7.1/usergear/8/","id":"8"}]}}""")
        assertNull(gearManager().fetchUserGear(UserGearRef.getBuilder().setGearId("8").build()).dataSourceRef)
    }
}
