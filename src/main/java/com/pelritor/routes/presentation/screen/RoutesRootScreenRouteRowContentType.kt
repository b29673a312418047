package com.pelritor.routes.presentation.screen

/**
 * Resolves the content type of the item at a list index.
 */
class RoutesRootScreenRouteRowContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * Throws if the index is outside items, as with the key lookup.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
