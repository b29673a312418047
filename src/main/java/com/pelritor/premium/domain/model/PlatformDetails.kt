/*
 * Pairs an optional platform name with a non-null list of payment providers.
 */
package com.pelritor.premium.domain.model

data class PlatformDetails (
    val platformName:String?,
    val paymentProviders:List<String>
)
