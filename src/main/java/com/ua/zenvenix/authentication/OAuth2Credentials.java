package com.ua.zenvenix.authentication;

/**
 * An OAuth2 access token with its refresh token and expiry.
 */
public interface OAuth2Credentials {

    String getAccessToken();

    String getRefreshToken();

    Long getExpiresAt();
}
