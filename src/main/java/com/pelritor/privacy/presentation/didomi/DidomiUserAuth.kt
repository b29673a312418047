package com.pelritor.privacy.presentation.didomi

/**
 * Authenticated user data for Didomi identification.
 */
data class DidomiUserAuth(
    val id: String,
    val algorithm: String,
    val secretId: String,
    val digest: String,
    val salt: String?,
    val expiration: Long?
)
