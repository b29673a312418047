package com.velvadex.android.activity.record

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiProgressControllerTest {

    @Test
    fun progressLastsUntilEveryKeyHasEnded() {
        val controller = MultiProgressController(ApplicationProvider.getApplicationContext())

        controller.beginProgress("history")
        controller.beginProgress("leaders")
        controller.beginProgress("leaders")
        controller.endProgress("unknown")
        controller.endProgress("leaders")
        assertTrue(controller.isInProgress)

        controller.endProgress("history")
        assertFalse(controller.isInProgress)
    }
}
