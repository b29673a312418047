/*
 * Builds the smallest latitude/longitude box that encloses a list of coordinates, which MapPath
 * uses to derive its bounds, and gives null for an empty list.
 */
package com.pelritor.mapping.domain.model

/** Geographic bounding box of a path. */
data class MapBounds(val southWest: MapCoordinate, val northEast: MapCoordinate) {
    companion object {
        fun around(coordinates: List<MapCoordinate>): MapBounds? {
            if (coordinates.isEmpty()) return null
            var minLat = Double.POSITIVE_INFINITY
            var maxLat = Double.NEGATIVE_INFINITY
            var minLon = Double.POSITIVE_INFINITY
            var maxLon = Double.NEGATIVE_INFINITY
            for (coordinate in coordinates) {
                if (coordinate.latitude < minLat) minLat = coordinate.latitude
                if (coordinate.latitude > maxLat) maxLat = coordinate.latitude
                if (coordinate.longitude < minLon) minLon = coordinate.longitude
                if (coordinate.longitude > maxLon) maxLon = coordinate.longitude
            }
            // Corners come from independent minima and maxima, so they need not be input points;
            // for example, (1, 5) and (3, 2) give south-west (1, 2) and north-east (3, 5).
            return MapBounds(
                southWest = MapCoordinate(minLat, minLon),
                northEast = MapCoordinate(maxLat, maxLon),
            )
        }
    }
}
