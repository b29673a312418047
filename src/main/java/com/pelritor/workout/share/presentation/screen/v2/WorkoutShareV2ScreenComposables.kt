/*
 * Holds composable lambdas for the workout share screen: an empty slot, a back arrow and an
 * uppercase share-button label, matching the challenge screen's set but with its own constants and
 * font.
 */
package com.pelritor.workout.share.presentation.screen.v2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.pelritor.workout.share.presentation.R

import java.util.Locale

/**
 * Composable lambdas used by the workout share screen.
 */
object WorkoutShareV2ScreenComposables {
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * The auto-mirrored arrow flips in right-to-left layouts, and its description comes from a
     * string resource for screen readers.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.share_back))
    }

    /**
     * Locale.ROOT keeps the uppercase form independent of the device locale.
     */
    internal val shareButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.share_sheet_action).uppercase(Locale.ROOT),
            modifier = Modifier.padding(horizontal = BUTTON_LABEL_INSET),
            fontSize = BUTTON_TEXT_SIZE,
            fontFamily = BarlowBold,
            letterSpacing = BUTTON_KERNING,
        )
    }
}
