package com.velvadex.android.sync.healthconnect

import androidx.health.connect.client.records.ExerciseRoute
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.metadata.Metadata
import java.time.Instant
import java.time.ZoneOffset

/**
 * Builds an [ExerciseSessionRecord] with or without a route. The record's constructors that take a
 * route are overloaded on the route's type, so a null route is passed through the constructor
 * that has none.
 */
object ExerciseSessionWorkaround {
    fun createExerciseSession(
        startTime: Instant,
        startZoneOffset: ZoneOffset?,
        endTime: Instant,
        endZoneOffset: ZoneOffset?,
        exerciseType: Int,
        title: String?,
        notes: String?,
        route: ExerciseRoute?,
        metadata: Metadata,
    ): ExerciseSessionRecord =
        if (route == null) {
            ExerciseSessionRecord(startTime, startZoneOffset, endTime, endZoneOffset, metadata, exerciseType, title, notes)
        } else {
            ExerciseSessionRecord(startTime, startZoneOffset, endTime, endZoneOffset, metadata, exerciseType, title, notes, emptyList(), emptyList(), route)
        }
}
