package com.fennora.identity.internal.util;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennora.core.util.Function1;
import com.fennora.core.util.FunctionUtils;
import com.fennora.core.util.MapUtil;

import java.util.Map;

public final class GoogleAuthUtil {
    private static final String INITIAL_URL = "https://accounts.google.com/o/oauth2/auth?client_id=GOOGLE_CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com&response_type=id_token+token&scope=openid+email+profile&redirect_uri=https%3A%2F%2Fauth-callback.elasticbeanstalk.example%2Foauth2callback&state=protected";
    private static final String APP_ID = "GOOGLE_CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com";

    private static final int MSG_FILL_FIELDS = 0x01;
    private static final int MSG_CLICK_SIGN_IN = 0x02;
    private static final int MSG_LOGIN_INCOMPLETE = 0x03;

    /**
     * Catches the redirect back to the callback host and reads the access token from the URL
     * fragment. Every other URL gets the default handling.
     */
    private static final class GoogleWebViewClient extends WebViewClient {

        private final Function1<String> callback;
        private final Handler handler;
        private boolean quitLooper;

        public GoogleWebViewClient(Function1<String> callback, Handler handler, boolean quitLooper) {
            super();

            this.callback = callback;
            this.handler = handler;
            this.quitLooper = quitLooper;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            // Hack here just looking for url with this value in it
            if (uri.getHost().contains("elasticbeanstalk")) {
                final String fragment = uri.getFragment();

                // The token comes from the fragment, not the query. A missing key gives a null
                // token, which is passed to the callback.
                Map<String, String> fragments = MapUtil.createMap(fragment, "=", "&");
                final String accessToken = fragments.get("access_token");

                // Posted to the handler so that the callback, the timeout cancel and the looper
                // quit all run on the handler's looper.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Cancels the pending timeout so the callback is not invoked a second time
                        // with null.
                        handler.removeMessages(MSG_LOGIN_INCOMPLETE);
                        FunctionUtils.invokeIfValid(callback, accessToken);

                        // Quitting is only right when the caller runs a looper just for this
                        // login.
                        if (quitLooper) {
                            Looper.myLooper().quit();
                        }
                    }
                });

                // Returning true stops the WebView from loading the callback URL.
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Runs the steps on the calling thread's looper: fill fields and click "next" at 2 s, click
     * "signIn" at 4 s, then report null at 8 s unless the redirect arrived first. The calling
     * thread must have a looper.
     */
    public static void doAutomaticLogin(final WebView webView, final String userId, final String password, final boolean quitLooper, final Function1<String> callback) {
        final Handler handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_FILL_FIELDS:
                        fillInGoogleLoginFields(webView, userId, password);
                        clickButton(webView, "next");
                        sendMessageDelayed(obtainMessage(MSG_CLICK_SIGN_IN), 2000);
                        break;
                    case MSG_CLICK_SIGN_IN:
                        clickButton(webView, "signIn");
                        sendMessageDelayed(obtainMessage(MSG_LOGIN_INCOMPLETE), 4000);
                        break;
                    case MSG_LOGIN_INCOMPLETE:
                        FunctionUtils.invokeIfValid(callback, null);
                        break;
                }

                super.handleMessage(msg);
            }
        };

        // Clears earlier sessions so the login form is shown instead of being skipped by a
        // signed-in account.
        clearCookies(webView);

        // JavaScript must be enabled for the form-filling and click scripts to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new GoogleWebViewClient(callback, handler, quitLooper));
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(INITIAL_URL);

        // Delay the login steps so the login form has time to load.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_FILL_FIELDS), 2000);
    }

    /**
     * Does nothing if the page has no element with id 'gaia_loginform'.
     */
    private static void fillInGoogleLoginFields(WebView webView, String userId, String password) {
        // Fill in the email and password inputs of the login form
        String javaScript = "javascript:(function() {" +
                "  var loginForm = document.getElementById('gaia_loginform');" +
                "  if (loginForm) {" +
                "    var loginInputs = loginForm.getElementsByTagName('input');" +
                "    for (var i = 0, input; input = loginInputs[i]; i++) {" +
                "      if (input.type == 'email') {" +
                "        input.value = '" + escapeJsString(userId) + "';" +
                "      }" +
                "      else if(input.type == 'password') {" +
                "        input.value = '" + escapeJsString(password) + "';" +
                "      }" +
                "    }" +
                "  }" +
                "})()";

        webView.loadUrl(javaScript);
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJsString(String value) {
        // A null value ends up as the text "null" inside the script.
        if (value == null) {
            return null;
        }
        // Backslashes are escaped first so the backslashes added by later replacements are not
        // doubled.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    private static void clickButton(WebView webView, String buttonId) {
        // The button id is inserted without escaping. If no element has that id, the script throws
        // in the page and nothing is clicked.
        String buttonClickJs = "javascript:(function(){l=document.getElementById('" + buttonId + "');e=document.createEvent('HTMLEvents');e.initEvent('click',true,true);l.dispatchEvent(e);})()";
        webView.loadUrl(buttonClickJs);
    }

    private static void clearCookies(WebView webView) {
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();

        CookieManager cookieManager = CookieManager.getInstance();

        // API 22 and later use the asynchronous removal plus flush. Older versions go through
        // CookieSyncManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(webView.getContext());
            cookieSyncMngr.startSync();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }
}
