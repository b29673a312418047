package com.velvadex.android.device.shoehome.attributeCards.shoeGuide

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.velvadex.android.R
import com.velvadex.android.databinding.ActivityAtlasShoeGuideBinding
import com.velvadex.android.device.LocaleUtils
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.dalnelia.DeviceLog
import java.util.Locale

class ShoeGuideWebActivity : AppCompatActivity() {

    /**
     * The padding is applied once only. Later inset passes would otherwise add the system bar
     * height to the padding again and again.
     */
    private var handledInsets: Boolean = false
    private lateinit var localizedUrl: String
    private lateinit var binding: ActivityAtlasShoeGuideBinding

    ///////////////////////
    // Activity Lifecycle
    ///////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate layout
        binding = ActivityAtlasShoeGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Default Settings
        setUpWindowInsets()

        // Connection Error UI Listener
        binding.atlasShoeGuideRetryButton.setOnClickListener(ShoeGuideRetryClickListener())

        // Get Localized Url
        localizedUrl = getLocalizedUrl(applicationContext)

        // Create ActionBar
        setupToolbar()

        // Set up web view
        loadWebView()

        // Listener for Back button
        registerOnBackPressedCallback()
    }

    /////////////////////
    // View Creation
    /////////////////////

    private fun loadWebView() {
        val shoeGuideWebView = binding.atlasShoeGuideWebview
        shoeGuideWebView.settings.javaScriptEnabled = true
        // Cached content is used when present, even if it is stale, and the network is used only
        // when nothing is cached.
        shoeGuideWebView.settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)

        // Add a Web Chrome Client to allow handling of JavaScript dialogs
        shoeGuideWebView.webChromeClient = WebChromeClient()

        // Set WebViewClient on to the same WebView instance, allows refresh if there is
        // an error by reloading the WebViewClient
        shoeGuideWebView.webViewClient = ShoeGuideWebClient()

        shoeGuideWebView.loadUrl(localizedUrl)
    }

    private fun registerOnBackPressedCallback() {
        // Tied to this activity's lifecycle. The exit event is tracked before the screen closes,
        // both for the system back and for the toolbar arrow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val pageName = "shoe_guide"
                val atlasGeneric = "atlasGeneric"
                AtlasAnalyticsUtil.trackAnalytics(atlasGeneric, "shoe_guide_exit", "screen_name", pageName)
                finish()
            }
        })
    }

    /**********************************
     * Default Window Insets Settings *
     *********************************/
    /**
     * Pads the root view by the system bar and keyboard insets, the first time insets are applied.
     */
    private fun setUpWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view: View, windowInsets: WindowInsetsCompat ->
            val insetTypes = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()

            // Get the insets of the system bars/keyboard from the insets
            val insets = windowInsets.getInsets(insetTypes)

            // If we are already handling the Insets, we're done
            if (handledInsets) {
                // Insets are consumed here too, so child views never receive them and pad
                // themselves a second time.
                return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
            }

            // Apply them to the padding of the relevant view
            with(view) {
                // Only top and bottom grow, by the system bar or keyboard height; left and right
                // keep their padding.
                updatePadding(
                        left = paddingLeft,
                        top = paddingTop + insets.top,
                        right = paddingRight,
                        bottom = paddingBottom + insets.bottom
                )
            }
            handledInsets = true
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun setupToolbar() {
        with(binding.shoeToolbar.root) {
            this.apply {
                // The title is cleared so that only the logo shows in the toolbar.
                title = ""
                setLogo(R.drawable.ua_record_black)
                setNavigationIcon(R.drawable.back_arrow)
                setNavigationOnClickListener(ShoeGuideToolbarNavListener())
            }
        }
    }

    ////////////////////
    // UI
    ////////////////////
    /**
     * Show the error screen
     */
    private fun showErrorUi() {
        binding.atlasShoeGuideWebviewUi.visibility = View.GONE
        binding.atlasShoeGuideLoadingUi.visibility = View.GONE
        binding.atlasShoeGuideConnectionErrorUi.visibility = View.VISIBLE
    }

    /**
     * Show the loading progress bar
     */
    private fun showLoadingUi() {
        binding.atlasShoeGuideWebviewUi.visibility = View.GONE
        binding.atlasShoeGuideConnectionErrorUi.visibility = View.GONE
        binding.atlasShoeGuideLoadingUi.visibility = View.VISIBLE
    }

    /**
     * Show the web view
     */
    private fun showWebUi() {
        binding.atlasShoeGuideConnectionErrorUi.visibility = View.GONE
        binding.atlasShoeGuideLoadingUi.visibility = View.GONE
        binding.atlasShoeGuideWebviewUi.visibility = View.VISIBLE
    }

    //////////////////////
    // Web Client
    //////////////////////
    /**
     * This is the WebClient that defines what is expected to happen when Android loads Shoe Guide
     * @see WebViewClient
     */
    inner class ShoeGuideWebClient : WebViewClient() {
        /**
         * Once set, this stays true for this client's life. A later successful page finish then
         * keeps the error screen instead of switching to the web view.
         */
        private var error = false
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            DeviceLog.error(listOf(LogTags.GENERAL), TAG, "Error loading Shoe Guide web view: $description Url: $failingUrl")
            error = true
            showErrorUi()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // This is skipped after an error, so a finish callback for a failed load cannot hide
            // the error screen.
            if (!error) showWebUi()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Every page start, including a retry, switches to the loading screen until the page
            // finishes or fails.
            showLoadingUi()
        }
    }

    /**
     * This is a retry button listener hooked to when 'Retry' is clicked on the error UI
     * @see View.OnClickListener
     */
    inner class ShoeGuideRetryClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // A retry reloads the whole web view setup, which installs a fresh client. Its error
            // flag starts false again, so a successful reload can show the page.
            loadWebView()
        }
    }

    /**
     * Handles the toolbar 'back' arrow by dispatching a back press.
     * @see View.OnClickListener
     */
    inner class ShoeGuideToolbarNavListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Routes through the dispatcher so the toolbar arrow reaches the same callback, and
            // the same analytics, as the system back.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        /**
         * Log tag taken from the class name, used when a page load error is reported.
         */
        private val TAG = ShoeGuideWebActivity::class.java.simpleName

        /**
         * This method formats a url with the language path and returns a string
         * @param context Application Context to set the url by device
         * @return String an url with the language localized
         */
        fun getLocalizedUrl(context: Context): String {
            val country = LocaleUtils.getWebSiteLanguageFromDeviceLocale(Locale.getDefault())
            // The shoe guide URL string must hold one placeholder, which receives the site
            // language code taken from the default locale.
            return String.format(context.getString(R.string.shoe_guide_url), country)
        }
    }
}
