package io.uacf.thumbprint.ui.internal.photo

import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig

/**
 * Loads the thumbnail first and then the full-size image, from the URI source if present, else from the URL source
 */
internal suspend fun DisplayProfilePhotoFlowViewModel.progressivelyLoadProfileImage(profilePhotoSource: UacfDisplayProfilePhotoFlowConfig.ProfilePhotoSource) {
    when {
        // A non-null URI source wins even when both its images are null; the URL source is then
        // never tried.
        profilePhotoSource.uriSource != null -> {
            profilePhotoSource.uriSource?.thumbnail?.let {
                loadProfileImageFromUri(it)
            }

            // The full-size load starts only after the thumbnail call returns.
            profilePhotoSource.uriSource?.fullSize?.let {
                loadProfileImageFromUri(it)
            }
        }
        profilePhotoSource.urlSource != null -> {
            profilePhotoSource.urlSource?.thumbnail?.let {
                loadProfileImageFromUrl(it)
            }

            profilePhotoSource.urlSource?.fullSize?.let {
                loadProfileImageFromUrl(it)
            }
        }
        else -> return
    }
}
