/*
 * Holds three stored composable lambdas for the challenge share screen: a no-op slot, a close icon
 * and an uppercase share-button label styled by the challenge button constants.
 */
package com.pelritor.workout.share.presentation.screen.v2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.pelritor.workout.share.presentation.R

import java.util.Locale

/**
 * Composable lambdas used by the challenge share screen.
 */
object ChallengeShareScreenComposables {
    /**
     * Renders nothing, for slots that need a content lambda but should stay empty.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    internal val closeIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.share_close))
    }

    /**
     * Uppercasing with Locale.ROOT keeps the label from following the device locale's casing
     * rules, such as the Turkish dotted i.
     */
    internal val shareButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.share_sheet_action).uppercase(Locale.ROOT),
            modifier = Modifier.padding(horizontal = CHALLENGE_BUTTON_LABEL_INSET),
            fontSize = CHALLENGE_BUTTON_TEXT_SIZE,
            fontFamily = ChallengeBarlowBold,
            letterSpacing = CHALLENGE_BUTTON_KERNING,
        )
    }
}
