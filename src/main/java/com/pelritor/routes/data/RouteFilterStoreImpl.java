/*
 * Stores the route distance filter as two ints in a private SharedPreferences file. getFilter
 * rebuilds a RouteFilter from the stored minimum and maximum, and saveFilter writes both values
 * from a RouteFilter.
 */
package com.pelritor.routes.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelritor.routes.domain.model.RouteFilter;
import com.pelritor.routes.domain.usecase.RouteFilterStore;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class RouteFilterStoreImpl implements RouteFilterStore {

    private final SharedPreferences prefs;

    @Inject
    public RouteFilterStoreImpl(@ApplicationContext Context context) {
        this.prefs = context.getSharedPreferences("MMFPreferences", Context.MODE_PRIVATE);
    }

    @Override
    public RouteFilter getFilter() {
        int minDistance = prefs.getInt("ROUTE_FILTER_MIN_DISTANCE_KEY", 0);
        // If nothing has been saved yet, the result is RouteFilter(0, 500).
        int maxDistance = prefs.getInt("ROUTE_FILTER_MAX_DISTANCE_KEY", 500);

        return new RouteFilter(minDistance, maxDistance);
    }

    @Override
    public void saveFilter(RouteFilter filter) {
        // Both keys go into one edit, so they are committed together; apply updates the in-memory
        // values at once and writes to disk in the background.
        prefs.edit()
                .putInt("ROUTE_FILTER_MIN_DISTANCE_KEY", filter.getMinDistance())
                .putInt("ROUTE_FILTER_MAX_DISTANCE_KEY", filter.getMaxDistance())
                .apply();
    }
}
