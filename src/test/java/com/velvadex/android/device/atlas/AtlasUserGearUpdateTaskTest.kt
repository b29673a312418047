package com.velvadex.android.device.atlas

import android.os.Looper
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.gear.user.UserGearRef
import com.velvadex.android.config.module.UaSdkModule
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Renaming a shoe: the task reads the shoe's user gear from the server, gives it the shoe's name
 * and sends it back; the callback gets the updated gear, or the reason it failed.
 */
@RunWith(RobolectricTestRunner::class)
class AtlasUserGearUpdateTaskTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() = server.close()

    private fun gearManager() = UaSdkModule.provideUaProvider(RuntimeEnvironment.getApplication(), "client", "secret",
        http, null).gearManager

    private fun run(shoe: AtlasShoeData): Any {
        val answers = LinkedBlockingQueue<Any>()
        AtlasUserGearUpdateTask(shoe, gearManager(), object : AtlasUserGearUpdateCallback {
            override fun onUserGearUpdated(userGear: UserGear) { answers.put(userGear) }
            override fun onUpdateFailed(exception: Exception) { answers.put(exception) }
        }, DispatcherProvider()).execute()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            answers.poll(20, TimeUnit.MILLISECONDS)?.let { return it }
        }
        throw AssertionError("no answer")
    }

    @Test
    fun renamesTheShoesUserGearOnTheServer() {
        http.newCall(Request.Builder().url(server.baseUrl() + "v7.1/usergear/7/")
            .put("""{"name":"Old name","serial_number":"SN-1","_links":{"self":[{"href":"/v7.1/usergear/7/","id":"7"}]}}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()

        val updated = run(AtlasShoeData().apply { userGearId = "7"; name = "Race day" }) as UserGear
        assertEquals("Race day", updated.name)
        val stored = gearManager().fetchUserGear(UserGearRef.getBuilder().setGearId("7").build())
        assertEquals("Race day", stored.name)
        assertEquals("SN-1", stored.serialNumber)
    }

    @Test
    fun aShoeWithoutUserGearOrGearTheServerDoesNotHoldFails() {
        assertTrue(run(AtlasShoeData().apply { name = "No gear" }) is IllegalArgumentException)
        assertTrue(run(AtlasShoeData().apply { userGearId = "404"; name = "Missing" }) is Exception)
    }
}
