package com.pelritor.workout.share.domain.model

/** A point in normalized coordinates. */
data class NormalizedPoint(val x: Float, val y: Float)
