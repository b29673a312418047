/*
 * Extends the base API environment with a redirect URI and passes the client id, secret and both
 * URLs to the superclass.
 */
package com.fennora.identity.sdk.model;

import com.google.gson.annotations.Expose;

import io.uacf.core.api.UacfApiEnvironment;

public class UacfIdentityApiEnvironment extends UacfApiEnvironment {
    @Expose
    private String redirectUri;

    /**
     * Leaves redirectUri null and the base fields as the superclass no-argument constructor sets
     * them.
     */
    public UacfIdentityApiEnvironment() {

    }

    public UacfIdentityApiEnvironment(String clientId, String clientSecret, String userAuthorizationUrl, String accessTokenUrl, String redirectUri) {
        super(clientId, clientSecret, userAuthorizationUrl, accessTokenUrl);
        this.redirectUri = redirectUri;
    }

    public String getRedirectUri() {
        return this.redirectUri;
    }
}
