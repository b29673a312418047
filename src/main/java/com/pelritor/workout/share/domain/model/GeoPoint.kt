package com.pelritor.workout.share.domain.model

/** One point of a workout's GPS track, in degrees. */
data class GeoPoint(val latitude: Double, val longitude: Double)
