package com.ua.zenvenix.internal.userlink;

/**
 * Links a user's account with other accounts, held by the internal provider. It declares no calls:
 * the program makes none on it.
 */
public interface UserLinkManager {
}
