package com.velvadex.android.activity.device.heartrate

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each heart-rate monitor auto-connects until the user turns it off, and that choice is kept. */
@RunWith(RobolectricTestRunner::class)
class HrDeviceStateStorageImplTest {

    @Test
    fun aMonitorTurnedOffStaysOffAndOthersStillAutoConnect() = runBlocking {
        val storage = HrDeviceStateStorageImpl(ApplicationProvider.getApplicationContext())

        storage.saveAutoConnectState("AA:BB:CC:00:00:01", false)
        storage.saveAutoConnectState(null, false)

        assertEquals(false, storage.getAutoConnectState("AA:BB:CC:00:00:01").first())
        assertEquals(true, storage.getAutoConnectState("AA:BB:CC:00:00:02").first())
        storage.saveAutoConnectState("AA:BB:CC:00:00:01", true)
        assertEquals(true, storage.getAutoConnectState("AA:BB:CC:00:00:01").first())
    }
}
