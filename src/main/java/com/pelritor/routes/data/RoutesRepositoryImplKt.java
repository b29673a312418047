/*
 * Holds two private string constants: a tag and the value "detailed".
 */
package com.pelritor.routes.data;

public final class RoutesRepositoryImplKt {
    private static final String TAG = "RoutesRepositoryImpl";
    private static final String DETAILED_ROUTE_TYPE = "detailed";
}
