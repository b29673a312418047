/*
 * Holds one prebuilt composable lambda for the add-photo button's content, kept as a single value
 * in an object so every caller gets the same instance instead of a new lambda on each composition.
 * The lambda fills whatever space its parent gives and centers one icon in it.
 */
package com.pelritor.workout.photos.presentation.screen.photos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelritor.workout.photos.presentation.R

object ComposableSingletonsSelectPhotosScreenKt {
    /**
     * Content of the add-photo button: a centered 72dp icon filling the available space.
     */
    internal val addPhotoButtonLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Color.Unspecified turns off tinting, so the drawable keeps its own colors instead of
            // taking the current content color; the string resource gives screen readers a label.
            Icon(
                painter = painterResource(R.drawable.ic_add_photos_button),
                contentDescription = stringResource(R.string.workout_photos_add_photo_content_description),
                modifier = Modifier.size(72.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
