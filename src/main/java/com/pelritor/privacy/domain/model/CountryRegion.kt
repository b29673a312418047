/*
 * Pairs a country code with a default flag, false unless set.
 */
package com.pelritor.privacy.domain.model

public data class CountryRegion public constructor(val code: CountryCode, val isDefault: Boolean = false)
