/*
 * An injectable class with an empty constructor, no properties and no body.
 */
package com.pelritor.activityfeed.domain.usecase

import javax.inject.Inject

public class FilterPendingDuplicatesUseCase @Inject constructor()
