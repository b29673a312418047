package com.ua.zenvenix.authentication;

/**
 * Whose token signs a request: the signed-in user's, the app client's, or none.
 */
public enum AuthenticationType {
    USER,
    CLIENT,
    NONE
}
