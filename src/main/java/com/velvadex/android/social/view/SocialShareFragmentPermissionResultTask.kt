/*
 * Consumes the permissions manager's result flow for the share fragment and reacts to storage
 * permission outcomes. Request code 2 starts sharing when granted, and code 3 adds a photo. When
 * either is denied, a storage rationale is shown if there is a host activity. Null results and
 * other request codes are ignored.
 */
package com.velvadex.android.social.view

import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.ext.launchAndConsumeNullable
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the fragment's permissionsManager, hostActivity and share state when each result arrives,
 * not at construction.
 */
internal class SocialShareFragmentPermissionResultTask(
    private val shareFragment: SocialShareFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is passed to launchAndConsumeNullable, which runs the collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        shareFragment.permissionsManager.permissionResultFlow.launchAndConsumeNullable(scope) { permissionResult ->
            permissionResult?.let {
                when (permissionResult.requestCode) {
                    // storage permission requested for sharing
                    2 -> {
                        // The try covers both the grant check and beginShareProcess, so a failure
                        // in either clears the chosen option and is logged rather than thrown;
                        // code 3 has no such guard.
                        try {
                            val permissionsGranted =
                                shareFragment.permissionsManager.areResultsGranted(permissionResult.grantResults)
                            if (permissionsGranted) {
                                shareFragment.beginShareProcess()
                            } else {
                                // A denied share leaves no option selected; code 3 never touches
                                // this field.
                                shareFragment.currentShareOption = null
                                // Without a host activity, a denial shows no rationale.
                                shareFragment.hostActivity?.let { activity ->
                                    shareFragment.permissionsManager.showStorageDeniedRationaleIfNecessary(
                                        activity,
                                        R.string.storage_share_permission_rationale,
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            shareFragment.currentShareOption = null
                            // Logged under SocialShareFragment's class, not this task's.
                            MmfLogger.error(
                                SocialShareFragment::class.java,
                                "Error sharing workout after permissions request: ",
                                e,
                            )
                        }
                    }

                    // storage permission requested for adding a photo
                    3 -> {
                        shareFragment.permissionsManager.areResultsGranted(permissionResult.grantResults)
                            .let { granted ->
                                if (granted) {
                                    shareFragment.addPhoto()
                                } else {
                                    shareFragment.hostActivity?.let { activity ->
                                        shareFragment.permissionsManager.showStorageDeniedRationaleIfNecessary(
                                            activity,
                                            R.string.storage_share_permission_rationale,
                                        )
                                    }
                                }
                            }
                    }
                }
            }
        }
    }
}
