package com.ua.zenvenix.internal;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaNetworkFailedException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.concurrent.CreateRequest;
import com.ua.zenvenix.concurrent.DeleteRequest;
import com.ua.zenvenix.concurrent.FetchRequest;
import com.ua.zenvenix.concurrent.SaveRequest;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * The calls every manager makes for its resource type, each blocking or with a callback: the
 * service talks to the server; what comes back is kept in the memory cache and the disk cache
 * where the manager has them, and fetches read those caches as the cache policy says.
 */
public abstract class AbstractManager<T> {

    protected final CacheSettings cacheSettings;
    protected final Cache memCache;
    protected final DiskCache<T> diskCache;
    protected final EntityService<T> service;
    protected final ExecutorService executor;

    protected AbstractManager(CacheSettings cacheSettings, Cache memCache, DiskCache<T> diskCache,
                              EntityService<T> service, ExecutorService executor) {
        this.cacheSettings = cacheSettings;
        this.memCache = memCache;
        this.diskCache = diskCache;
        this.service = service;
        this.executor = executor;
    }

    private CachePolicy defaultPolicy() {
        return cacheSettings == null ? CachePolicy.NETWORK_ONLY : cacheSettings.getDefaultCachePolicy();
    }

    private boolean isFresh(long age) {
        return cacheSettings != null && cacheSettings.isFresh(age);
    }

    // ---------------------------------------------------------------------------------------
    // Caches
    // ---------------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private <R> R readCache(Reference ref, boolean ignoreMaxAge, boolean page) {
        if (ref == null) {
            return null;
        }
        if (memCache != null) {
            Object value = memCache.get(ref);
            if (value != null && (ignoreMaxAge || isFresh(memCache.getCacheAge(ref)))) {
                return (R) value;
            }
        }
        if (diskCache != null) {
            if (ignoreMaxAge || isFresh(diskCache.getCacheAge(ref))) {
                Object value = page ? diskCache.getList((EntityListRef<T>) ref) : diskCache.get(ref);
                if (value != null) {
                    return (R) value;
                }
            }
        }
        return null;
    }

    /** The reference an entity is cached under: its own, when it is a resource that has one. */
    private Reference refOf(T entity) {
        return entity instanceof Resource ? ((Resource) entity).getRef() : null;
    }

    protected void cacheEntity(T entity) {
        Reference ref = refOf(entity);
        if (ref == null) {
            return;
        }
        if (memCache != null) {
            memCache.put(ref, entity);
        }
        if (diskCache != null) {
            diskCache.put(entity);
        }
    }

    protected void cachePage(EntityListRef<T> ref, EntityList<T> page) {
        if (page == null || ref == null) {
            return;
        }
        if (memCache != null) {
            memCache.put(ref, page);
        }
        if (diskCache != null) {
            diskCache.putList(ref, page);
        }
    }

    protected void uncache(Reference ref) {
        if (memCache != null) {
            memCache.remove(ref);
        }
        if (diskCache != null) {
            diskCache.remove(ref);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Blocking calls
    // ---------------------------------------------------------------------------------------

    protected T create(T entity) throws UaException {
        T created = service.create(entity);
        cacheEntity(created);
        return created;
    }

    protected T fetch(Reference ref) throws UaException {
        return fetch(ref, defaultPolicy());
    }

    protected T fetch(final Reference ref, CachePolicy policy) throws UaException {
        final boolean keep = policy != CachePolicy.NO_CACHE;
        return fetchWithPolicy(ref, policy, false, new Callable<T>() {
            @Override
            public T call() throws Exception {
                T fetched = service.fetch(ref);
                if (keep) {
                    cacheEntity(fetched);
                }
                return fetched;
            }
        });
    }

    protected EntityList<T> fetchPage(EntityListRef<T> ref) throws UaException {
        return fetchPage(ref, defaultPolicy());
    }

    protected EntityList<T> fetchPage(final EntityListRef<T> ref, CachePolicy policy) throws UaException {
        final boolean keep = policy != CachePolicy.NO_CACHE;
        return fetchWithPolicy(ref, policy, true, new Callable<EntityList<T>>() {
            @Override
            public EntityList<T> call() throws Exception {
                EntityList<T> page = service.fetchPage(ref);
                if (keep) {
                    cachePage(ref, page);
                }
                return page;
            }
        });
    }

    private <R> R fetchWithPolicy(Reference ref, CachePolicy policy, boolean page, Callable<R> network) throws UaException {
        switch (policy == null ? defaultPolicy() : policy) {
            case CACHE_ONLY:
            case DISK:
            case DISK_UNSYNCED:
                return readCache(ref, false, page);
            case CACHE_ONLY_IGNORE_MAX_AGE:
                return readCache(ref, true, page);
            case CACHE_ELSE_NETWORK:
            case CACHE_THEN_NETWORK: {
                R cached = readCache(ref, false, page);
                return cached != null ? cached : callNetwork(network);
            }
            case NETWORK_ELSE_CACHE:
                try {
                    return callNetwork(network);
                } catch (UaNetworkFailedException e) {
                    R cached = readCache(ref, true, page);
                    if (cached != null) {
                        return cached;
                    }
                    throw e;
                }
            case NETWORK_ONLY:
            case NETWORK_AND_CACHE:
            case NO_CACHE:
            default:
                return callNetwork(network);
        }
    }

    private static <R> R callNetwork(Callable<R> network) throws UaException {
        try {
            return network.call();
        } catch (UaException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UaException(e);
        }
    }

    protected T update(T entity) throws UaException {
        T saved = service.save(entity);
        cacheEntity(saved);
        return saved;
    }

    protected T patch(T entity, Reference ref) throws UaException {
        T patched = service.patch(entity, ref);
        if (patched != null) {
            cacheEntity(patched);
        } else {
            uncache(ref);
        }
        return patched;
    }

    protected void delete(Reference ref) throws UaException {
        service.delete(ref);
        uncache(ref);
    }

    // ---------------------------------------------------------------------------------------
    // Calls with a callback, run on the executor
    // ---------------------------------------------------------------------------------------

    private interface Call<R> {
        R run() throws UaException;
    }

    private <R> void submit(final com.ua.zenvenix.concurrent.AbstractRequest<R> request, final Call<R> call) {
        request.setFuture(executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(call.run(), null);
                } catch (UaException e) {
                    request.done(null, e);
                } catch (RuntimeException e) {
                    request.done(null, new UaException(e));
                }
            }
        }));
    }

    protected Request create(final T entity, CreateCallback<T> callback) {
        CreateRequest<T> request = new CreateRequest<>(callback);
        submit(request, new Call<T>() {
            @Override
            public T run() throws UaException {
                return create(entity);
            }
        });
        return request;
    }

    protected Request fetch(Reference ref, FetchCallback<T> callback) {
        return fetch(ref, defaultPolicy(), callback);
    }

    protected Request fetch(final Reference ref, final CachePolicy policy, FetchCallback<T> callback) {
        FetchRequest<T> request = new FetchRequest<>(callback);
        submit(request, new Call<T>() {
            @Override
            public T run() throws UaException {
                return fetch(ref, policy);
            }
        });
        return request;
    }

    protected Request fetchPage(EntityListRef<T> ref, FetchCallback<EntityList<T>> callback) {
        return fetchPage(ref, defaultPolicy(), callback);
    }

    protected Request fetchPage(final EntityListRef<T> ref, final CachePolicy policy, FetchCallback<EntityList<T>> callback) {
        FetchRequest<EntityList<T>> request = new FetchRequest<>(callback);
        submit(request, new Call<EntityList<T>>() {
            @Override
            public EntityList<T> run() throws UaException {
                return fetchPage(ref, policy);
            }
        });
        return request;
    }

    protected Request update(final T entity, SaveCallback<T> callback) {
        SaveRequest<T> request = new SaveRequest<>(callback);
        submit(request, new Call<T>() {
            @Override
            public T run() throws UaException {
                return update(entity);
            }
        });
        return request;
    }

    protected Request patch(final T entity, final Reference ref, CreateCallback<T> callback) {
        CreateRequest<T> request = new CreateRequest<>(callback);
        submit(request, new Call<T>() {
            @Override
            public T run() throws UaException {
                return patch(entity, ref);
            }
        });
        return request;
    }

    protected <R extends Reference> Request delete(final R ref, DeleteCallback<R> callback) {
        DeleteRequest<R> request = new DeleteRequest<>(callback);
        submit(request, new Call<R>() {
            @Override
            public R run() throws UaException {
                delete(ref);
                return ref;
            }
        });
        return request;
    }
}
