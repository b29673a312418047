/*
 * Renders a data-consent screen in Compose: a top app bar, a scrolling list of consent checkboxes
 * with learn-more links and policy rows, and a bottom bar whose button accepts or saves. All
 * displayed data comes from DataConsentsViewModel's uiState, and each user action is sent back to
 * it as a DataConsentsUiEvent rather than handled here. One-off effects from uiEffect go to
 * DataConsentsScreenEffectCollector, which is given the navigation callbacks, the snackbar host
 * and the context. The screen first reports its flow flags to the view model, and the resulting
 * Success state's flowMode and isForcedConsentFlow choose the headings, the button label, the
 * warning text and which top-bar icon appears.
 */
package com.pelritor.privacy.presentation.screen.consents

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.presentation.R
import com.pelritor.privacy.presentation.state.DataConsentsFlowMode
import com.pelritor.privacy.presentation.state.DataConsentsUiEffect
import com.pelritor.privacy.presentation.state.DataConsentsUiEvent
import com.pelritor.privacy.presentation.state.DataConsentsUiState
import com.pelritor.privacy.presentation.viewmodel.DataConsentsViewModel
import com.fennora.baselayer.compose.component.button.PrimaryButton
import com.fennora.baselayer.compose.component.listitem.NavigationRow
import com.fennora.baselayer.compose.theme.MMFColors
import com.fennora.baselayer.compose.theme.MMFDimensions
import com.fennora.baselayer.compose.theme.MMFTheme

/**
 * OptIn is needed because TopAppBar is experimental Material3 API. The boolean flags reach the
 * view model only through OnFlowModeResolved; the layout below reads flowMode and
 * isForcedConsentFlow from the state and never these parameters directly.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DataConsentsScreen(
    viewModel: DataConsentsViewModel,
    isFirstTime: Boolean,
    requiresConsentUpdate: Boolean,
    previousCountryIso: String? = null,
    isSignupFlow: Boolean = false,
    forceEditModeFromMain: Boolean = false,
    isPreRecordInterruptFlow: Boolean = false,
    onNavigateToRemoveConsents: () -> Unit,
    onNavigateBack: () -> Unit,
    onConsentsAccepted: () -> Unit = {},
    onOpenLearnMore: (String) -> Unit = {}
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState keeps its last value while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The app's display label is read from the package manager once per context and is used as the
    // format argument of the EditConsents description string.
    val appName = remember(context) { context.applicationInfo.loadLabel(context.packageManager).toString() }
    // Remembered so it survives recomposition; the same instance goes to the effect collector and
    // to SnackbarHost, so any snackbar shown through it appears in this scaffold.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on all six flags, so OnFlowModeResolved is sent on first composition and again
    // whenever any flag changes, while a recomposition with unchanged flags sends nothing. The
    // arguments are positional and must stay in the order OnFlowModeResolved declares.
    LaunchedEffect(isFirstTime, requiresConsentUpdate, previousCountryIso, isSignupFlow, forceEditModeFromMain, isPreRecordInterruptFlow) {
        viewModel.onEvent(
            DataConsentsUiEvent.OnFlowModeResolved(
                isFirstTime,
                requiresConsentUpdate,
                previousCountryIso,
                isSignupFlow,
                forceEditModeFromMain,
                isPreRecordInterruptFlow
            )
        )
    }

    // Keyed on Unit, so collection starts once and lasts as long as the screen is composed. The
    // collector is built from the callbacks and context of the first composition; different
    // lambdas passed in later recompositions do not replace them.
    LaunchedEffect(Unit) {
        viewModel.uiEffect.collect(
            DataConsentsScreenEffectCollector(
                onNavigateBack,
                onNavigateToRemoveConsents,
                onOpenLearnMore,
                onConsentsAccepted,
                snackbarHostState,
                context,
            )
        )
    }

    // Null for Loading and Error, so the top bar and bottom bar take their non-Success branches in
    // those states.
    val success = uiState as? DataConsentsUiState.Success

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    if (success?.isForcedConsentFlow != true) {
                        // Back is shown unless the flow is forced: with success null, null != true
                        // holds, so Loading and Error show back, and only Success with
                        // isForcedConsentFlow = true hides it. The tap goes through the view model
                        // as OnBackClicked instead of calling onNavigateBack directly.
                        IconButton(onClick = { viewModel.onEvent(DataConsentsUiEvent.OnBackClicked) }) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                        }
                    }
                },
                actions = {
                    if (success?.isForcedConsentFlow == true) {
                        // The inverse test: help appears only for Success with isForcedConsentFlow
                        // = true, so Success shows exactly one of back or help, and Loading or
                        // Error show only back.
                        IconButton(onClick = { viewModel.onEvent(DataConsentsUiEvent.OnHelpClicked) }) {
                            Icon(imageVector = Icons.Filled.Info, contentDescription = stringResource(R.string.help))
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface
                )
            )
        },
        bottomBar = {
            if (success != null) {
                // The bottom bar exists only in Success. isEditMode comes from the same flowMode,
                // so EditConsents gives the warning line and a SAVE label, while any other mode
                // gives ACCEPT with no warning.
                BottomBar(
                    canAccept = success.canAccept,
                    isSaving = success.isSaving,
                    flowMode = success.flowMode,
                    isEditMode = success.flowMode == DataConsentsFlowMode.EditConsents,
                    onAccept = { viewModel.onEvent(DataConsentsUiEvent.OnAcceptClicked) }
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = Color.White,
        contentWindowInsets = WindowInsets.navigationBars
    ) { paddingValues ->
        when (val state = uiState) {
            is DataConsentsUiState.Loading -> {
                // paddingValues keeps the centred spinner clear of the top bar and the navigation
                // bar insets.
                Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            is DataConsentsUiState.Error -> {
                // The Error state carries a string resource id, which is resolved to text here.
                ErrorContent(
                    message = stringResource(state.messageResId),
                    onRetry = { },
                    modifier = Modifier.padding(paddingValues)
                )
            }
            is DataConsentsUiState.Success -> {
                // Toggles become OnConsentChanged(id, checked) and learn-more taps become
                // OnLearnMoreClicked(id). The screen never changes a consent itself, so a box
                // flips only when the view model publishes a new Success with an updated
                // isGranted.
                ConsentsContent(
                    success = state,
                    appName = appName,
                    onConsentChanged = { id, checked -> viewModel.onEvent(DataConsentsUiEvent.OnConsentChanged(id, checked)) },
                    onLearnMore = { id -> viewModel.onEvent(DataConsentsUiEvent.OnLearnMoreClicked(id)) },
                    onPrivacyPolicy = { viewModel.onEvent(DataConsentsUiEvent.OnPrivacyPolicyClicked) },
                    onTermsOfUse = { viewModel.onEvent(DataConsentsUiEvent.OnTermsOfUseClicked) },
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }
    }
}

/**
 * Lays out the heading for the flow mode, then one ConsentCheckboxItem per consent in list order,
 * then the privacy-policy and terms rows, all in one scrolling column. An empty consents list
 * leaves only the headings and the policy rows.
 */
@Composable
private fun ConsentsContent(
    success: DataConsentsUiState.Success,
    appName: String,
    onConsentChanged: (String, Boolean) -> Unit,
    onLearnMore: (String) -> Unit,
    onPrivacyPolicy: () -> Unit,
    onTermsOfUse: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The caller's scaffold padding sits outside the scroll, so the
    // scrolling area stays below the top bar. The contentPadding added after verticalScroll is
    // inside the scrolled content and moves with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = MMFDimensions.contentPadding, vertical = MMFDimensions.contentPadding),
        verticalArrangement = Arrangement.spacedBy(MMFDimensions.contentMargin24),
        horizontalAlignment = Alignment.Start
    ) {
        // EditConsents shows the keep-data-safe heading and a description that includes the app
        // name, and RequiredConsents shows the first-time heading and the general description.
        when (success.flowMode) {
            DataConsentsFlowMode.EditConsents -> {
                Text(
                    text = stringResource(R.string.keep_data_safe_title),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface
                )
                Text(
                    text = stringResource(R.string.keep_data_safe_description, appName),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            DataConsentsFlowMode.RequiredConsents -> {
                Text(
                    text = stringResource(R.string.data_consents_first_time_description),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface
                )
                Text(
                    text = stringResource(R.string.data_consents_description),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }

        success.consents.forEach { item ->
            ConsentCheckboxItem(
                consentId = item.consentId,
                title = item.title,
                text = item.consentText,
                checked = item.isGranted,
                onToggle = { checked -> onConsentChanged(item.consentId, checked) },
                onLearnMore = { onLearnMore(item.consentId) },
                learnMoreLabel = stringResource(R.string.learn_more)
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(MMFDimensions.contentMargin4),
            horizontalAlignment = Alignment.Start
        ) {
            // Both rows only forward taps to the view model's privacy-policy and terms events.
            NavigationRow(text = stringResource(R.string.privacy_policy), onClick = onPrivacyPolicy)
            NavigationRow(text = stringResource(R.string.terms_of_use), onClick = onTermsOfUse)
        }
    }
}

/**
 * The checked value is hoisted: the item keeps no state of its own and only reports the wanted new
 * value through onToggle.
 */
@Composable
private fun ConsentCheckboxItem(
    consentId: String,
    title: String,
    text: String,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    onLearnMore: () -> Unit,
    learnMoreLabel: String
) {
    // The suffix gives readable test tags for ids with spaces or punctuation: "Marketing-Emails"
    // becomes "marketing_emails" and "Ads 2" becomes "ads_2". Ids that differ only in replaced
    // characters, such as "a-b" and "a b", produce identical tags.
    val idSuffix = consentId.sanitizedForAccessibilityIdentifier()
    Column {
        // Tapping anywhere on the row sends the inverse of the current checked value.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onToggle(!checked) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // onCheckedChange ignores the value Checkbox passes and sends !checked, as the row
            // does. A tap on the box itself is consumed by the checkbox and not also by the row's
            // clickable, so one tap sends one toggle.
            Checkbox(
                checked = checked,
                onCheckedChange = { onToggle(!checked) },
                modifier = Modifier
                    .padding(end = MMFDimensions.contentPaddingSmall)
                    .testTag("consents_button_checkmark_$idSuffix"),
                colors = CheckboxDefaults.colors(
                    checkedColor = MMFColors.black,
                    uncheckedColor = MMFColors.foregroundTertiary,
                    checkmarkColor = MMFColors.white
                )
            )
            // weight(1f) gives the text column the width left after the checkbox, so long titles
            // and texts wrap instead of running past the edge.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onSurface
                )
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.padding(top = MMFDimensions.contentMargin4)
                )
                // This link sits inside the toggling row but has its own clickable, so a tap on it
                // opens learn more without toggling the consent.
                Row(
                    modifier = Modifier
                        .padding(top = MMFDimensions.contentPaddingSmall)
                        .fillMaxWidth()
                        .clickable(onClick = onLearnMore)
                        .testTag("consents_button_learn_more_$idSuffix"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = learnMoreLabel,
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    // The arrow has a null contentDescription, so screen readers announce only the
                    // label.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        }
    }
}

/**
 * Pads itself for the navigation bar, because the scaffold's contentWindowInsets reach only the
 * content slot and not the bottomBar slot.
 */
@Composable
private fun BottomBar(
    canAccept: Boolean,
    isSaving: Boolean,
    flowMode: DataConsentsFlowMode,
    isEditMode: Boolean,
    onAccept: () -> Unit
) {
    Surface(
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = MMFDimensions.elevationMedium
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(MMFDimensions.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The removal warning appears only in edit mode, above the button.
            if (isEditMode) {
                Text(
                    text = stringResource(R.string.remove_consents_warning),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(Modifier.height(MMFDimensions.contentPaddingSmall))
            }
            Box(contentAlignment = Alignment.Center) {
                // While isSaving is true the spinner replaces the button, so no second accept can
                // be sent until saving ends.
                if (isSaving) {
                    CircularProgressIndicator()
                } else {
                    // The label is uppercased at runtime, and the button stays disabled whenever
                    // canAccept is false, even when no save is running.
                    PrimaryButton(
                        text = stringResource(
                            if (flowMode == DataConsentsFlowMode.EditConsents) R.string.save
                            else R.string.accept
                        ).uppercase(),
                        onClick = onAccept,
                        enabled = canAccept
                    )
                }
            }
        }
    }
}

/**
 * Shows a generic error title, then the state's message in the error colour, then a retry button
 * wired to onRetry.
 */
@Composable
private fun ErrorContent(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(MMFDimensions.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.error_loading),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = message,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.error,
            modifier = Modifier.padding(top = MMFDimensions.contentPaddingSmall)
        )
        PrimaryButton(
            text = stringResource(R.string.retry),
            onClick = onRetry,
            modifier = Modifier.padding(top = MMFDimensions.contentPadding)
        )
    }
}

/**
 * Renders ConsentsContent alone, without scaffold or bottom bar, for one unchecked consent in
 * RequiredConsents mode; every other Success field takes its default.
 */
@Preview
@Composable
private fun DataConsentsFirstTimePreview() {
    MMFTheme {
        ConsentsContent(
            success = DataConsentsUiState.Success(
                flowMode = DataConsentsFlowMode.RequiredConsents,
                consents = listOf(
                    ConsentStatus(
                        consentId = "sample_consent",
                        title = "Sample consent",
                        consentText = "Sample consent description",
                        isGranted = false
                    )
                )
            ),
            appName = "Sample App",
            onConsentChanged = { _, _ -> },
            onLearnMore = {},
            onPrivacyPolicy = {},
            onTermsOfUse = {}
        )
    }
}

// Keeps a-z, 0-9 and '_' and replaces every other character with '_'.
private fun String.sanitizedForAccessibilityIdentifier(): String =
    lowercase().map { char ->
        if (char in 'a'..'z' || char in '0'..'9' || char == '_') char else '_'
    }.joinToString("")
