package com.ua.zenvenix.premium.user;

import android.content.SharedPreferences;

import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.user.User;

import java.util.concurrent.ExecutorService;

/**
 * The SDK's user manager, which also answers whether anyone is signed in from the
 * authentication manager.
 */
public class UserManagerImpl extends com.ua.zenvenix.user.UserManagerImpl implements UserManager {

    private final AuthenticationManager authManager;

    public UserManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<User> diskCache,
                           EntityService<User> service, ExecutorService executor,
                           SharedPreferences preferences, AuthenticationManager authManager) {
        super(cacheSettings, memCache, diskCache, service, executor, preferences);
        this.authManager = authManager;
    }

    @Override
    public boolean isAuthenticated() {
        return authManager != null && authManager.isAuthenticated();
    }
}
