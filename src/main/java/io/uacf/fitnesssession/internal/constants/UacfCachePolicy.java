/*
 * Enumerates six cache-versus-network policies. getEntries returns a Kotlin EnumEntries list,
 * built once from values() and kept in declaration order.
 */
package io.uacf.fitnesssession.internal.constants;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UacfCachePolicy {
    CACHE_ONLY,
    CACHE_ELSE_NETWORK,
    CACHE_THEN_NETWORK,
    NETWORK_ELSE_CACHE,
    NETWORK_ONLY,
    NETWORK_AND_CACHE;

    private static final EnumEntries<UacfCachePolicy> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UacfCachePolicy> getEntries() {
        return $ENTRIES;
    }
}
