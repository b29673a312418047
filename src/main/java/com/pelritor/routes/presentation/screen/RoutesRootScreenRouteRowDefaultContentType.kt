package com.pelritor.routes.presentation.screen

/**
 * Default content type provider for list items: always null.
 */
object RoutesRootScreenRouteRowDefaultContentType : (Any?) -> Any? {
    /**
     * A null type puts every item under one shared content type.
     */
    override fun invoke(item: Any?): Any? = null
}
