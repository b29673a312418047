/*
 * Lists the two route tabs, MY_ROUTES and BOOKMARKED, with an entries list built once from
 * values() and returned by getEntries.
 */
package com.pelritor.routes.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouteTab {
    MY_ROUTES,
    BOOKMARKED;

    private static final EnumEntries<RouteTab> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RouteTab> getEntries() {
        return $ENTRIES;
    }
}
