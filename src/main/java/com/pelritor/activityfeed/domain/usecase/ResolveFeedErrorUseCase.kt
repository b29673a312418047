/*
 * Declares an injectable use case with no constructor arguments or members.
 */
package com.pelritor.activityfeed.domain.usecase

import javax.inject.Inject

class ResolveFeedErrorUseCase @Inject constructor()
