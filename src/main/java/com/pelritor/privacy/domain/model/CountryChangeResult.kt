/*
 * Outcome of a country change: three consent flags, the new ISO code and an optional error.
 */
package com.pelritor.privacy.domain.model

public data class CountryChangeResult public constructor(
    public val hasDifferentConsents: Boolean,
    public val needsTos: Boolean,
    public val requiresDataConsents: Boolean,
    public val newIsoCode: String,
    public val errorMessage: String? = null
)
