/*
 * Wraps one applyAuthenticatedUser call for userId as a suspend task on a scope, which it doesn't
 * use.
 */
package com.pelritor.privacy.presentation.didomi

import kotlinx.coroutines.CoroutineScope

/**
 * Applies the authenticated organization user to Didomi.
 */
internal class DidomiConsentSdkImplApplyOrganizationUserTask(
    private val sdk: DidomiConsentSdkImpl,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sdk.applyAuthenticatedUser(userId)
    }
}
