/*
 * Provides four Material 3 button composables with shared styling. The primary, secondary and
 * destructive buttons stretch to the available width, are inset by the content margin, and show
 * their label in upper case with labelLarge. They differ only in button type and colours. The text
 * button keeps the caller's modifier unchanged, shows the label as given and takes its text colour
 * from the enabled flag.
 */
package com.fennora.baselayer.compose.component.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.fennora.baselayer.compose.theme.MMFColors
import com.fennora.baselayer.compose.theme.MMFDimensions

@Composable
fun MMFPrimaryButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The surface pair is inverted: the container uses onSurface and the label uses surface. When
    // disabled, the container drops to onSurfaceVariant at 30% alpha while the label keeps the
    // surface colour.
    val colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.onSurface,
        contentColor = MaterialTheme.colorScheme.surface,
        disabledContainerColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f),
        disabledContentColor = MaterialTheme.colorScheme.surface
    )

    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MMFDimensions.contentMargin),
        enabled = enabled,
        colors = colors
    ) {
        Text(
            text = label.uppercase(),
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center
        )
    }
}


@Composable
fun MMFSecondaryButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {


    val colors = ButtonDefaults.outlinedButtonColors(
        contentColor = MaterialTheme.colorScheme.onSurface
    )

    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MMFDimensions.contentMargin),
        enabled = enabled,
        colors = colors
    ) {
        Text(
            text = label.uppercase(),
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun MMFDestructiveButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // When disabled, the container keeps the negative hue at 30% alpha, so the button still reads
    // as destructive.
    val colors = ButtonDefaults.buttonColors(
        containerColor = MMFColors.negative,
        contentColor = MMFColors.foregroundInverse,
        disabledContainerColor = MMFColors.negative.copy(alpha = 0.3f),
        disabledContentColor = MMFColors.foregroundInverse
    )

    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MMFDimensions.contentMargin),
        enabled = enabled,
        colors = colors
    ) {
        Text(
            text = label.uppercase(),
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun MMFTextButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false
) {
    // enabled defaults to false, so unless a caller passes true the button ignores clicks and its
    // label uses the primary colour; passing true switches the label to the negative colour.
    val color = if (enabled) MMFColors.negative else MaterialTheme.colorScheme.primary
    TextButton(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
    ) {
        // The colour is set through the style, which Text applies in place of the content colour
        // TextButton provides, so it holds in the disabled state as well.
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge.copy(color = color)
        )
    }
}
