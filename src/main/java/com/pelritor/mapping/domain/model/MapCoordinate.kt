package com.pelritor.mapping.domain.model

/** A point on the map, in degrees. */
data class MapCoordinate(val latitude: Double, val longitude: Double)
