package com.velvadex.android.activity.device.atlas

import com.ua.zenvenix.gear.user.UserGearImpl
import com.ua.zenvenix.net.json.GsonFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A shoe's cache takes its user gear from the server: its id, model and distances, keeping the
 * larger distance when the server reports less than the shoe already counted.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceWrapperCacheTest {

    private fun userGear(currentDistance: Double) = GsonFactory.defaultGson().fromJson(
        """{"target_distance":600000.0,"current_distance":$currentDistance,"current_time_seconds":3600.0,
           "gear":{"style_number":"3021586"},"_links":{"self":[{"href":"/v7.1/usergear/7/","id":"7"}]}}""",
        UserGearImpl::class.java)

    @Test
    fun takesTheUserGearAndKeepsTheLargerDistance() {
        val cache = DeviceWrapperCache(RuntimeEnvironment.getApplication()).apply { init("AA:BB:CC:DD:EE:FF") }
        cache.updateFromUserGear(userGear(12000.0))
        assertEquals("7", cache.userGearId)
        assertEquals("3021586", cache.modelNumber)
        assertEquals(600000.0, cache.targetDistance!!, 0.0)
        assertEquals(12000.0, cache.currentDistance!!, 0.0)

        cache.updateFromUserGear(userGear(9000.0))
        assertEquals(12000.0, cache.currentDistance!!, 0.0)

        // Another shoe's cache holds nothing of this one.
        val other = DeviceWrapperCache(RuntimeEnvironment.getApplication()).apply { init("11:22:33:44:55:66") }
        assertEquals(null, other.userGearId)
    }
}
