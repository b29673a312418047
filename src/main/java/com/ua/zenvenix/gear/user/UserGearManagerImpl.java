package com.ua.zenvenix.gear.user;

import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * A user's gear through the generic create, fetch, page fetch, patch and delete of
 * AbstractManager.
 */
public class UserGearManagerImpl extends AbstractManager<UserGear> implements UserGearManager {

    public UserGearManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<UserGear> diskCache,
                               EntityService<UserGear> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public UserGear createEmptyUserGearObject() {
        return new UserGearImpl();
    }

    @Override
    public UserGear fetchUserGear(EntityRef<UserGear> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public UserGear fetchUserGear(EntityRef<UserGear> ref, CachePolicy cachePolicy) throws UaException {
        return fetch(ref, cachePolicy);
    }

    @Override
    public EntityList<UserGear> fetchUserGear(EntityListRef<UserGear> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public EntityList<UserGear> fetchUserGear(EntityListRef<UserGear> ref, CachePolicy cachePolicy) throws UaException {
        return fetchPage(ref, cachePolicy);
    }

    @Override
    public UserGear createUserGear(UserGear userGear) throws UaException {
        return create(userGear);
    }

    @Override
    public UserGear updateUserGear(EntityRef<UserGear> ref, UserGear userGear) throws UaException {
        return patch(userGear, ref);
    }

    @Override
    public void deleteUserGear(EntityRef<UserGear> ref) throws UaException {
        delete(ref);
    }

    @Override
    public Request deleteUserGear(UserGearRef ref, DeleteCallback<UserGearRef> callback) {
        return delete(ref, callback);
    }
}
