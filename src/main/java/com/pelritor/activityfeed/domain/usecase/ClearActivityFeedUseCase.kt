/*
 * Holds an injected ActivityFeedRepository as a private constructor property and has no class
 * body.
 */
package com.pelritor.activityfeed.domain.usecase

import javax.inject.Inject
import unnamed.ActivityFeedRepository

public class ClearActivityFeedUseCase @Inject constructor(
    private val repository: ActivityFeedRepository,
)
