package com.ua.zenvenix.authentication;

/**
 * Keeps the credentials of the media host that uploaded pictures go to. The provider hands it out
 * ({@code UaProvider.getFilemobileCredentialManager()}) and the media upload manager is given it;
 * the uploads made here go to the app's server on the client's own session, so no member of it is
 * called yet.
 */
public interface FilemobileCredentialManager {
}
