package com.velvadex.android.activity.record

import android.content.Intent
import android.os.Looper
import android.view.View
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.premium.PremiumNagManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The record screen as the app opens it: the host shows RecordFragment injected from the
 * application's component, and a recording started there runs on the app's one record timer.
 */
@RunWith(RobolectricTestRunner::class)
class RecordScreenFromHostTest {

    private fun openRecordScreen(): RecordFragment {
        val app = RuntimeEnvironment.getApplication()
        // The member has turned the premium nag off: no popup takes the record screen's place.
        PremiumNagManager(app).disableNag()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, RecordFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        return host.contentFragment as RecordFragment
    }

    @Test
    fun theHostShowsTheRecordScreenAndARecordingStartsOnTheAppsTimer() {
        val screen = openRecordScreen()
        val start = screen.requireView().findViewById<View>(R.id.record_start_button)
        assertEquals(View.VISIBLE, start.visibility)

        start.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.recordTimer.isRecordingWorkout)
        assertSame(screen.recordManager.recordTimer, screen.recordTimer)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.record_pause_button).visibility)

        // A second record screen is given the same recording.
        assertSame(screen.recordTimer, openRecordScreen().recordTimer)
    }
}
