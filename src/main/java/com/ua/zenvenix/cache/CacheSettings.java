package com.ua.zenvenix.cache;

/**
 * A manager's default cache policy and the age, in milliseconds, past which a cached entry is
 * stale. A negative max age makes every entry stale.
 */
public class CacheSettings {

    private final CachePolicy defaultCachePolicy;
    private final long maxCacheAge;

    public CacheSettings(CachePolicy defaultCachePolicy, long maxCacheAge) {
        this.defaultCachePolicy = defaultCachePolicy;
        this.maxCacheAge = maxCacheAge;
    }

    public CachePolicy getDefaultCachePolicy() {
        return defaultCachePolicy;
    }

    public long getMaxCacheAge() {
        return maxCacheAge;
    }

    /**
     * Whether an entry of this age, in milliseconds (negative when there is none), may be used.
     */
    public boolean isFresh(long age) {
        return age >= 0 && age <= maxCacheAge;
    }
}
