package com.velvadex.android

import android.content.Intent
import android.webkit.WebView
import com.velvadex.android.activity.core.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * The shoe guide as the workout screens open it in the host: the guide page for the user's
 * language, at the anchor of the metric asked about, in the screen's web view.
 */
@RunWith(RobolectricTestRunner::class)
class ShoeGuideWebFragmentTest {

    @Test
    fun theHostShowsTheLocalizedGuideAtTheMetricsAnchor() {
        val url = ShoeGuideWebFragment.getLocalizedUrl(Locale.US, ContentAnchorType.CADENCE)
        assertTrue(url.startsWith(ShoeGuideWebFragment.FSA_ROLLOUT_SHOE_GUIDE_BASE_URL))
        assertTrue(url.endsWith(ShoeGuideWebFragment.FSA_ROLLOUT_SHOE_GUIDE_END_URL + ContentAnchorType.CADENCE.getAnchor()))

        val intent = Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, ShoeGuideWebFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, ShoeGuideWebFragment.createArgs(url))
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

        val guide = host.contentFragment as ShoeGuideWebFragment
        val webView = guide.requireView().requireViewById<WebView>(R.id.web_view_main)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
    }
}
