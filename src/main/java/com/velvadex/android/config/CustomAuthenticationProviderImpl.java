package com.velvadex.android.config;

import com.velvadex.android.auth.AuthenticationManager;
import com.ua.jalriro.api.AuthenticationProvider;
import com.ua.zenvenix.authentication.AuthenticationType;

import okhttp3.Request;

/**
 * The server clients' authentication (ApplicationModule's retrofit clients): each request carries
 * the signed-in user's bearer token from the app's authentication manager, which also refreshes it.
 */
public class CustomAuthenticationProviderImpl implements AuthenticationProvider {

    private final AuthenticationManager authenticationManager;

    public CustomAuthenticationProviderImpl(AuthenticationManager authenticationManager) {
        this.authenticationManager = authenticationManager;
    }

    @Override
    public void refreshToken(long startNanos) throws Exception {
        authenticationManager.refreshToken(startNanos);
    }

    @Override
    public Request.Builder addAuthentication(Request.Builder builder) throws Exception {
        return authenticationManager.addAuthentication(builder, AuthenticationType.USER);
    }
}
