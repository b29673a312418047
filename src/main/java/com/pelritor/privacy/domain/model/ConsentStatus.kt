package com.pelritor.privacy.domain.model

/**
 * Represents the actual consent status of a consent,
 * i.e. whether the user has granted it.
 */
public data class ConsentStatus(
    public val consentId: String,
    public val title: String,
    public val isGranted: Boolean,
    public val lastUpdated: Long? = null,
    public val consentText: String,
    public val contentUrl: String? = null
)
