package com.ua.zenvenix.premium.net;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.user.User;

import java.net.URL;

/**
 * The URLs of the premium resources, on top of the SDK's own.
 */
public interface UrlBuilder extends com.ua.zenvenix.internal.net.UrlBuilder {

    URL buildGetUserTosAcceptanceUrl(Reference ref);

    URL buildSaveUserTosAcceptanceUrl(EntityRef<User> userRef);
}
