/*
 * Walks a route's points by index and collects the usable ones, in route order, into a path
 * object; the mapper holds no state, so one singleton instance can serve every caller.
 */
package com.pelritor.mapping.data.mapper;

import com.pelritor.mapping.domain.model.MapCoordinate;
import com.pelritor.mapping.domain.model.MapPath;
import com.ua.zenvenix.route.Route;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;

/**
 * Maps the points of a {@link Route} into a {@link MapPath}, skipping points without a full coordinate.
 */
@Singleton
public final class RouteMapPathMapper {

    @Inject
    public RouteMapPathMapper() {
    }

    public final MapPath invoke(final Route route) {
        List<MapCoordinate> coordinates = CollectionsKt.createListBuilder();
        int totalPoints = route.getTotalPoints();
        int i = 0;
        while (i < totalPoints) {
            Double latitude = route.getLatitudeAt(i);
            // Longitude is read only after latitude is present; a 3-point route whose index 1
            // lacks latitude gives a 2-coordinate path, and a route with 0 points gives an empty
            // one.
            if (latitude != null) {
                Double longitude = route.getLongitudeAt(i);
                if (longitude != null) {
                    coordinates.add(new MapCoordinate(latitude, longitude));
                }
            }
            i++;
        }
        // build seals the builder, so the path receives a read-only list.
        return new MapPath(CollectionsKt.build(coordinates));
    }
}
