package com.pelritor.routes.domain.model

/**
 * Leaderboard entry for a route.
 */
data class RouteDetailLeaderboardEntry(
    val rank: Int,
    val userName: String,
    val profilePhotoUrl: String?,
    val timeTakenSeconds: Int?,
    val avgPaceSecondsPerMeter: Double?,
    val dateTz: String?,
)
