package com.velvadex.android.config

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvadex.android.activity.core.HostActivity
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
 * A screen's result as the host's screens pass it on: a screen opened for a result hands it to the
 * screen that opened it when it closes; the host's only screen hands it to the host activity.
 */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    class Screen : BaseFragment() {
        val results = mutableListOf<Triple<Int, Int, Intent?>>()

        override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
            results.add(Triple(requestCode, resultCode, data))
        }
    }

    private fun hostWithRootScreen(): HostActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, Screen::class.java.name)
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    @Test
    fun aScreenOpenedForAResultHandsItToItsOpenerWhenItCloses() {
        val host = hostWithRootScreen()
        val opener = host.contentFragment as Screen
        host.show(Screen::class.java, null, opener, 42)
        host.supportFragmentManager.executePendingTransactions()
        val opened = host.contentFragment as Screen
        assertTrue(opened !== opener)

        val data = Intent().putExtra("story", "s1")
        opened.setResult(Activity.RESULT_OK, data)
        assertTrue(opener.results.isEmpty())
        opened.finish()
        host.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(opener, host.contentFragment)
        assertEquals(listOf(Triple(42, Activity.RESULT_OK, data)), opener.results)
        // The opener's result does not leak to the host activity.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(host).resultCode)
    }

    @Test
    fun theHostsOnlyScreenSetsTheHostsResult() {
        val host = hostWithRootScreen()
        val screen = host.contentFragment as Screen
        screen.setResult(7, Intent().putExtra("position", 3))
        assertEquals(7, shadowOf(host).resultCode)
        assertEquals(3, shadowOf(host).resultIntent.getIntExtra("position", -1))
    }
}
