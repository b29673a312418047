/*
 * Renders the privacy center screen from the view model's UI state: a centered spinner while
 * loading, an error panel, or a scrolling list with the country selector and navigation rows. Taps
 * are not handled here; each becomes a PrivacyCenterMainUiEvent passed to viewModel.onEvent.
 * Navigation and snackbars come back as one-shot effects, which
 * PrivacyCenterMainScreenEffectCollector handles using callbacks and the snackbar host passed in
 * from this screen. A country change takes three steps: a locally shown picker, a selection event
 * to the view model, then a confirmation dialog driven by the Success state until the user
 * confirms or cancels.
 */
package com.pelritor.privacy.presentation.screen.main

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.model.PrivacySettings
import com.pelritor.privacy.presentation.R
import com.pelritor.workout.photos.presentation.logging.LocalFeatureLogger
import com.pelritor.privacy.presentation.mapper.CountryMapper
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiEffect
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiEvent
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiState
import com.pelritor.privacy.presentation.viewmodel.PrivacyCenterMainViewModel
import com.fennora.baselayer.compose.component.button.PrimaryButton
import com.fennora.baselayer.compose.component.button.SecondaryButton
import com.fennora.baselayer.compose.theme.MMFDimensions
import com.fennora.baselayer.compose.theme.MMFTheme

/**
 * Log tag shared by every logger call in this file, so this screen's messages can be filtered
 * together.
 */
private const val TAG = "PrivacyCenterMainScreen"

/**
 * Entry composable for the screen. The effect collector is built once, on the first composition,
 * because its LaunchedEffect is keyed on Unit. If a caller later passes different lambdas, the
 * collector keeps the ones captured at the start.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivacyCenterMainScreen(
    viewModel: PrivacyCenterMainViewModel,
    onNavigateToDataConsents: (isFirstTime: Boolean, requiresConsentUpdate: Boolean, previousCountryIso: String?) -> Unit,
    onNavigateBack: () -> Unit,
    onFinish: () -> Unit = {},
    onNavigateToPrivacyPolicy: () -> Unit = {},
    onNavigateToPrivacyChoices: () -> Unit = {},
    onLogOut: () -> Unit = {},
    onContactSupport: () -> Unit = {},
    onDeleteAccount: () -> Unit = {},
) {
    val context = LocalContext.current
    val logger = LocalFeatureLogger.current
    // collectAsStateWithLifecycle collects uiState only while the lifecycle is at least STARTED,
    // so rendering pauses while the screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so the snackbar queue survives recomposition. The same instance goes to the
    // Scaffold's SnackbarHost and to the effect collector, so snackbars shown by effects appear in
    // this Scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    // Picker visibility lives only in this composable and never reaches the view model. It uses
    // remember, not rememberSaveable, so it resets to false when the activity is recreated.
    var showCountryPicker by remember { mutableStateOf(false) }

    // Log state changes with detailed information
    LaunchedEffect(state) {
        // The effect is keyed on state, so it runs again whenever uiState emits a value not equal
        // to the previous one; identical re-emissions are not logged twice.
        logger.debug(TAG, "UI State changed to: ${state::class.simpleName}")
        // Only Success and Error get detailed logs. Loading and any other state fall into the
        // empty else branch.
        when (val currentState = state) {
            is PrivacyCenterMainUiState.Success ->
                logger.debug(
                    TAG,
                    "Success state: country=${currentState.privacySettings.countryRegion.code}, consents=${currentState.privacySettings.consents.size}, availableCountries=${currentState.availableCountries.size}",
                )
            is PrivacyCenterMainUiState.Error ->
                logger.error(TAG, "Error state: ${currentState.messageResId}")
            else -> {}
        }
    }

    // Collect UI effects (snackbar, navigation)
    LaunchedEffect(Unit) {
        logger.debug(TAG, "Starting to collect UI effects")
        // collect suspends for as long as this effect is active. It returns only if the flow
        // completes or the screen leaves composition, so code placed after it in this block would
        // not run while the screen is shown.
        viewModel.uiEffect.collect(
            PrivacyCenterMainScreenEffectCollector(
                logger,
                onNavigateBack,
                onNavigateToDataConsents,
                onNavigateToPrivacyChoices,
                onContactSupport,
                onDeleteAccount,
                onLogOut,
                snackbarHostState,
                context,
            ),
        )
    }

    // Runs on every recomposition of this function, not only on state changes, so it can log
    // several times for a single state.
    logger.debug(TAG, "PrivacyCenterMainScreen composing with state: ${state::class.simpleName}")
    // contentWindowInsets is limited to the navigation bars, so innerPadding covers the top app
    // bar and the navigation bar. Each branch below applies innerPadding to its root so content is
    // not drawn under either.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.privacy_center)) },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            logger.debug(TAG, "Back button clicked")
                            viewModel.onEvent(PrivacyCenterMainUiEvent.OnBackClicked)
                        },
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_back),
                            contentDescription = stringResource(R.string.back),
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        containerColor = Color.White,
        contentWindowInsets = WindowInsets.navigationBars,
    ) { innerPadding ->
        when (val currentState = state) {
            is PrivacyCenterMainUiState.Loading -> {
                // This is logged on each recomposition while loading, not once per Loading state.
                logger.debug(TAG, "Rendering Loading state")
                Box(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
            is PrivacyCenterMainUiState.Error -> {
                logger.error(TAG, "Rendering Error state: ${currentState.messageResId}")
                // The message text comes from the state's string resource id and is shown under a
                // generic error title.
                ErrorContent(
                    message = stringResource(currentState.messageResId),
                    onRetry = {},
                    modifier = Modifier.padding(innerPadding),
                )
            }
            is PrivacyCenterMainUiState.Success -> {
                logger.debug(TAG, "Rendering Success state with ${currentState.availableCountries.size} countries")
                // Every row tap is first logged and then forwarded as an event. The country row is
                // different: after sending OnCountryPickerOpened, it also sets showCountryPicker,
                // so the picker opens without waiting for the view model.
                SuccessContent(
                    state = currentState,
                    onCountryClick = {
                        logger.debug(TAG, "Country selector clicked")
                        viewModel.onEvent(PrivacyCenterMainUiEvent.OnCountryPickerOpened)
                        showCountryPicker = true
                    },
                    onDataConsentsClick = {
                        logger.debug(TAG, "Data Consents clicked")
                        viewModel.onEvent(PrivacyCenterMainUiEvent.OnDataConsentsClicked)
                    },
                    onPrivacyChoicesClick = {
                        logger.debug(TAG, "Your Privacy Choices clicked")
                        viewModel.onEvent(PrivacyCenterMainUiEvent.OnPrivacyChoicesClicked)
                    },
                    onPrivacyPolicyClick = {
                        logger.debug(TAG, "Privacy Policy clicked")
                        viewModel.onEvent(PrivacyCenterMainUiEvent.OnPrivacyPolicyClicked)
                    },
                    onTermsOfUseClick = {
                        logger.debug(TAG, "Terms of Use clicked")
                        viewModel.onEvent(PrivacyCenterMainUiEvent.OnTermsOfUseClicked)
                    },
                    modifier = Modifier.padding(innerPadding),
                )

                // The picker lives inside the Success branch. If the state leaves Success while
                // showCountryPicker is true, the dialog disappears but the flag stays set, so the
                // picker shows again when Success returns.
                if (showCountryPicker) {
                    // A selection closes the picker first, then sends OnCountryRegionSelected. The
                    // picker never changes the country itself; whether to ask for confirmation is
                    // up to the view model.
                    CountryPickerDialog(
                        countries = currentState.availableCountries,
                        selectedCountry = currentState.privacySettings.countryRegion,
                        onCountrySelected = { selectedRegion ->
                            showCountryPicker = false
                            viewModel.onEvent(PrivacyCenterMainUiEvent.OnCountryRegionSelected(selectedRegion))
                        },
                        onDismissRequest = {
                            showCountryPicker = false
                        },
                    )
                }

                // This dialog is driven entirely by state. Closing it needs the view model to
                // clear showCountryChangeDialog after a confirm or cancel event; no local flag
                // hides it.
                if (currentState.showCountryChangeDialog) {
                    // pendingCountryRegion may be null, and then the dialog leaves out the line
                    // naming the new country.
                    CountryChangeConfirmationDialog(
                        newCountryRegion = currentState.pendingCountryRegion,
                        isUpdating = currentState.isUpdatingCountry,
                        onConfirm = { viewModel.onEvent(PrivacyCenterMainUiEvent.OnCountryChangeConfirmed) },
                        onDismiss = { viewModel.onEvent(PrivacyCenterMainUiEvent.OnCountryChangeCancelled) },
                    )
                }
            }
        }
    }
}

/**
 * Lays out the success list in this order: description, country card, then navigation rows. It
 * reads only the given state and reports taps through the callbacks.
 */
@Composable
private fun SuccessContent(
    state: PrivacyCenterMainUiState.Success,
    onCountryClick: () -> Unit,
    onDataConsentsClick: () -> Unit,
    onPrivacyChoicesClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The app's label is read from the package manager once per context and inserted as the format
    // argument of the description string.
    val appName = remember(context) { context.applicationInfo.loadLabel(context.packageManager).toString() }
    val description = stringResource(R.string.privacy_center_description, appName)
    val countryRegionLabel = stringResource(R.string.country_region_label)
    val selectCountry = stringResource(R.string.select_country)
    val dataConsents = stringResource(R.string.data_consents)
    val yourPrivacyChoices = stringResource(R.string.your_privacy_choices)
    val privacyPolicy = stringResource(R.string.privacy_policy)
    val termsOfUse = stringResource(R.string.terms_of_use)

    // Vertical content padding goes on the list, so the first and last items are inset without
    // adding spacer items.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = MMFDimensions.contentMargin),
    ) {
        item {
            Text(
                text = description,
                modifier =
                    Modifier.padding(
                        horizontal = MMFDimensions.contentPadding,
                        vertical = MMFDimensions.contentPaddingSmall,
                    ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        item {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = MMFDimensions.contentPadding,
                            vertical = MMFDimensions.contentPaddingSmall,
                        ),
            ) {
                Text(
                    text = countryRegionLabel,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall,
                )
                // clickable comes after the top padding in the modifier chain, so the padding
                // above the card is not part of the tap target.
                OutlinedCard(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = MMFDimensions.contentPaddingSmall)
                            .testTag("privacy_center_row_country_region")
                            .clickable(onClick = onCountryClick),
                ) {
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = MMFDimensions.contentPadding,
                                    vertical = MMFDimensions.contentPadding12,
                                ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The country name is looked up by its code through CountryMapper, which
                        // returns a string resource id. The text therefore follows the device
                        // locale, not a stored name.
                        Text(
                            text =
                                stringResource(
                                    CountryMapper.getStringResourceId(state.privacySettings.countryRegion.code),
                                ),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        Icon(
                            imageVector = Icons.Default.ArrowDropDown,
                            contentDescription = selectCountry,
                        )
                    }
                }
            }
        }

        // The row order is fixed. Data consents appears only when hasConsents is true, Your
        // privacy choices only when showPrivacyChoicesRow is true, and Privacy policy and Terms of
        // use always appear. For example, with hasConsents false and showPrivacyChoicesRow true,
        // there are three rows: choices, policy, terms.
        val navItems =
            buildList {
                if (state.hasConsents) {
                    add(NavItem(title = dataConsents, onClick = onDataConsentsClick, testTag = "privacy_center_row_data_consents"))
                }
                if (state.showPrivacyChoicesRow) {
                    add(
                        NavItem(
                            title = yourPrivacyChoices,
                            onClick = onPrivacyChoicesClick,
                            testTag = "privacy_center_row_your_privacy_choices",
                        ),
                    )
                }
                add(NavItem(title = privacyPolicy, onClick = onPrivacyPolicyClick, testTag = "privacy_center_row_privacy_policy"))
                add(NavItem(title = termsOfUse, onClick = onTermsOfUseClick, testTag = "privacy_center_row_terms_of_use"))
            }
        // No key is given, so these rows are identified by position. Adding or removing an
        // optional row shifts the identity of the rows after it.
        items(navItems) { item ->
            NavItemRow(item = item)
        }
    }
}

/**
 * Modal list of countries with the current one marked. A tap on a row or its radio button reports
 * that country. Cancel and an outside tap both call onDismissRequest and select nothing.
 */
@Composable
private fun CountryPickerDialog(
    countries: List<CountryRegion>,
    selectedCountry: CountryRegion,
    onCountrySelected: (CountryRegion) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The dialog leaves composition when it closes, so each opening starts with a new list state
    // at the top before the scroll below.
    val listState = rememberLazyListState()
    val initialIndex =
        remember(countries, selectedCountry.code) {
            // Matching is by code rather than object equality. The result is -1 when the selected
            // code is not in countries.
            countries.indexOfFirst { it.code == selectedCountry.code }
        }
    // Scroll so the current country is visible when the picker opens
    LaunchedEffect(countries, selectedCountry.code) {
        // Example: if the selected country is third in the list, initialIndex is 2 and
        // scrollToItem(2) puts it at the top of the visible list. With -1, no scroll happens and
        // the list stays at the first item.
        if (initialIndex >= 0) {
            listState.scrollToItem(initialIndex)
        }
    }
    // The confirm slot holds only a cancel button. Selection happens by tapping a row, not through
    // a dialog button.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onDismissRequest) {
                Text(text = stringResource(R.string.cancel))
            }
        },
        title = {
            Text(text = stringResource(R.string.select_country))
        },
        text = {
            MMFTheme {
                // The height is capped at 400dp, so a long country list scrolls inside the dialog
                // instead of growing past the screen.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .heightIn(max = 400.dp)
                            .testTag("privacy_center_dialog_country_picker"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    LazyColumn(
                        state = listState,
                    ) {
                        // Country codes are used as lazy list keys. Compose rejects duplicate
                        // keys, so every code in countries must be unique.
                        items(countries, key = { it.code }) { country ->
                            Row(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .clickable { onCountrySelected(country) }
                                        .padding(vertical = MMFDimensions.contentPaddingSmall),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The radio button and the row share the same handler, so tapping
                                // either one reports the same country.
                                RadioButton(
                                    selected = country.code == selectedCountry.code,
                                    onClick = { onCountrySelected(country) },
                                )
                                Text(text = stringResource(CountryMapper.getStringResourceId(country.code)))
                            }
                        }
                    }
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * Asks the user to confirm a pending country change. While isUpdating is true, the buttons are
 * replaced by a spinner, so only dismissal by an outside tap or back remains, and it still calls
 * onDismiss.
 */
@Composable
private fun CountryChangeConfirmationDialog(
    newCountryRegion: CountryRegion?,
    isUpdating: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(text = stringResource(R.string.confirm_country_change_title))
        },
        text = {
            val raw = stringResource(R.string.confirm_country_change_message)
            // Strip leftover paragraph tags and collapse runs of blank lines
            val html =
                remember(raw) {
                    // FROM_HTML_MODE_LEGACY parses the resource as HTML, and toString drops the
                    // styling spans, leaving plain text. For example, "A\n \n\nB" becomes "A\n\nB"
                    // after the second replace. The surrounding remember is keyed on raw, so
                    // parsing runs again only when the resource text changes, such as after a
                    // locale change.
                    HtmlCompat
                        .fromHtml(raw, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        .toString()
                        .replace(Regex("<\\s*/?p\\d*\\s*>"), "")
                        .replace(Regex("\\n\\s*\\n+"), "\n\n")
                        .trim()
                }
            Column(horizontalAlignment = Alignment.Start) {
                // The processed message is shown first, followed by the fixed warning text.
                Text(
                    text = html,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(MMFDimensions.contentPaddingSmall))
                Text(
                    text = stringResource(R.string.country_change_warning),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                newCountryRegion?.let {
                    // The new country's name is resolved through CountryMapper, the same way as on
                    // the main screen's country card, and inserted into the new_country format
                    // string.
                    val displayName = stringResource(CountryMapper.getStringResourceId(it.code))
                    Spacer(modifier = Modifier.height(MMFDimensions.contentPaddingSmall))
                    Text(
                        text = stringResource(R.string.new_country, displayName),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        },
        confirmButton = {
            if (isUpdating) {
                // The spinner takes the confirm button's place while the update runs, so confirm
                // cannot be sent twice.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                PrimaryButton(text = stringResource(R.string.confirm), onClick = onConfirm)
            }
        },
        dismissButton = {
            if (!isUpdating) {
                // Cancel is hidden during an update, leaving the dialog with only the spinner.
                SecondaryButton(text = stringResource(R.string.cancel), onClick = onDismiss)
            }
        },
        containerColor = Color.White,
    )
}

/**
 * Centered error panel with a fixed title, the given message in the error color, and a retry
 * button that calls onRetry.
 */
@Composable
private fun ErrorContent(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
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
            modifier = Modifier.padding(top = MMFDimensions.contentPaddingSmall),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The button does nothing beyond calling onRetry. Any retry behavior depends entirely on
        // the lambda passed in.
        PrimaryButton(
            text = stringResource(R.string.retry),
            onClick = onRetry,
            modifier = Modifier.padding(top = MMFDimensions.contentPadding),
        )
    }
}

/**
 * The previews render SuccessContent directly instead of the full screen, so no view model is
 * needed. They build one CountryRegion per CountryCode entry and select the first.
 */
@Preview(showBackground = true)
@Composable
private fun PrivacyCenterMainScreenPreview() {
    MMFTheme {
        val countries = CountryCode.entries.map { CountryRegion(code = it) }
        SuccessContent(
            state =
                PrivacyCenterMainUiState.Success(
                    privacySettings = PrivacySettings(countryRegion = countries.first(), consents = emptyList()),
                    availableCountries = countries,
                ),
            onCountryClick = {},
            onDataConsentsClick = {},
            onPrivacyChoicesClick = {},
            onPrivacyPolicyClick = {},
            onTermsOfUseClick = {},
        )
    }
}

/**
 * Same content as the light preview, rendered in night mode to check the colors.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PrivacyCenterMainScreenDarkPreview() {
    MMFTheme {
        val countries = CountryCode.entries.map { CountryRegion(code = it) }
        SuccessContent(
            state =
                PrivacyCenterMainUiState.Success(
                    privacySettings = PrivacySettings(countryRegion = countries.first(), consents = emptyList()),
                    availableCountries = countries,
                ),
            onCountryClick = {},
            onDataConsentsClick = {},
            onPrivacyChoicesClick = {},
            onPrivacyPolicyClick = {},
            onTermsOfUseClick = {},
        )
    }
}

/**
 * hasConsents is true, so the data consents row appears above the other rows.
 */
@Preview(showBackground = true)
@Composable
private fun PrivacyCenterMainScreenConsentsRequiredPreview() {
    MMFTheme {
        val countries = CountryCode.entries.map { CountryRegion(code = it) }
        SuccessContent(
            state =
                PrivacyCenterMainUiState.Success(
                    privacySettings = PrivacySettings(countryRegion = countries.first(), consents = emptyList()),
                    availableCountries = countries,
                    hasConsents = true,
                ),
            onCountryClick = {},
            onDataConsentsClick = {},
            onPrivacyChoicesClick = {},
            onPrivacyPolicyClick = {},
            onTermsOfUseClick = {},
        )
    }
}

/**
 * hasConsents is false, so the list shows only the rows that need no consents.
 */
@Preview(showBackground = true)
@Composable
private fun PrivacyCenterMainScreenNoConsentsPreview() {
    MMFTheme {
        val countries = CountryCode.entries.map { CountryRegion(code = it) }
        SuccessContent(
            state =
                PrivacyCenterMainUiState.Success(
                    privacySettings = PrivacySettings(countryRegion = countries.first(), consents = emptyList()),
                    availableCountries = countries,
                    hasConsents = false,
                ),
            onCountryClick = {},
            onDataConsentsClick = {},
            onPrivacyChoicesClick = {},
            onPrivacyPolicyClick = {},
            onTermsOfUseClick = {},
        )
    }
}

/**
 * The first country is selected, so its radio button is checked and no scroll moves the list.
 */
@Preview(showBackground = true)
@Composable
private fun CountryPickerDialogPreview() {
    MMFTheme {
        val countries = CountryCode.entries.map { CountryRegion(code = it) }
        CountryPickerDialog(
            countries = countries,
            selectedCountry = countries.first(),
            onCountrySelected = {},
            onDismissRequest = {},
        )
    }
}

/**
 * Shows the dialog in its idle state with confirm and cancel visible, naming the first CountryCode
 * entry as the new country.
 */
@Preview(showBackground = true)
@Composable
private fun CountryChangeConfirmationDialogPreview() {
    MMFTheme {
        CountryChangeConfirmationDialog(
            newCountryRegion = CountryRegion(code = CountryCode.entries.first()),
            isUpdating = false,
            onConfirm = {},
            onDismiss = {},
        )
    }
}

/**
 * Uses the Danish locale to check how the HTML-processed message and warning render in that
 * translation.
 */
@Preview(showBackground = true, locale = "da")
@Composable
private fun CountryChangeConfirmationDialogPreview_da() {
    MMFTheme {
        CountryChangeConfirmationDialog(
            newCountryRegion = CountryRegion(code = CountryCode.entries.first()),
            isUpdating = false,
            onConfirm = {},
            onDismiss = {},
        )
    }
}

/**
 * Uses a literal message instead of a resource to show the error layout.
 */
@Preview(showBackground = true)
@Composable
private fun ErrorContentPreview() {
    MMFTheme {
        ErrorContent(
            message = "Something went wrong",
            onRetry = {},
        )
    }
}
