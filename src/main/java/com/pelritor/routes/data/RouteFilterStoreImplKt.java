/*
 * Holds a private constant equal to the preferences file name RouteFilterStoreImpl opens.
 */
package com.pelritor.routes.data;

public final class RouteFilterStoreImplKt {
    private static final String PREFS_NAME = "MMFPreferences";
}
