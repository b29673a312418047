/*
 * Runs as a suspend task for DidomiConsentSdkImpl. It waits, then reads readiness and the user
 * status from the provided Didomi instance and logs them. It then pushes the mapped updates into
 * the sdk's consent flow.
 */
package com.pelritor.privacy.presentation.didomi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Reads the Didomi user status shortly after a consent change and emits the mapped updates.
 */
internal class DidomiConsentSdkImplConsentChangedTask(
    private val sdk: DidomiConsentSdkImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The wait is outside the try, so a cancellation here ends the task before anything is
        // read or emitted.
        delay(250L)
        try {
            val didomiInstance = sdk.didomiInstanceProvider()
            val isReady = didomiInstance.isReady
            val userStatus = didomiInstance.currentUserStatus
            sdk.featureLogger.debug(
                "DidomiConsentSdkImpl",
                "consentChanged delayed: isReady=$isReady, purposes=${userStatus.purposes}, vendors=${userStatus.vendors}",
            )
            // The tryEmit result is ignored, so an update the flow doesn't accept is dropped
            // without a log line.
            sdk._didomiConsentUpdates.tryEmit(sdk.mapCurrentUserStatusToUpdates(userStatus))
        } catch (error: Exception) {
            sdk.featureLogger.error(
                "DidomiConsentSdkImpl",
                "Error reading Didomi current user status",
                error,
            )
        }
    }
}
