/*
 * Holds an injected ModerationPolicy as a private constructor property and has no class body.
 */
package com.pelritor.activityfeed.domain.usecase

import javax.inject.Inject
import unnamed.ModerationPolicy

public class FilterModeratedStoriesUseCase @Inject constructor(
    private val moderation: ModerationPolicy,
)
