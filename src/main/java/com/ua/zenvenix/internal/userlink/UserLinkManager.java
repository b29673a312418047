package com.ua.zenvenix.internal.userlink;

/**
 * Links a user's account with other accounts. The internal provider only holds one; nothing in the
 * program asks it for anything yet, so it has no calls of its own.
 */
public interface UserLinkManager {
}
