package io.uacf.thumbprint.ui.internal.photo

import android.net.Uri

/**
 * Reloads the image from the source kept in the saved state
 */
internal suspend fun DisplayProfilePhotoFlowViewModel.restoreSavedInstanceState(state: DisplayProfilePhotoFlowStates.DisplayImageState) {
    // Without a saved source nothing is reloaded.
    state.source?.let { source ->
        if (state.sourceType == DisplayProfilePhotoFlowStates.DisplayImageState.SourceType.URI) {
            loadProfileImageFromUri(Uri.parse(source))
        } else {
            // Any source type other than URI is loaded as a URL.
            loadProfileImageFromUrl(source)
        }
    }
}
