/*
 * Declares an injectable use case whose only member is the public repository.
 */
package com.pelritor.activityfeed.domain.usecase

import javax.inject.Inject
import unnamed.ActivityFeedRepository

class UpdateFeedStoryUseCase @Inject constructor(
    val repository: ActivityFeedRepository,
)
