package com.velvadex.android.auth;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's OAuth client credentials with the API, from the settings
 * {@value #CLIENT_ID_PROPERTY} and {@value #CLIENT_SECRET_PROPERTY} (empty when not set).
 */
@Singleton
public class ClientId {

    public static final String CLIENT_ID_PROPERTY = "velvadex.api.clientId";
    public static final String CLIENT_SECRET_PROPERTY = "velvadex.api.clientSecret";

    @Inject
    public ClientId() {
    }

    public String getClientId() {
        return System.getProperty(CLIENT_ID_PROPERTY, "");
    }

    public String getClientSecret() {
        return System.getProperty(CLIENT_SECRET_PROPERTY, "");
    }
}
