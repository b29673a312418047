package com.pelritor.routes.data

import com.pelritor.routes.domain.service.UserRouteGateway
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The route the member chose for their next recording, as the record screen keeps it: cancelling
 * the route on its detail screen forgets it, so the recording starts without one.
 */
class UserRouteGatewayImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRoutePreferenceManager: UserRoutePreferenceManager,
) : UserRouteGateway {

    override suspend fun clearUserRoute() = withContext(dispatcherProvider.io()) {
        userRoutePreferenceManager.clearUserRoute()
    }
}
