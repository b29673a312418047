/*
 * Warms the WebView cache for two web pages at most once a week unless forced, and needs no
 * sign-in. blockingTask only posts two runnables to the main looper, because WebView must be
 * created and driven on the UI thread. It returns at once, so Checker unregisters the checker and
 * records the check time before either page has loaded. Each runnable builds a throwaway WebView
 * that reads from cache when it can and otherwise goes to the network.
 */
package com.velvadex.android.checker;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.ua.qualevel.ui.shoehome.attributeCards.shoeGuide.AtlasShoeGuideWebActivity;

import javax.inject.Inject;

public class AssetPreCacheChecker extends Checker
{
    private static final String PREF_NAME = "assetPreCacheChecker";
    private static final long RECHECK_DURATION_MS = 604800000L;    // week

    @ForApplication
    @Inject
    ImageCache imageCache;
    @ForApplication
    @Inject
    BaseApplication appContext;

    /**
     * The Handler is bound to the main looper at construction, so the checker itself can be built
     * on any thread while its WebView work still lands on the UI thread.
     */
    private Handler uiHandler;

    @Inject
    public AssetPreCacheChecker()
    {
        uiHandler = new Handler(Looper.getMainLooper());

    }

    @Override
    protected void blockingTask()
    {
        uiHandler.post(new ShoeGuideWebViewUiRunnable());
        uiHandler.post(new AtlasShoeGuideWebViewCacheRunnable());
    }

    @Override
    protected String getPreferencesName()
    {
        return PREF_NAME;
    }

    @Override
    protected long getRecheckDurationInMillis()
    {
        return RECHECK_DURATION_MS;
    }

    @Override
    protected boolean isUserAuthenticationRequired()
    {
        return false;
    }

    private class ShoeGuideWebViewUiRunnable implements Runnable
    {

        @Override
        public void run()
        {
            WebView webView = new WebView(appContext);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient());
            // App cache files go under the application's cache directory taken from appContext.
            webView.getSettings().setAppCachePath(appContext.getCacheDir().getPath());
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.loadUrl("https://assets.example/connected-workout-guide/");
        }
    }

    private class AtlasShoeGuideWebViewCacheRunnable implements Runnable {

        @Override
        public void run() {
            WebView webView = new WebView(appContext);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAppCachePath(appContext.getCacheDir().getPath());
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.getSettings().setAppCacheEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient());
            // The address comes from AtlasShoeGuideWebActivity.getLocalizedUrl, so which page gets
            // cached depends on what that method returns for this context.
            webView.loadUrl(AtlasShoeGuideWebActivity.getLocalizedUrl(appContext));
        }
    }
}
