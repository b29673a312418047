package com.pelritor.routes.presentation.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that passes on only the true values of its upstream.
 */
class RoutesRootScreenTrueOnlyFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    /**
     * Each collect starts a new collection of the upstream.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TrueOnlyCollector(collector))
    }
}
