package com.ua.zenvenix.authentication;

import com.ua.zenvenix.UaException;

import okhttp3.Request;

/**
 * Signs the SDK's requests and tracks the sign-in state; the app provides it.
 */
public interface AuthenticationManager {

    /**
     * Adds the authorization for the given type to the request being built.
     */
    Request.Builder addAuthentication(Request.Builder builder, AuthenticationType authenticationType) throws UaException;

    boolean isAuthenticated();

    void onLogout();

    /**
     * Refreshes the client token; the argument is not used.
     */
    void refreshToken(long unused) throws UaException;
}
