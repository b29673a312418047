package com.ua.qualevel.ui.shoehome.attributeCards.shoeGuide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;
import com.ua.dalnelia.DeviceLog;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Collections;

/**
 * Activity that hosts a web view containing the shoe guide page
 */
public class AtlasShoeGuideWebActivity extends AppCompatActivity {

    private static final String TAG = "AtlasShoeGuideWebActivity";

    private View webViewUi;
    private View errorUi;
    private View loadingUi;
    private WebView webView;
    private Toolbar toolbar;
    private Button retryButton;

    private String localizedUrl;

    /**
     * What happens onCreate. Sets up local member fields and sets content.
     *
     * @param savedInstanceState Information used to restore state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_atlas_shoe_guide);

        webViewUi = findViewById(R.id.atlas_shoe_guide_webview_ui);
        errorUi = findViewById(R.id.atlas_shoe_guide_connection_error_ui);
        loadingUi = findViewById(R.id.atlas_shoe_guide_loading_ui);
        webView = findViewById(R.id.atlas_shoe_guide_webview);
        toolbar = findViewById(R.id.atlas_toolbar);
        retryButton = findViewById(R.id.atlas_shoe_guide_retry_button);

        retryButton.setOnClickListener(new ShoeGuideRetryClickListener());

        // The URL is built once here, so a retry reloads the same address without reading the
        // resources again.
        localizedUrl = getLocalizedUrl(getApplicationContext());

        setupToolbar();
        setFonts();
        loadWebView();
    }

    /**
     * This will be called when the user uses the back button
     * Exits the activity and tracks the shoe guide exit event
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Tracking runs after the super call has already started finishing the activity, and the
        // toolbar back arrow goes through this same path.
        AtlasAnalyticsUtil.trackAnalytics("atlasGeneric", "shoe_guide_exit", "screen_name", "shoe_guide");
    }

    /**
     * Gets the shoe guide url based on the app local
     *
     * @param context - context of this activity
     * @return shoe guide url usable in this activity
     */
    public static String getLocalizedUrl(Context context) {
        // The shoe guide URL string is a format pattern, and the web identifier is inserted into
        // it.
        String webIdentifier = context.getString(R.string.ua_devices_atlas_web_identifier);
        String url = context.getString(R.string.shoe_guide_url);
        // If the URL string has no format specifier, the identifier is dropped and the URL is
        // returned as it is.
        return String.format(url, webIdentifier);
    }

// ***** WebView Handling *****

    /**
     * Loads the web view
     */
    private void loadWebView() {
        // Cached content is used whenever it is present, and the network only when it is not, so a
        // page that has loaded once can show again without a connection.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getPath());
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);

        // A retry runs this whole method again, so new clients replace the old ones and the error
        // flag starts out false again.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new ShoeGuideWebClient());
        webView.loadUrl(localizedUrl);
    }

    /**
     * The WebsiteClient for the shoe guide
     */
    private class ShoeGuideWebClient extends WebViewClient {

        /**
         * Once this is set, later page finishes keep the error screen shown, so a failed load is
         * not replaced by a blank web view.
         */
        private boolean error;

        /**
         * What to do when a webpage begins loading
         *
         * @param view    - the webpage that is loading
         * @param url     - the url of the webpage
         * @param favicon - favicon for the webpage
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Every page start, including a redirect, shows the loading screen again until that
            // page finishes.
            showLoadingUi();
        }

        /**
         * What to do when a webpage finishes loading
         *
         * @param view - the webpage that has finished loading
         * @param url  - the url of the webpage
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // This callback also fires after a failed load, and checking the flag stops it from
            // hiding the error screen.
            if (!error) {
                showWebUi();
            }
        }

        /**
         * What to do when an error occurs when loading a webpage
         *
         * @param view        - the web view that errored
         * @param errorCode   - the error code
         * @param description - a description of the error
         * @param failingUrl  - the url that errored
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "Error loading Shoe Guide web view: " + description + " Url: " + failingUrl);
            error = true;
            // This older callback takes an error code and a description, and the error screen
            // stays until retry builds a new client.
            showErrorUi();
        }
    }

// ***** UI Handling *****

    private void showWebUi() {
        // Each show method hides the other two screens, so exactly one of the three is visible at
        // a time.
        errorUi.setVisibility(View.GONE);
        loadingUi.setVisibility(View.GONE);
        webViewUi.setVisibility(View.VISIBLE);
    }

    private void showErrorUi() {
        webViewUi.setVisibility(View.GONE);
        loadingUi.setVisibility(View.GONE);
        errorUi.setVisibility(View.VISIBLE);
    }

    private void showLoadingUi() {
        webViewUi.setVisibility(View.GONE);
        errorUi.setVisibility(View.GONE);
        loadingUi.setVisibility(View.VISIBLE);
    }

// ***** Toolbar Handling *****

    /**
     * Sets up the toolbar
     */
    private void setupToolbar() {
        // The title is set to an empty string so that only the logo shows in the toolbar.
        toolbar.setTitle("");
        toolbar.setLogo(R.drawable.ua_record_black);
        toolbar.setNavigationIcon(R.drawable.back_arrow);

        // Passing a null theme loads the vector background with no theme attributes applied.
        VectorDrawableCompat drawable = VectorDrawableCompat.create(getResources(), R.drawable.connected_toolbar_bg, null);
        toolbar.setBackground(drawable);

        toolbar.setNavigationOnClickListener(new ShoeGuideToolbarNavListener());
    }

    /**
     * A default {@link android.view.View.OnClickListener} for the Toolbar navigation button. This will wrap the {@link #onBackPressed()} method simply.
     */
    private class ShoeGuideToolbarNavListener implements View.OnClickListener {

        /**
         * Called when the navigation icon (a back arrow) for the toolbar is clicked. This method nicely wraps the on back pressed option so that it is
         * handled properly again in the {@link #onBackPressed()} method.
         *
         * @param v The view which has just been clicked
         */
        @Override
        public void onClick(View v) {
            // Calling the activity method, rather than finishing it directly, means the exit event
            // is tracked here too.
            onBackPressed();
        }
    }

// ***** Other Handling *****

    /**
     * Sets custom fonts
     */
    private void setFonts() {
        TextView errorLabel = findViewById(R.id.atlas_shoe_guide_error_label);
        TextView errorCopy = findViewById(R.id.atlas_shoe_guide_error_copy);

        // Each font helper takes the views to style as its trailing arguments.
        AtlasTextUtil.setFontArmourBlackCd(getBaseContext(), errorLabel);
        AtlasTextUtil.setFontMediumCd(getBaseContext(), errorCopy, retryButton);
    }

    /**
     * {@link android.view.View.OnClickListener} used for the
     * "retry" button shown on the error screen
     */
    private class ShoeGuideRetryClickListener implements View.OnClickListener {

        /**
         * Callback method to be invoked when the retry button is clicked.
         *
         * @param view The view that was clicked.
         */
        @Override
        public void onClick(View view) {
            // This reloads with new clients, which clears the error state left by the last
            // attempt.
            loadWebView();
        }
    }
}
