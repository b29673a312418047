package com.velvadex.android.storage

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * UserInfo keeps values such as the record local id of pending workouts: a read right after a set
 * answers from memory, and the writer thread (its messages drawn from a pool) puts the last value
 * on disk; a null value removes the key there.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun valuesAreReadAtOnceAndReachTheDiskInOrder() {
        UserInfo.init(ApplicationProvider.getApplicationContext())
        val disk = UserInfo.getSharedPreferences(UserInfo.getInstance())

        UserInfo.setUserInfoDataString("RecordLocalId", "run-1")
        UserInfo.setUserInfoDataInt("Laps", 3)
        UserInfo.setUserInfoDataString("RecordLocalId", "run-2")
        assertEquals("run-2", UserInfo.getUserInfoDataString("RecordLocalId"))

        waitFor { disk.getString("RecordLocalId", null) == "run-2" && disk.getInt("Laps", 0) == 3 }
        assertEquals("run-2", disk.getString("RecordLocalId", null))
        assertEquals(3, disk.getInt("Laps", 0))

        UserInfo.setUserInfoDataString("RecordLocalId", null)
        waitFor { !disk.contains("RecordLocalId") }
        assertFalse(disk.contains("RecordLocalId"))
    }
}
