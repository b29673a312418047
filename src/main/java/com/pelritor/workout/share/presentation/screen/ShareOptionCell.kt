/*
 * Draws one share option as a tappable cell with an icon above an uppercase label, both looked up
 * from the option. The isSelected flag controls three things together: whether taps reach onClick,
 * whether the icon and text are at full or half opacity, and whether the label shows the option's
 * own name or a shared waiting string.
 */
package com.pelritor.workout.share.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelritor.workout.share.domain.model.ShareOption
import com.pelritor.workout.share.presentation.R
import com.pelritor.workout.share.presentation.composer.shareOptionIconRes
import com.pelritor.workout.share.presentation.composer.shareOptionLabelRes

@Composable
fun ShareOptionCell(
    option: ShareOption,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clickable comes before padding, so the 8dp vertical padding is part of the tap area. When
    // isSelected is false, the click is disabled and onClick is never called.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .clickable(
                enabled = isSelected,
                onClick = onClick,
            )
            .padding(vertical = 8.dp)
    ) {
        // The icon has a null content description, so the label below is the only text that names
        // the option.
        Image(
            painter = painterResource(shareOptionIconRes(option)),
            contentDescription = null,
            modifier = Modifier
                .size(54.dp)
                .alpha(if (isSelected) 1.0f else 0.5f),
        )
        Text(
            modifier = Modifier.padding(top = 4.dp),
            // A disabled option shows the waiting label instead of its own name
            text = if (isSelected) {
                // Kotlin's uppercase() uses the root locale and ignores the device locale.
                stringResource(shareOptionLabelRes(option)).uppercase()
            } else {
                stringResource(R.string.share_option_waiting).uppercase()
            },
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 14.sp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (isSelected) 1.0f else 0.5f)
        )
    }
}
