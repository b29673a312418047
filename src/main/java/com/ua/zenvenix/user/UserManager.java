package com.ua.zenvenix.user;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;

/**
 * Fetches and saves users, and keeps the signed-in one: fetching the {@link CurrentUserRef}
 * makes the answer the current user until logout.
 */
public interface UserManager {

    /** The signed-in user as last fetched or saved, or null when there is none. */
    User getCurrentUser();

    /** The reference of the signed-in user, or null when there is none. */
    EntityRef<User> getCurrentUserRef();

    boolean hasCurrentUser();

    /** An empty user to fill in and send. */
    User newUser();

    User fetchUser(EntityRef<User> ref) throws UaException;

    User fetchUser(EntityRef<User> ref, CachePolicy cachePolicy) throws UaException;

    Request fetchUser(EntityRef<User> ref, FetchCallback<User> callback);

    Request fetchUser(EntityRef<User> ref, CachePolicy cachePolicy, FetchCallback<User> callback);

    EntityList<User> fetchUserList(EntityListRef<User> ref) throws UaException;

    EntityList<User> fetchUserList(EntityListRef<User> ref, CachePolicy cachePolicy) throws UaException;

    Request fetchUserList(EntityListRef<User> ref, FetchCallback<EntityList<User>> callback);

    /** Sends the user's fields; the answer replaces the current user when it is the same user. */
    User updateUser(User user) throws UaException;

    Request updateUser(User user, SaveCallback<User> callback);

    /** Forgets the current user and everything cached. */
    void onLogout();
}
