package com.velvadex.android.config;

import com.velvadex.android.auth.AuthenticationManager;
import com.ua.jalriro.api.AuthenticationProvider;
import com.ua.zenvenix.authentication.AuthenticationType;

import okhttp3.Request;

/**
 * Lets the server API clients sign their requests as the signed-in user through the app's
 * {@link AuthenticationManager}, and refresh its token after a refused request.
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
