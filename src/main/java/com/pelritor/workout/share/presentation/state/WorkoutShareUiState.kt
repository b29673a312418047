/*
 * Represents the share screen's state as exactly one of three cases: loading, a ready composer
 * holding its data, or an error.
 */
package com.pelritor.workout.share.presentation.state

import com.pelritor.workout.share.domain.model.GeoPoint
import com.pelritor.workout.share.domain.model.ShareComposerStat
import com.pelritor.workout.share.domain.model.ShareImagePage
import com.pelritor.workout.share.domain.model.ShareOption

sealed interface WorkoutShareUiState {
    data object Loading : WorkoutShareUiState

    /**
     * Only Ready carries data. sharingInProgress defaults to false, so a newly built Ready has no
     * share running unless the caller passes true.
     */
    data class Ready(
        val pages: List<ShareImagePage>,
        val currentPage: Int,
        val options: List<ShareOption>,
        val enabledOptions: Set<ShareOption>,
        val hasImages: Boolean,
        val hasMap: Boolean,
        val stats: List<ShareComposerStat>,
        val routePoints: List<GeoPoint>,
        val garminSourceName: String?,
        val isPublic: Boolean,
        val sharingInProgress: Boolean = false
    ) : WorkoutShareUiState

    /**
     * Error carries no detail, so a consumer cannot tell failure causes apart.
     */
    data object Error : WorkoutShareUiState
}
