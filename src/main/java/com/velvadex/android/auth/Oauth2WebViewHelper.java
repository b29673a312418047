package com.velvadex.android.auth;

import android.webkit.WebView;

import com.ua.zenvenix.authentication.OAuth2Credentials;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads a page in a web view as the signed-in member: the member's access token goes with the
 * request as a bearer Authorization header, so the server's own pages open signed in. Signed out,
 * or for a script URL, the page is loaded as it is.
 */
public class Oauth2WebViewHelper {

    private static final String AUTHORIZATION = "Authorization";
    private static final String JAVASCRIPT = "javascript:";

    @Inject
    AuthenticationManager authManager;

    @Inject
    public Oauth2WebViewHelper() {
    }

    public void loadUrlWithAuth(WebView webView, String url) {
        webView.loadUrl(url, authHeaders(url));
    }

    private Map<String, String> authHeaders(String url) {
        if (url.startsWith(JAVASCRIPT)) {
            return Collections.emptyMap();
        }
        OAuth2Credentials credentials = authManager.getOAuth2Credentials();
        if (credentials == null) {
            return Collections.emptyMap();
        }
        return Collections.singletonMap(AUTHORIZATION, "Bearer " + credentials.getAccessToken());
    }
}
