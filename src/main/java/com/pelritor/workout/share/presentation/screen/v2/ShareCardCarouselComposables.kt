/*
 * Provides the carousel's add-photo pill content as a stored composable lambda: a horizontally
 * padded row holding an icon and a label, centred vertically and spaced by the pill constants.
 */
package com.pelritor.workout.share.presentation.screen.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.pelritor.workout.share.presentation.R

/**
 * Composable lambdas used by the share card carousel.
 */
object ShareCardCarouselComposables {
    /**
     * As a single stored lambda, it is the same instance on every read.
     */
    internal val addPhotoPill: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(
                horizontal = PILL_H_PADDING,
                vertical = PILL_V_PADDING,
            ),
            horizontalArrangement = Arrangement.spacedBy(PILL_ICON_SPACING),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null contentDescription because the text beside it already names the
            // action, so screen readers announce only the label.
            Icon(
                Icons.Filled.AddPhotoAlternate,
                contentDescription = null,
                modifier = Modifier.size(PILL_ICON_SIZE),
            )
            // The explicit fontSize overrides the size from labelLarge, while the rest of that
            // style still applies.
            Text(
                text = stringResource(R.string.share_add_photo_pill),
                fontSize = PILL_TEXT_SIZE,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
