package com.pelritor.routes.domain.model

import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.route.Route

/** Returned by [com.pelritor.routes.domain.repository.RoutesRepository.getRoutesPage]. */
data class RoutesPage(
    val routes: List<Route>,
    val nextPageRef: EntityListRef<*>?,
    val totalCount: Int,
    val isEmpty: Boolean,
)
