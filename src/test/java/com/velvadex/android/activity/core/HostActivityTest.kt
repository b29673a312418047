package com.velvadex.android.activity.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvadex.android.config.BaseApplication
import dagger.hilt.android.internal.managers.ActivityComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The host as the launcher starts it: the application's Hilt component injects each host from the
 * one singleton graph, and the host opens the screen that the launcher's extras name, as root, with
 * its arguments.
 */
@RunWith(RobolectricTestRunner::class)
class HostActivityTest {
    /** A screen for the host to open, showing the argument it was given. */
    class NamedScreen : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = requireArguments().getString("name") }
    }

    private fun launchHost(): HostActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, NamedScreen::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, Bundle().apply { putString("name", "intro") })
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    @Test
    fun hostsAreInjectedFromTheApplicationsSingletonComponent() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)
        val first = launchHost()
        val second = launchHost()
        assertNotNull(first.appConfig)
        assertSame(first.appConfig, second.appConfig)
        assertSame(first.externalActivityLaunchManager, second.externalActivityLaunchManager)
        // Each host has its own activity component under the one application component.
        assertTrue(first.componentManager() is ActivityComponentManager)
        assertTrue(first.generatedComponent() !== second.generatedComponent())
    }

    @Test
    fun hostOpensTheScreenTheLauncherNamesAsRoot() {
        val host = launchHost()
        val shown = host.contentFragment
        assertTrue(shown is NamedScreen)
        assertEquals("intro", (shown!!.view as TextView).text.toString())
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
    }
}
