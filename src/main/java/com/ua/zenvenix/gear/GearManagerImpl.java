package com.ua.zenvenix.gear;

import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * The gear catalogue through the generic fetch and page fetch of AbstractManager; a user's gear
 * through the user gear manager it is given.
 */
public class GearManagerImpl extends AbstractManager<Gear> implements GearManager {

    private final UserGearManager userGearManager;

    public GearManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<Gear> diskCache,
                           EntityService<Gear> service, ExecutorService executor,
                           UserGearManager userGearManager) {
        super(cacheSettings, memCache, diskCache, service, executor);
        this.userGearManager = userGearManager;
    }

    @Override
    public Gear fetchGear(EntityRef<Gear> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public EntityList<Gear> fetchGearList(EntityListRef<Gear> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchGearList(EntityListRef<Gear> ref, FetchCallback<EntityList<Gear>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public UserGear createEmptyUserGearObject() {
        return userGearManager.createEmptyUserGearObject();
    }

    @Override
    public UserGear fetchUserGear(EntityRef<UserGear> ref) throws UaException {
        return userGearManager.fetchUserGear(ref);
    }

    @Override
    public UserGear fetchUserGear(EntityRef<UserGear> ref, CachePolicy cachePolicy) throws UaException {
        return userGearManager.fetchUserGear(ref, cachePolicy);
    }

    @Override
    public EntityList<UserGear> fetchUserGear(EntityListRef<UserGear> ref) throws UaException {
        return userGearManager.fetchUserGear(ref);
    }

    @Override
    public EntityList<UserGear> fetchUserGear(EntityListRef<UserGear> ref, CachePolicy cachePolicy) throws UaException {
        return userGearManager.fetchUserGear(ref, cachePolicy);
    }

    @Override
    public UserGear createUserGear(UserGear userGear) throws UaException {
        return userGearManager.createUserGear(userGear);
    }

    @Override
    public UserGear updateUserGear(EntityRef<UserGear> ref, UserGear userGear) throws UaException {
        return userGearManager.updateUserGear(ref, userGear);
    }

    @Override
    public void deleteUserGear(EntityRef<UserGear> ref) throws UaException {
        userGearManager.deleteUserGear(ref);
    }

    @Override
    public Request deleteUserGear(UserGearRef ref, DeleteCallback<UserGearRef> callback) {
        return userGearManager.deleteUserGear(ref, callback);
    }
}
