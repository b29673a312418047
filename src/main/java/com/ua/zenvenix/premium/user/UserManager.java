package com.ua.zenvenix.premium.user;

/**
 * The app's user manager: the SDK's, and whether anyone is signed in.
 */
public interface UserManager extends com.ua.zenvenix.user.UserManager {

    boolean isAuthenticated();
}
