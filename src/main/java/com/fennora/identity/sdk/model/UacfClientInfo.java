/*
 * Immutable pair of client id and client token. Both fields are final and @Expose, so Gson can
 * write them when it filters on that annotation.
 */
package com.fennora.identity.sdk.model;

import com.google.gson.annotations.Expose;

public final class UacfClientInfo {
    @Expose
    private final String clientId;
    @Expose
    private final String clientToken;

    public UacfClientInfo(String clientId, String clientToken) {
        this.clientId = clientId;
        this.clientToken = clientToken;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientToken() {
        return clientToken;
    }
}
