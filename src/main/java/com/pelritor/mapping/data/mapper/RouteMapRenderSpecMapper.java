/*
 * Turns a route into a render spec. The injected path mapper supplies the coordinate path, then
 * START and FINISH markers are placed on that path's first and last coordinates, START listed
 * first.
 */
package com.pelritor.mapping.data.mapper;

import com.pelritor.mapping.domain.model.MapCoordinate;
import com.pelritor.mapping.domain.model.MapMarker;
import com.pelritor.mapping.domain.model.MapMarkerKind;
import com.pelritor.mapping.domain.model.MapPath;
import com.pelritor.mapping.domain.model.MapRouteRenderSpec;
import com.ua.zenvenix.route.Route;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;

@Singleton
public final class RouteMapRenderSpecMapper {

    private final RouteMapPathMapper pathMapper;

    @Inject
    public RouteMapRenderSpecMapper(final RouteMapPathMapper pathMapper) {
        this.pathMapper = pathMapper;
    }

    public final MapRouteRenderSpec invoke(final Route route) {
        final MapPath path = pathMapper.invoke(route);
        final List<MapMarker> markers = CollectionsKt.createListBuilder();
        MapCoordinate first = path.getFirstOrNull();
        // When getFirstOrNull returns null no START marker is added, and the same holds for FINISH
        // below, so the marker list can have zero, one or two entries.
        if (first != null) {
            markers.add(new MapMarker(first, MapMarkerKind.START));
        }
        MapCoordinate last = path.getLastOrNull();
        if (last != null) {
            // If first and last are the same coordinate, both markers sit on it.
            markers.add(new MapMarker(last, MapMarkerKind.FINISH));
        }
        return new MapRouteRenderSpec(path, CollectionsKt.build(markers));
    }
}
