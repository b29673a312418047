/*
 * Shows a remote shoe guide page in a WebView, switching among three sibling panels (page,
 * loading, connection error) as page-load callbacks arrive. onCreate wires the views, builds the
 * localized address once, styles the toolbar and error text, and then starts the load. The inner
 * web client drives the panels: page start shows loading, an error shows the error panel, and
 * finish shows the page only if no error was seen. Retry repeats the same load. Both the toolbar
 * arrow and the system back key leave through onBackPressed, which records an exit event.
 */
package com.ua.qualevel.ui.shoehome;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasFontHelper;
import com.ua.qualevel.ui.R;
import com.ua.dalnelia.DeviceLog;

public class AtlasShoeGuideWebActivity extends AppCompatActivity
{
    /**
     * Address template, in which LOCALE_FIELD marks the segment that getLocalizedUrl replaces with
     * a string resource.
     */
    public static final String SHOE_GUIDE_URL = "https://guides.example/connected-shoe-guide/{{locale}}/shoeGuide.html";
    private static final String TAG = AtlasShoeGuideWebActivity.class.getSimpleName();
    public static final String LOCALE_FIELD = "{{locale}}";

    private WebView webView;
    private String localizedUrl;
    private View webViewUi;
    private View errorUi;
    private View loadingUi;
    private Button retryButton;
    private Toolbar toolbar;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_atlas_shoe_guide);

        this.webViewUi = findViewById(R.id.atlas_shoe_guide_webview_ui);
        this.errorUi = findViewById(R.id.atlas_shoe_guide_connection_error_ui);
        this.loadingUi = findViewById(R.id.atlas_shoe_guide_loading_ui);
        this.webView = (WebView) findViewById(R.id.atlas_shoe_guide_webview);
        this.toolbar = (Toolbar) findViewById(R.id.atlas_toolbar);

        this.retryButton = (Button) findViewById(R.id.atlas_shoe_guide_retry_button);
        this.retryButton.setOnClickListener(new ShoeGuideRetryClickListener());

        // Computed once here and reused by every retry, so the resource is not read again while
        // the activity lives.
        this.localizedUrl = getLocalizedUrl();

        setupToolbar();
        setFonts();

        loadWebView();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        // Runs after super, so the event is still sent as the activity finishes. The toolbar arrow
        // also ends up here, so both ways out are counted.
        AtlasAnalyticsUtil.trackActionAnalytics("shoe_guide_exit", "screen_name", "shoe_guide");
    }

    private String getLocalizedUrl()
    {
        String countryLanguageCode = getString(R.string.ua_devices_atlas_web_identifier);
        // String.replace is literal and replaces every occurrence of the placeholder. The resource
        // value is resolved for the device's current configuration.
        String localizedUrl = SHOE_GUIDE_URL.replace(LOCALE_FIELD, countryLanguageCode);

        return localizedUrl;
    }

    private void loadWebView()
    {
        webView.getSettings().setJavaScriptEnabled(true);
        // These settings are applied again on every call, retries included, and the cache is kept
        // in the app's private cache directory.
        webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getPath());
        // Cached copies are served when present, even if stale, and the network is used only when
        // nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // A new client is installed on each load, so a retry starts with its error flag cleared
        // instead of keeping the last failure.
        webView.setWebViewClient(new ShoeGuideWebClient());
        webView.loadUrl(localizedUrl);
    }

    /**
     * Each of the three show methods hides the other two panels, so exactly one panel is visible
     * after any call.
     */
    private void showWebUi()
    {
        errorUi.setVisibility(View.GONE);
        loadingUi.setVisibility(View.GONE);
        webViewUi.setVisibility(View.VISIBLE);
    }

    private void showErrorUi()
    {
        webViewUi.setVisibility(View.GONE);
        loadingUi.setVisibility(View.GONE);
        errorUi.setVisibility(View.VISIBLE);
    }

    private void showLoadingUi()
    {
        webViewUi.setVisibility(View.GONE);
        errorUi.setVisibility(View.GONE);
        loadingUi.setVisibility(View.VISIBLE);
    }

    private void setupToolbar()
    {
        toolbar.setTitle("");
        toolbar.setLogo(R.drawable.ua_record_black);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        Drawable bg = VectorDrawableCompat.create(getResources(), R.drawable.connected_toolbar_bg, null);
        toolbar.setBackground(bg);

        toolbar.setNavigationOnClickListener(new ShoeGuideToolbarNavListener());
    }

    private void setFonts()
    {
        TextView errorLabel = (TextView) findViewById(R.id.atlas_shoe_guide_error_label);
        TextView errorCopy = (TextView) findViewById(R.id.atlas_shoe_guide_error_copy);

        setHeavyFont(errorLabel);
        setMediumFont(errorCopy, retryButton);
    }

    private void setMediumFont(final TextView... views)
    {
        AtlasFontHelper fontHelper = AtlasFontHelper.getInstance();
        for (TextView view : views)
        {
            view.setTypeface(fontHelper.getTitleTypeface(this));
        }
    }

    private void setHeavyFont(final TextView... views)
    {
        final AtlasFontHelper fontHelper = AtlasFontHelper.getInstance();
        for (TextView view : views)
        {
            view.setTypeface(fontHelper.getArmourBlackTypeface(this));
        }
    }

    private class ShoeGuideWebClient extends WebViewClient
    {
        /**
         * Set by onReceivedError and read by onPageFinished. Finish still fires after a failed
         * load, and this flag stops it from replacing the error panel with the broken page.
         */
        private boolean error;

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);

            showLoadingUi();
        }

        @Override
        public void onPageFinished(final WebView view, final String url)
        {
            super.onPageFinished(view, url);

            if (!error)
            {
                showWebUi();
            }
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl)
        {
            super.onReceivedError(view, errorCode, description, failingUrl);

            DeviceLog.error(TAG + "- Error loading Shoe Guide web view: " + description + " Url: " + failingUrl);

            error = true;
            showErrorUi();
        }
    }

    private class ShoeGuideRetryClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(final View view)
        {
            // Reloads the stored localized address, and onPageStarted then switches back to the
            // loading panel.
            loadWebView();
        }
    }

    private class ShoeGuideToolbarNavListener implements View.OnClickListener
    {
        @Override
        public void onClick(final View view)
        {
            // Routes through onBackPressed so that the toolbar arrow finishes the activity and
            // records the exit event, just as the back key does.
            onBackPressed();
        }
    }
}
