/*
 * Adapts a plain map-ready callback into a suspend function that takes a coroutine scope and a
 * map, and forwards only the map.
 */
package com.pelritor.workout.share.presentation.screen.map

import com.google.android.gms.maps.GoogleMap

import kotlinx.coroutines.CoroutineScope

/**
 * Hands the ready [GoogleMap] over to [onMapReady].
 */
internal class ShareRouteMapReadyEffect(
    private val onMapReady: (GoogleMap) -> Unit,
) : suspend (CoroutineScope, GoogleMap) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, map: GoogleMap) {
        onMapReady(map)
    }
}
