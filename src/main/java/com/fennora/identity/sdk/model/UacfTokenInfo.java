package com.fennora.identity.sdk.model;

/**
 * A member's access token and the refresh token that renews it.
 */
public class UacfTokenInfo {

    private final String accessToken;
    private final String refreshToken;

    public UacfTokenInfo(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
