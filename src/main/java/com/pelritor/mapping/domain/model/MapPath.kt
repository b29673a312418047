package com.pelritor.mapping.domain.model

/**
 * A renderable route polyline, with its bounds and end points derived
 * from the coordinates.
 */
data class MapPath(val coordinates: List<MapCoordinate>) {
    /**
     * Derived once at construction; null together with both end points when the path is empty.
     */
    val bounds: MapBounds? = MapBounds.around(coordinates)
    val firstOrNull: MapCoordinate? = coordinates.firstOrNull()
    val lastOrNull: MapCoordinate? = coordinates.lastOrNull()
}
