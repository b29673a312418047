package com.pelritor.privacy.presentation.didomi

/**
 * Region override for the Didomi consent SDK.
 */
data class RegionOverride(
    val countryCode: String,
    val regionCode: String?,
)
