/*
 * Wraps RoutesRepository.getRoutesPage in an injectable callable, so callers fetch a routes page
 * by invoking the use case directly.
 */
package com.pelritor.routes.domain.usecase

import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.domain.model.RoutesPage
import com.pelritor.routes.domain.repository.RoutesRepository
import com.ua.zenvenix.EntityListRef
import javax.inject.Inject

class GetRoutesPageUseCase @Inject constructor(
    private val routesRepository: RoutesRepository,
) {
    /**
     * Arguments are forwarded by position: ownerType fills the repository's tab and isImperial
     * fills calculateFrequency; any null result is returned unchanged.
     */
    suspend operator fun invoke(
        ownerType: String,
        filter: RouteFilter,
        isImperial: Boolean,
        nextPageRef: EntityListRef<*>? = null,
    ): RoutesPage? = routesRepository.getRoutesPage(ownerType, filter, isImperial, nextPageRef)
}
