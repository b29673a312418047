package com.pelritor.routes.presentation.screen

/**
 * Resolves the key of the item at a list index.
 */
class RoutesRootScreenRouteRowKey<T>(
    private val key: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * Throws if the index is outside items; the key is read on demand.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
