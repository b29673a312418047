/*
 * Shows a fixed-size dialog with two equal side-by-side choices, taking a photo or picking from
 * the library, separated by a thin divider. Tapping a choice only calls that choice's lambda, so
 * closing the dialog afterwards is up to the caller. Back presses and outside taps go to
 * onDismissRequest. Two private helpers build the option cells and the divider.
 */
package com.pelritor.workout.photos.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.pelritor.workout.photos.presentation.R

/**
 * The fixed 280 by 140 dp size only takes effect because the dialog turns off the platform default
 * width below.
 */
private val DIALOG_WIDTH = 280.dp
private val DIALOG_HEIGHT = 140.dp

@Composable
fun AddPhotosBottomSheet(
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // A zero tonal elevation keeps the plain surface colour, and the 8 dp shadow supplies the
        // depth instead.
        Surface(
            modifier = Modifier
                .width(DIALOG_WIDTH)
                .height(DIALOG_HEIGHT),
            shape = RoundedCornerShape(4.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 0.dp,
            shadowElevation = 8.dp,
            border = null,
        ) {
            // Top alignment has no visible effect on the options, since they fill the full height,
            // and the divider centres itself.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both options take weight 1f, so they split what remains after the 1 dp divider
                // equally: (280 - 1) / 2 = 139.5 dp each. The test tags let UI tests find each
                // option.
                AddPhotosOption(
                    label = stringResource(R.string.workout_photos_add_take_photo),
                    contentDescription = stringResource(R.string.workout_photos_add_take_photo_cd),
                    iconRes = R.drawable.ic_camera_black,
                    onClick = onCameraClick,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("photos_dialog_addphotos_camera"),
                )

                VerticalDivider()

                AddPhotosOption(
                    label = stringResource(R.string.workout_photos_add_pick_from_library),
                    contentDescription = stringResource(R.string.workout_photos_add_pick_from_library_cd),
                    iconRes = R.drawable.ic_photo,
                    onClick = onGalleryClick,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("photos_dialog_addphotos_gallery"),
                )
            }
        }
    }
}

/**
 * The label and the icon's content description are passed separately, so screen readers can be
 * given different text from what is shown.
 */
@Composable
private fun AddPhotosOption(
    label: String,
    contentDescription: String,
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Filling the height and putting clickable on the Box makes the whole half of the dialog the
    // tap target, not just the icon and text.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                modifier = Modifier.size(36.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/**
 * The RowScope receiver is what allows align() here. An 84 dp line in the 140 dp row leaves a 28
 * dp gap above and below.
 */
@Composable
private fun RowScope.VerticalDivider() {
    Box(
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .width(1.dp)
            .height(84.dp)
            .background(MaterialTheme.colorScheme.outline.copy(alpha = 0.4f)),
    )
}
