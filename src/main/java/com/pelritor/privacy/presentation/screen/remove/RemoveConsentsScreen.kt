/*
 * Shows a confirmation screen for removing consents, drawn from the state the ViewModel publishes,
 * with one-off effects handled alongside. The ViewModel's uiState decides whether the warning
 * content or an error view is shown. Its uiEffect stream is collected once into
 * RemoveConsentsScreenEffectCollector, which receives the navigation callbacks and the shared
 * SnackbarHostState. Every button press becomes a RemoveConsentsUiEvent passed to model.onEvent,
 * so the screen never calls the navigation callbacks directly. The warning content is stateless
 * and scrolls, and a custom scroll indicator is drawn over it only when the content is taller than
 * the viewport. The previews render that content on its own, without a ViewModel.
 */
package com.pelritor.privacy.presentation.screen.remove

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelritor.privacy.presentation.R
import com.pelritor.privacy.presentation.state.RemoveConsentsUiEffect
import com.pelritor.privacy.presentation.state.RemoveConsentsUiEvent
import com.pelritor.privacy.presentation.state.RemoveConsentsUiState
import com.pelritor.privacy.presentation.viewmodel.RemoveConsentsViewModel
import com.fennora.baselayer.compose.component.button.DestructiveButton
import com.fennora.baselayer.compose.component.button.PrimaryButton
import com.fennora.baselayer.compose.component.button.UnderlinedLinkButton
import com.fennora.baselayer.compose.theme.MMFColors
import com.fennora.baselayer.compose.theme.MMFDimensions
import com.fennora.baselayer.compose.theme.MMFTheme

/**
 * Main screen for removing consents.
 * Shows a warning about removing consents and options for exporting data or contacting support.
 *
 * @param model ViewModel for remove consents screen
 * @param onNavigateBack Callback when back is pressed
 * @param onRequestDataExport Callback when data export is requested
 * @param onContactSupport Callback when support is contacted
 * @param onDeleteAccount Callback when account deletion is initiated
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RemoveConsentsScreen(
    model: RemoveConsentsViewModel,
    onNavigateBack: () -> Unit,
    onRequestDataExport: () -> Unit = {},
    onContactSupport: () -> Unit = {},
    onDeleteAccount: () -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED. Because the value is read through a
    // delegate, each new state from the ViewModel recomposes this screen.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // remember keeps one SnackbarHostState across recompositions, so the effect collector and the
    // SnackbarHost below work on the same instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // Handle UI effects (navigation and messages)
    LaunchedEffect(Unit) {
        // The Unit key starts this collection only once, when the screen enters composition. The
        // collector therefore keeps the callbacks it captured then, and passing new lambdas on a
        // later recomposition does not restart it.
        model.uiEffect.collect(
            RemoveConsentsScreenEffectCollector(
                onNavigateBack,
                onRequestDataExport,
                onContactSupport,
                onDeleteAccount,
                snackbarHostState,
            )
        )
    }

    // The top bar takes the status-bar insets and the content takes the navigation-bar insets.
    // Scaffold folds both, plus the top bar's height, into the padding that each branch below
    // applies.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.remove_consents_title),
                        style = MaterialTheme.typography.titleLarge,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { model.onEvent(RemoveConsentsUiEvent.OnBackClicked) }) {
                        // The click goes to the model as OnBackClicked instead of calling
                        // onNavigateBack. Navigation happens only if the model answers with an
                        // effect. The AutoMirrored arrow flips in right-to-left layouts.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.back),
                            tint = MMFColors.white,
                        )
                    }
                },
                windowInsets = WindowInsets.statusBars,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                ),
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        containerColor = MMFColors.white,
        contentWindowInsets = WindowInsets.navigationBars,
    ) { padding ->
        when (val state = uiState) {
            is RemoveConsentsUiState.Initial, is RemoveConsentsUiState.Confirming -> {
                // Initial carries no processing flag, so the safe cast yields null and the value
                // falls back to false. Only a Confirming state can turn the spinner on.
                val isProcessing = (state as? RemoveConsentsUiState.Confirming)?.isProcessing ?: false
                // The same content serves both states. Its lambdas only forward events, so the
                // ViewModel alone decides what a click leads to.
                RemoveConsentsContent(
                    isProcessing = isProcessing,
                    onConfirmRemove = {
                        model.onEvent(RemoveConsentsUiEvent.OnConfirmRemoveClicked)
                    },
                    onExportDataHelp = {
                        model.onEvent(RemoveConsentsUiEvent.OnExportDataHelpClicked)
                    },
                    onContactSupport = {
                        model.onEvent(RemoveConsentsUiEvent.OnContactSupportClicked)
                    },
                    modifier = Modifier.padding(padding),
                )
            }

            is RemoveConsentsUiState.Error -> {
                // Shows the message carried by the Error state beneath a fixed heading, inside the
                // Scaffold padding.
                ErrorContent(
                    message = state.message,
                    onRetry = { },
                    modifier = Modifier.padding(padding),
                )
            }
        }
    }
}

/**
 * Stateless body of the warning screen, shared by the screen and the previews. A Box stacks the
 * scrolling column and, when needed, the scroll indicator drawn over its right edge.
 */
@Composable
fun RemoveConsentsContent(
    isProcessing: Boolean,
    onConfirmRemove: () -> Unit,
    onExportDataHelp: () -> Unit,
    onContactSupport: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One ScrollState feeds both the column's verticalScroll and the indicator. Its maxValue is 0
    // when everything fits, which is what gates the indicator below.
    val scrollState = rememberScrollState()

    // The Box is needed for stacking: the indicator is aligned to CenterEnd over the column
    // instead of taking space beside it.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Padding comes after verticalScroll, so it scrolls with the content instead of staying as
        // a fixed frame. spacedBy puts the same contentMargin gap between every child, the inner
        // link column included.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                    horizontal = MMFDimensions.contentPadding,
                    vertical = MMFDimensions.contentPadding,
                ),
            verticalArrangement = Arrangement.spacedBy(MMFDimensions.contentMargin),
            horizontalAlignment = Alignment.Start,
        ) {
            // The first section is a heading followed by three paragraphs. The two red paragraphs
            // carry the warnings, and the gray one between them lists the consequences.
            Text(
                text = stringResource(R.string.are_you_sure),
                color = MMFColors.black,
                style = MaterialTheme.typography.titleLarge,
            )

            Text(
                text = stringResource(R.string.remove_consents_warning_full),
                color = MMFColors.red,
                style = MaterialTheme.typography.bodyLarge,
            )

            Text(
                text = stringResource(R.string.remove_consents_consequences),
                color = MMFColors.gray700,
                style = MaterialTheme.typography.bodyLarge,
            )

            Text(
                text = stringResource(R.string.remove_consents_irreversible),
                color = MMFColors.red,
                style = MaterialTheme.typography.bodyLarge,
            )

            // The second section points the user to getting their data first, before the final
            // confirmation.
            Text(
                text = stringResource(R.string.request_your_data),
                color = MMFColors.black,
                style = MaterialTheme.typography.titleLarge,
            )

            Text(
                text = stringResource(R.string.request_your_data_description),
                color = MMFColors.gray700,
                style = MaterialTheme.typography.bodyLarge,
            )

            // The links sit in their own column so they get the smaller contentPaddingSmall gap
            // and read as a group inside the larger outer spacing.
            Column(
                verticalArrangement = Arrangement.spacedBy(MMFDimensions.contentPaddingSmall),
                horizontalAlignment = Alignment.Start,
            ) {
                UnderlinedLinkButton(
                    text = stringResource(R.string.export_data_help),
                    onClick = onExportDataHelp,
                    modifier = Modifier.fillMaxWidth(),
                )

                UnderlinedLinkButton(
                    text = stringResource(R.string.contact_support),
                    onClick = onContactSupport,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // Center alignment works inside the Text's own bounds, while the parent column still
            // places the Text at Start.
            Text(
                text = stringResource(R.string.consents_not_fully_removed_warning),
                color = MMFColors.gray700,
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
            )

            // While processing, the confirm button is replaced by a spinner, so it cannot be
            // pressed again until the state drops the flag.
            if (isProcessing) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MMFDimensions.contentPaddingSmall),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                PrimaryButton(
                    text = stringResource(R.string.yes_im_sure),
                    onClick = onConfirmRemove,
                    modifier = Modifier.padding(top = MMFDimensions.contentPaddingSmall),
                )
            }
        }

        // maxValue is 0 when the content fits, so the indicator appears only for overflowing
        // content. This guard also keeps VerticalScrollIndicator from dividing by zero.
        if (scrollState.maxValue > 0) {
            VerticalScrollIndicator(
                state = scrollState,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .padding(
                        horizontal = MMFDimensions.contentMargin4,
                        vertical = MMFDimensions.contentPadding,
                    ),
            )
        }
    }
}

/**
 * Draws a rounded track of fixed width with a thumb of fixed height. The thumb's vertical offset
 * follows the scroll position.
 */
@Composable
private fun VerticalScrollIndicator(
    state: ScrollState,
    modifier: Modifier = Modifier,
) {
    // The track is drawn lighter and more transparent than the thumb, so the thumb stands out
    // against it.
    val trackAlpha = 0.65f
    val thumbAlpha = 0.85f

    BoxWithConstraints(
        modifier = modifier
            .width(MMFDimensions.contentMargin4)
            .background(
                color = MMFColors.gray300.copy(alpha = trackAlpha),
                shape = RoundedCornerShape(MMFDimensions.contentMargin4),
            ),
    ) {
        // Scroll progress in 0..1. For example, value 150 of maxValue 300 gives 0.5, so the thumb
        // travels half of the free track. The caller draws this only when
        // maxValue > 0, so the division never sees zero.
        val progress = (state.value.toFloat() / state.maxValue).coerceIn(0f, 1f)
        // The thumb height is fixed and does not shrink as the content grows.
        val thumbHeight = MMFDimensions.contentMargin40
        // The thumb moves from the top of the track down to its bottom edge
        val travel = (maxHeight - thumbHeight).coerceAtLeast(0.dp) * progress

        // The thumb is offset downward by travel. For example, a 400dp track with a 40dp thumb at
        // progress 0.5 gives (400 - 40) * 0.5 = 180dp. If the track is shorter than the thumb,
        // travel stays 0.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(thumbHeight)
                .offset(y = travel)
                .background(
                    color = MMFColors.gray700.copy(alpha = thumbAlpha),
                    shape = RoundedCornerShape(MMFDimensions.contentMargin4),
                ),
        )
    }
}

/**
 * A centered column with a heading, the given message in red and a button wired to onRetry.
 */
@Composable
private fun ErrorContent(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(MMFDimensions.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.error_loading),
            style = MaterialTheme.typography.titleMedium,
        )

        Text(
            text = message,
            style = MaterialTheme.typography.bodyMedium,
            color = MMFColors.red,
            modifier = Modifier.padding(top = MMFDimensions.contentPaddingSmall),
        )

        DestructiveButton(
            text = stringResource(R.string.retry),
            onClick = onRetry,
            modifier = Modifier.padding(top = MMFDimensions.contentPadding),
        )
    }
}

@PreviewLightDark
@Composable
private fun RemoveConsentsProcessingPreview() {
    MMFTheme {
        RemoveConsentsContent(
            isProcessing = true,
            onConfirmRemove = {},
            onExportDataHelp = {},
            onContactSupport = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun RemoveConsentsDarkPreview() {
    MMFTheme {
        RemoveConsentsContent(
            isProcessing = false,
            onConfirmRemove = {},
            onExportDataHelp = {},
            onContactSupport = {},
        )
    }
}

/**
 * Passes the same arguments as the preview above, so it shows the idle layout with the confirm
 * button.
 */
@PreviewLightDark
@Composable
private fun RemoveConsentsPreview() {
    MMFTheme {
        RemoveConsentsContent(
            isProcessing = false,
            onConfirmRemove = {},
            onExportDataHelp = {},
            onContactSupport = {},
        )
    }
}
