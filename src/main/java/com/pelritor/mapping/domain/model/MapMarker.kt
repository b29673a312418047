package com.pelritor.mapping.domain.model

/** A point of interest on a map, tagged with its kind. */
data class MapMarker(val position: MapCoordinate, val kind: MapMarkerKind)
