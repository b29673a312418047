/*
 * Shows one fixed web page inside a WebView and reports how long the screen stayed open.
 * onStartBase stores the current elapsedTime in startTime, onCreateViewSafe sets up the toolbar
 * and then configures and loads the WebView, and onDestroySafe posts a "dismissed" analytics event
 * with the difference, so the reported time relies on onStartBase running first.
 */
package com.velvadex.android.workout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

private const val KALMAN_FILTER_URL = "https://blog.example/refining-gps-for-more-accurate-tracking"

@AndroidEntryPoint(BaseFragment::class)
class KalmanFilterInfoWebViewFragment : Hilt_KalmanFilterInfoWebViewFragment() {
    @Inject
    internal lateinit var analyticsManager: AnalyticsManager
    /**
     * Stays 0 until onStartBase runs, in which case the reported time on screen is the whole
     * elapsedTime value.
     */
    var startTime: Long = 0L

    override fun getAnalyticsKey(): String? = null

    override fun onStartBase() {
        startTime = elapsedTime
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(false)
        setUpToolBar()
        val view = inflater.inflate(R.layout.fragment_kalman_filter_info, container, false)
        val webView = view.findViewById<WebView>(R.id.webView)
        webView.settings.setAppCacheEnabled(true)
        // Serves a cached copy even when it is stale and goes to the network only when nothing is
        // cached.
        webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps links opened from the page inside this WebView instead of
        // handing them to another app.
        webView.webViewClient = WebViewClient()
        webView.settings.setAppCachePath(webView.context.cacheDir.path)
        webView.settings.defaultTextEncodingName = "utf-8"
        webView.loadUrl(KALMAN_FILTER_URL)
        return view
    }

    override fun onDestroySafe() {
        // Example: startTime 2000 and elapsedTime 9500 at destroy give a time_on_screen of 7500,
        // in elapsedTime's units.
        analyticsManager.trackGenericEvent("dismissed",
            AnalyticsManager.mapOf("screen_name", "gps_blogpost", "time_on_screen", elapsedTime - startTime))
    }
    /**
     * Sets up the toolbar for the fragment (logo and back button properties).
     */
    private fun setUpToolBar() {
        // Each call is null-safe, so with no host activity or action bar the toolbar is left as it
        // was.
        hostActivity?.setContentLogo(R.drawable.ua_logo_black)
        hostActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        hostActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
    }
}
