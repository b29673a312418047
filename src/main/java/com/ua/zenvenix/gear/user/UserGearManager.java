package com.ua.zenvenix.gear.user;

import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;

/**
 * Creates, fetches, updates and deletes a user's gear.
 */
public interface UserGearManager {

    /** A new user gear with no field set, to fill in and create, or to send as an update. */
    UserGear createEmptyUserGearObject();

    UserGear fetchUserGear(EntityRef<UserGear> ref) throws UaException;

    UserGear fetchUserGear(EntityRef<UserGear> ref, CachePolicy cachePolicy) throws UaException;

    EntityList<UserGear> fetchUserGear(EntityListRef<UserGear> ref) throws UaException;

    EntityList<UserGear> fetchUserGear(EntityListRef<UserGear> ref, CachePolicy cachePolicy) throws UaException;

    UserGear createUserGear(UserGear userGear) throws UaException;

    /** Sends the fields set on the given gear to the gear at ref; those not set stay as they are. */
    UserGear updateUserGear(EntityRef<UserGear> ref, UserGear userGear) throws UaException;

    void deleteUserGear(EntityRef<UserGear> ref) throws UaException;

    /** Deletes on the manager's executor; the callback gets the ref, or the exception. */
    Request deleteUserGear(UserGearRef ref, DeleteCallback<UserGearRef> callback);
}
