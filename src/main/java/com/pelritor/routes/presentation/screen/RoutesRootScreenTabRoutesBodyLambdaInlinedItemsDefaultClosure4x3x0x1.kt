package com.pelritor.routes.presentation.screen

/**
 * Default content type provider for list items: always null.
 */
object RoutesRootScreenTabRoutesBodyLambdaInlinedItemsDefaultClosure4x3x0x1 : (Any?) -> Any? {
    /**
     * A null type puts every item under one shared content type.
     */
    override fun invoke(p1: Any?): Any? = null
}
