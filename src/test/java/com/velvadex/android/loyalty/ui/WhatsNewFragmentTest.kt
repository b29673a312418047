package com.velvadex.android.loyalty.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.core.HostActivityTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The loyalty "what's new" sheet, shown over a screen of the host. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewFragmentTest {

    @Test
    fun theSheetIsShownAgainAfterTheScreenIsRotated() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, HostActivityTest.NamedScreen::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, Bundle().apply { putString("name", "home") })
        val controller = Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        WhatsNewFragment(controller.get().analyticsManager).show(controller.get().supportFragmentManager, "whats_new")
        shadowOf(Looper.getMainLooper()).idle()

        val recreated = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((recreated.supportFragmentManager.findFragmentByTag("whats_new") as WhatsNewFragment).dialog!!.isShowing)
    }
}
