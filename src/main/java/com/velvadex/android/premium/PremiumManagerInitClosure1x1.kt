package com.velvadex.android.premium

import com.velvadex.android.common.PermissionResult

/**
 * Handles permission results: when the permissions for request code 0 are granted, starts the
 * user location worker and refreshes the premium status.
 */
internal class PremiumManagerInitClosure1x1(
    private val premiumManager: PremiumManager
) : suspend (PermissionResult?) -> Unit {

    override suspend fun invoke(permissionResult: PermissionResult?) {
        // A null result is ignored.
        if (permissionResult == null) {
            return
        }

        val permissionsGranted = premiumManager.permissionsManager.areResultsGranted(permissionResult.grantResults)
        // Only request code 0 triggers the work. Results for other request codes are ignored even
        // when granted.
        if (permissionsGranted && permissionResult.requestCode == 0) {
            // The location worker starts before the premium status is fetched.
            premiumManager.startUserLocationWorker()
            premiumManager.fetchPremiumStatus()
        }
    }
}
