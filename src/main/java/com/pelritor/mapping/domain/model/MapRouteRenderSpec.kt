package com.pelritor.mapping.domain.model

/**
 * Everything a map surface needs to draw one route: the [path] and its
 * [markers].
 */
data class MapRouteRenderSpec(
    val path: MapPath,
    val markers: List<MapMarker>,
)
