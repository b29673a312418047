package com.pelritor.routes.presentation.screen

import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests the next page on every emitted value.
 */
internal class RoutesRootScreenLoadNextCollector(
    private val onLoadNext: () -> Unit,
) : FlowCollector<Boolean> {
    /**
     * The value is ignored, so every emission triggers a load, false included.
     */
    override suspend fun emit(value: Boolean) {
        onLoadNext()
    }
}
