package com.ua.zenvenix.user;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.concurrent.FetchRequest;
import com.ua.zenvenix.concurrent.SaveRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.net.json.GsonFactory;

import java.util.concurrent.ExecutorService;

/**
 * Users through the generic fetch, page fetch and save of AbstractManager. The current user is
 * kept in memory and, as JSON, in the preferences it is given, so it outlives the process; a
 * fetch of the {@link CurrentUserRef} or a save of the current user replaces it, and logout
 * clears it with the memory cache.
 */
public class UserManagerImpl extends AbstractManager<User> implements UserManager {

    private static final String KEY_CURRENT_USER = "current_user";

    private final SharedPreferences preferences;
    private final Gson gson = GsonFactory.newUserInstance();

    private volatile User currentUser;

    public UserManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<User> diskCache,
                           EntityService<User> service, ExecutorService executor,
                           SharedPreferences preferences) {
        super(cacheSettings, memCache, diskCache, service, executor);
        this.preferences = preferences;
    }

    /**
     * Reads back the current user kept by an earlier run.
     */
    public void init() {
        if (preferences == null) {
            return;
        }
        String json = preferences.getString(KEY_CURRENT_USER, null);
        if (json == null) {
            return;
        }
        try {
            currentUser = gson.fromJson(json, UserImpl.class);
        } catch (JsonParseException e) {
            UaLog.warn("Dropping a stored current user that could not be read.", e);
            preferences.edit().remove(KEY_CURRENT_USER).apply();
        }
    }

    private void setCurrentUser(User user) {
        currentUser = user;
        if (preferences != null) {
            preferences.edit().putString(KEY_CURRENT_USER, gson.toJson(user, user.getClass())).apply();
        }
    }

    private boolean isCurrentUser(User user) {
        User current = currentUser;
        return current != null && user != null && current.getId() != null && current.getId().equals(user.getId());
    }

    @Override
    public User getCurrentUser() {
        return currentUser;
    }

    @Override
    public EntityRef<User> getCurrentUserRef() {
        User current = currentUser;
        return current == null ? null : current.getRef();
    }

    @Override
    public boolean hasCurrentUser() {
        return currentUser != null;
    }

    @Override
    public User newUser() {
        return new UserImpl();
    }

    @Override
    public User fetchUser(EntityRef<User> ref) throws UaException {
        return fetchUser(ref, cacheSettings.getDefaultCachePolicy());
    }

    @Override
    public User fetchUser(EntityRef<User> ref, CachePolicy cachePolicy) throws UaException {
        if (ref instanceof CurrentUserRef) {
            // The current user always comes from the server, and the answer becomes the
            // current user.
            User user = fetch(ref, CachePolicy.NETWORK_ONLY);
            if (user != null) {
                setCurrentUser(user);
            }
            return user;
        }
        User user = fetch(ref, cachePolicy);
        if (isCurrentUser(user)) {
            setCurrentUser(user);
        }
        return user;
    }

    @Override
    public Request fetchUser(EntityRef<User> ref, FetchCallback<User> callback) {
        return fetchUser(ref, cacheSettings.getDefaultCachePolicy(), callback);
    }

    @Override
    public Request fetchUser(final EntityRef<User> ref, final CachePolicy cachePolicy, FetchCallback<User> callback) {
        final FetchRequest<User> request = new FetchRequest<>(callback);
        request.setFuture(executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(fetchUser(ref, cachePolicy), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        }));
        return request;
    }

    @Override
    public EntityList<User> fetchUserList(EntityListRef<User> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public EntityList<User> fetchUserList(EntityListRef<User> ref, CachePolicy cachePolicy) throws UaException {
        return fetchPage(ref, cachePolicy);
    }

    @Override
    public Request fetchUserList(EntityListRef<User> ref, FetchCallback<EntityList<User>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public User updateUser(User user) throws UaException {
        User saved = update(user);
        if (isCurrentUser(saved)) {
            setCurrentUser(saved);
        }
        return saved;
    }

    @Override
    public Request updateUser(final User user, SaveCallback<User> callback) {
        final SaveRequest<User> request = new SaveRequest<>(callback);
        request.setFuture(executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(updateUser(user), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        }));
        return request;
    }

    @Override
    public void onLogout() {
        currentUser = null;
        if (memCache != null) {
            memCache.clear();
        }
        if (preferences != null) {
            preferences.edit().remove(KEY_CURRENT_USER).apply();
        }
    }
}
