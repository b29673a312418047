package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;

/**
 * SDK for the OAuth tokens of UA Identity: the app's client token and the signed-in member's
 * access and refresh tokens.
 */
public interface UacfTokenIdentitySdk {

    /**
     * The cached client token, fetched first when none is cached.
     *
     * @throws UacfApiException exception
     */
    String getCurrentClientToken() throws UacfApiException;

    /**
     * The cached user access token, refreshed first when none is cached.
     *
     * @throws UacfApiException exception
     */
    String getCurrentUserToken() throws UacfApiException;

    /** The cached user access token, or null. */
    String getCachedUserToken();

    /** The cached refresh token, or null. */
    String getCachedRefreshToken();

    /**
     * Fetches a new client token and caches it.
     *
     * @throws UacfApiException exception
     */
    String refreshClientToken() throws UacfApiException;

    /**
     * Trades the cached refresh token for a new user access token and caches both.
     *
     * @throws UacfApiException exception
     */
    String refreshUserToken() throws UacfApiException;
}
