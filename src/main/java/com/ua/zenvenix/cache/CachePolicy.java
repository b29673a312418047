package com.ua.zenvenix.cache;

/**
 * Where a fetch may look for its answer: the network, the caches, or both in a given order.
 */
public enum CachePolicy {
    /** Only the network; the answer is cached. */
    NETWORK_ONLY,
    /** Only a cached answer no older than the max age. */
    CACHE_ONLY,
    /** Only a cached answer, whatever its age. */
    CACHE_ONLY_IGNORE_MAX_AGE,
    /** A cached answer no older than the max age, else the network. */
    CACHE_ELSE_NETWORK,
    /** The network; when it can't be reached, a cached answer of any age. */
    NETWORK_ELSE_CACHE,
    /** A cached answer first, then the network's. */
    CACHE_THEN_NETWORK,
    /** The network, and the answer is cached. */
    NETWORK_AND_CACHE,
    /** Only what is kept on disk. */
    DISK,
    /** Only what is kept on disk and not yet sent. */
    DISK_UNSYNCED,
    /** The network, and nothing is cached. */
    NO_CACHE
}
