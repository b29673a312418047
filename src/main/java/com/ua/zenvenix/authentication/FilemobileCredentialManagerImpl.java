package com.ua.zenvenix.authentication;

/**
 * The provider's media host credential manager ({@code UaProviderImpl.getFilemobileCredentialManager()}).
 * The interface has no members: pictures are uploaded to the app's server on the client's own
 * session (see the media upload manager), so there are no media host credentials to fetch or keep.
 */
public class FilemobileCredentialManagerImpl implements FilemobileCredentialManager {
}
