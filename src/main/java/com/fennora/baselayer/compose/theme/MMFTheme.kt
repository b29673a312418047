package com.fennora.baselayer.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The app's light Material 3 colour scheme, taken from the [MMFColors] palette.
 */
val MMFColorScheme = lightColorScheme(
    primary = MMFColors.brandPrimary,
    onPrimary = MMFColors.white,
    secondary = MMFColors.brandSecondary,
    onSecondary = MMFColors.white,
    background = MMFColors.background,
    onBackground = MMFColors.foregroundPrimary,
    surface = MMFColors.midground,
    onSurface = MMFColors.foregroundPrimary,
    onSurfaceVariant = MMFColors.foregroundSecondary,
    outline = MMFColors.foregroundTertiary,
    error = MMFColors.negative,
    onError = MMFColors.foregroundInverse,
)

/**
 * Wraps Compose content in the app's Material theme.
 */
@Composable
fun MMFTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = MMFColorScheme, content = content)
}
