/*
 * Shows a web guide page in a WebView inside a Hilt-injected fragment. The page address comes from
 * the arguments Bundle built by createArgs; getLocalizedUrl can build that address from a locale
 * and an anchor type. The view binding exists only between view creation and onDestroyView, and
 * the WebView is set up and loaded during view creation. Back presses and the Up button both log
 * the same dismissal event before the base class handles them.
 */
package com.velvadex.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.WebViewFragmentBinding
import com.ua.jalriro.api.LocaleUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class ShoeGuideWebFragment : Hilt_ShoeGuideWebFragment() {

    /**
     * Set in onCreateViewSafe and cleared in onDestroyView; binding throws if it is read outside
     * that window.
     */
    private var _binding: WebViewFragmentBinding? = null
    private val binding: WebViewFragmentBinding get() = _binding!!

    public override fun getAnalyticsKey(): String = "workout_guide"

    /**
     * Stays at the base URL only when there are no arguments. If arguments exist but lack
     * SHOE_GUIDE_URL_TAG, getString returns null and no page is loaded.
     */
    private var shoeGuideUrlToLoad: String? = SHOE_GUIDE_BASE_URL

    /**
     * Handle Android OS back button press
     * Back button click analytics
     */
    override fun onBackPressed(): Boolean {
        // Uses the same event and screen name as Up navigation in onOptionsItemSelectedSafe, so
        // both exits are logged the same way.
        analytics.trackGenericEvent("dismissed", AnalyticsManager.mapOf("screen_name", "workout_guide"))
        return super.onBackPressed()
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        arguments?.let {
            shoeGuideUrlToLoad = it.getString(SHOE_GUIDE_URL_TAG)
        }
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = WebViewFragmentBinding.inflate(inflater, container, false)

        (hostActivity)?.let {
            it.setContentLogo(R.drawable.ua_logo_black)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        setUpCacheableWebView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view.
        _binding = null
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> { // Up navigation
                analytics.trackGenericEvent(
                    "dismissed",
                    AnalyticsManager.mapOf("screen_name", "workout_guide")
                )
            }
        }

        return super.onOptionsItemSelectedSafe(item)
    }

    /**
     * Reads binding, so it must run after the binding is inflated and before onDestroyView.
     * JavaScript is on, and LOAD_CACHE_ELSE_NETWORK uses cached content even when it has expired,
     * going to the network only when nothing is cached.
     */
    fun setUpCacheableWebView() {
        val cacheableWebView = binding.webViewMain
        cacheableWebView.settings.javaScriptEnabled = true
        cacheableWebView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        cacheableWebView.webChromeClient = WebChromeClient()
        cacheableWebView.webViewClient = WebViewClient()
        cacheableWebView.settings.defaultTextEncodingName = "utf-8"
        shoeGuideUrlToLoad?.let { cacheableWebView.loadUrl(it) }
    }

    companion object {
        const val SHOE_GUIDE_URL_TAG = "ShoeGuideUrlTag"

        const val SHOE_GUIDE_BASE_URL = "https://mobile-static.example/connected-workout-guide/"
        const val SHOE_GUIDE_END_URL = "/wkoGuide.html"

        const val FSA_ROLLOUT_SHOE_GUIDE_BASE_URL = "https://guides.example/connected-workout-guide/"
        const val FSA_ROLLOUT_SHOE_GUIDE_END_URL = "/wkoGuide_fsa_gct.html"

        @JvmStatic
        fun getLocalizedUrl(locale: Locale, type: ContentAnchorType): String {
            // The result is the FSA base, then the language segment from LocaleUtils, then the FSA
            // end path, then the anchor of type.
            return getUrl(locale, FSA_ROLLOUT_SHOE_GUIDE_BASE_URL, FSA_ROLLOUT_SHOE_GUIDE_END_URL) + type.getAnchor()
        }

        private fun getUrl(locale: Locale, base_url: String, end_url: String): String {
            return base_url + LocaleUtils.getWebSiteLanguageFromDeviceLocale(locale) + end_url
        }

        /**
         * A null URL is stored as null, so a fragment created with these arguments loads nothing.
         */
        fun createArgs(shoeGuideUrl: String?): Bundle {
            val args = Bundle()
            args.putString(SHOE_GUIDE_URL_TAG, shoeGuideUrl)
            return args
        }

    }
}
