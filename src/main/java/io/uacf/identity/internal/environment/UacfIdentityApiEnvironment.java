/*
 * Extends the shared API environment with a redirect URI. The base, auth, token and web URLs go to
 * the parent constructor, and the redirect URI is kept in a final field that Gson includes through
 * @Expose.
 */
package io.uacf.identity.internal.environment;

import com.google.gson.annotations.Expose;

import io.uacf.core.api.UacfApiEnvironment;

public final class UacfIdentityApiEnvironment extends UacfApiEnvironment {

    @Expose
    private final String redirectUri;

    public UacfIdentityApiEnvironment(String baseUrl,
                                      String authUrl,
                                      String tokenUrl,
                                      String webUrl,
                                      String redirectUri) {
        super(baseUrl, authUrl, tokenUrl, webUrl);
        this.redirectUri = redirectUri;
    }

    public final String getRedirectUri() {
        return redirectUri;
    }
}
