package com.pelritor.privacy.domain.model

/**
 * Represents a consent update for a specific Didomi object.
 */
public data class DidomiConsentUpdate public constructor(
    public val purposeId: String?,
    public val vendorId: String?,
    public val isGranted: Boolean
)
