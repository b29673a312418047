/*
 * Renders a debug screen that lists rollouts from the manager, shows each one's remote data and
 * effective variant, and lets a tester pick a variant to apply as a local override or clear it.
 * The screen keeps the rollout list in Compose state and refreshes it only through explicit reload
 * calls after each action: remote fetch, clear all, apply and clear. Each card keeps its own
 * unapplied picker choice, which resets whenever that rollout's override, effective variant or
 * supported list changes. The preview functions at the end render sample cards in light and dark
 * themes.
 */
package io.uacf.rollouts.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvadex.android.rollout.RolloutDisplayState
import com.velvadex.android.rollout.RolloutManager
import io.uacf.rollouts.R
import io.uacf.rollouts.sdk.UacfVariantSdk
import kotlinx.coroutines.launch

/**
 * Debug screen listing every displayable rollout with its remote state and local override.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RolloutsDevToolScreen(
    manager: RolloutManager,
    sdk: UacfVariantSdk,
    onBack: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The list is read from the manager once and kept in remembered state. It does not observe the
    // manager, so every action that changes overrides or remote data must call reload(), or the
    // cards will show stale values.
    var rollouts by remember { mutableStateOf(manager.getDisplayableRollouts()) }
    var isRefreshing by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }

    // Replacing the state value with a freshly read list triggers recomposition of the LazyColumn,
    // and the changed cards then re-key their picker state.
    fun reload() {
        rollouts = manager.getDisplayableRollouts()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.rollouts_dev_tool_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(id = R.string.rollouts_dev_tool_back)
                        )
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            scope.launch {
                                // This is set before the suspending fetch so the refresh button
                                // (enabled = !isRefreshing) stays disabled for the whole round
                                // trip, which stops repeated taps from starting overlapping
                                // fetches.
                                isRefreshing = true
                                try {
                                    // If the fetch throws, reload and the snackbar are skipped and
                                    // only the finally block runs.
                                    sdk.fetchVariants()
                                    reload()
                                    // showSnackbar suspends until the snackbar is dismissed or
                                    // times out, and the finally block runs after it. The refresh
                                    // button therefore stays disabled while the confirmation is on
                                    // screen, not just during the fetch.
                                    snackbarHostState.showSnackbar(
                                        context.getString(R.string.rollouts_dev_tool_refreshed)
                                    )
                                } finally {
                                    // This sits in finally so a failed or cancelled fetch cannot
                                    // leave the refresh button disabled for good.
                                    isRefreshing = false
                                }
                            }
                        },
                        enabled = !isRefreshing
                    ) {
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = stringResource(id = R.string.rollouts_dev_tool_refresh)
                        )
                    }
                    TextButton(
                        onClick = {
                            manager.clearAllOverrides()
                            reload()
                        }
                    ) {
                        Text(text = stringResource(id = R.string.rollouts_dev_tool_clear_all))
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items are keyed by rolloutName so each card's remembered picker state follows its
            // rollout across reloads and reorders. Names must be unique, because LazyColumn
            // rejects duplicate keys. Both callbacks write through the manager and then reload so
            // the card reflects the new override.
            items(rollouts, key = { it.rolloutName }) { rollout ->
                RolloutCard(
                    state = rollout,
                    onApply = { variant ->
                        manager.setOverride(rollout.rolloutName, variant)
                        reload()
                    },
                    onClear = {
                        manager.clearOverride(rollout.rolloutName)
                        reload()
                    }
                )
            }
        }
    }
}

/**
 * Detail card for one rollout. Shows remote info, current effective variant, and a dropdown
 * picker over `state.supportedVariants` paired with Apply/Clear buttons.
 */
@Composable
private fun RolloutCard(
    state: RolloutDisplayState,
    onApply: (variant: String) -> Unit,
    onClear: () -> Unit
) {
    // The menu's open state is local to each card, so opening one card's picker does not affect
    // the others.
    var pickerExpanded by remember { mutableStateOf(false) }
    // The preferred start value is the override, then the effective variant, kept only if it
    // appears in supportedVariants; otherwise the first supported variant is used, or an empty
    // string when there are none. For example, override null, effective "treatment" and supported
    // ["control","treatment"] give "treatment", while override "treatment" with an empty list
    // gives "".
    val initialSelection = (state.overrideVariant ?: state.effectiveVariant)
        .takeIf { it in state.supportedVariants }
        ?: state.supportedVariants.firstOrNull().orEmpty()
    // The state is keyed on these three fields, so a reload that changes any of them discards an
    // unapplied pick and restarts from initialSelection. Changes to other fields, such as
    // rolloutVersion, keep the user's pick. initialSelection is recomputed on every composition
    // but only read when a key changes.
    val selectedVariant = remember(state.overrideVariant, state.effectiveVariant, state.supportedVariants) {
        mutableStateOf(initialSelection)
    }

    Card(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = state.rolloutName, style = MaterialTheme.typography.titleMedium)

            // When the rollout is absent from remote, only a warning line appears in place of the
            // remote details.
            if (!state.isPresentInRemote) {
                Text(
                    text = stringResource(id = R.string.rollouts_dev_tool_remote_missing),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            } else {
                // A null rolloutVersion or variantIndex prints "-", and a null trackEvent prints
                // false. For example, version "abc123", index 1 and track true render "(vabc123,
                // idx=1, track=true)".
                Text(
                    text = "${stringResource(id = R.string.rollouts_dev_tool_remote_variant)}: " +
                        "${state.remoteVariant} " +
                        "(v${state.rolloutVersion ?: "-"}, idx=${state.variantIndex ?: "-"}, " +
                        "track=${state.trackEvent ?: false})",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // The primary color marks that the effective variant comes from a local override
            // rather than from remote.
            Text(
                text = "${stringResource(id = R.string.rollouts_dev_tool_effective_variant)}: ${state.effectiveVariant}",
                color = if (state.overrideVariant != null) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )

            // Variant picker: read-only outlined button + dropdown anchored to it, offering
            // every variant from `state.supportedVariants`.
            Text(
                text = stringResource(id = R.string.rollouts_dev_tool_override_label),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )

            // The Box wraps the button and the menu so the DropdownMenu is positioned relative to
            // the picker button.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // The button is disabled when there are no supported variants, so the menu cannot
                // open empty.
                OutlinedButton(
                    onClick = { pickerExpanded = true },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.supportedVariants.isNotEmpty()
                ) {
                    Text(
                        text = selectedVariant.value,
                        modifier = Modifier.weight(1f)
                    )
                    Icon(
                        imageVector = Icons.Default.ArrowDropDown,
                        contentDescription = stringResource(id = R.string.rollouts_dev_tool_override_pick)
                    )
                }
                // Choosing an item only updates the card-local selection and closes the menu. The
                // manager is not touched until Apply is pressed.
                DropdownMenu(
                    expanded = pickerExpanded,
                    onDismissRequest = { pickerExpanded = false }
                ) {
                    state.supportedVariants.forEach { option ->
                        DropdownMenuItem(
                            text = { Text(text = option) },
                            onClick = {
                                selectedVariant.value = option
                                pickerExpanded = false
                            },
                            trailingIcon = {
                                if (option == selectedVariant.value) {
                                    // The check mark follows the current pick, which may differ
                                    // from the override actually applied.
                                    Icon(imageVector = Icons.Default.Check, contentDescription = null)
                                }
                            }
                        )
                    }
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Apply requires the pick to be a supported variant that differs from the active
                // override. With override "isexp" and "isexp" selected, the button is disabled;
                // choosing "control" enables it. With an empty supported list the pick is "",
                // which is not in the list, so Apply stays disabled.
                Button(
                    onClick = { onApply(selectedVariant.value) },
                    enabled = selectedVariant.value in state.supportedVariants &&
                        selectedVariant.value != state.overrideVariant
                ) {
                    Text(text = stringResource(id = R.string.rollouts_dev_tool_override_apply))
                }
                // Clear is enabled only while an override exists. The screen's onClear removes it
                // through the manager and reloads.
                OutlinedButton(
                    onClick = onClear,
                    enabled = state.overrideVariant != null
                ) {
                    Text(text = stringResource(id = R.string.rollouts_dev_tool_override_clear))
                }
            }
        }
    }
}

// region Previews

@Preview(name = "Card - Light - Present", showBackground = true)
@Composable
private fun PreviewCardPresent() {
    // The first card has no override, so Apply starts disabled because the pick "treatment" is
    // supported and differs from the null override only until checked. The second card's override
    // equals its pick, so Apply starts disabled and the effective text uses the primary color.
    MaterialTheme {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            RolloutCard(
                state = RolloutDisplayState(
                    rolloutName = "checkout_flow_v2",
                    isPresentInRemote = true,
                    remoteIsMain = false,
                    remoteVariant = "treatment",
                    rolloutVersion = "abc123",
                    variantIndex = 1,
                    trackEvent = true,
                    overrideVariant = null,
                    effectiveVariant = "treatment",
                    supportedVariants = listOf("control", "treatment"),
                ),
                onApply = {},
                onClear = {}
            )
            RolloutCard(
                state = RolloutDisplayState(
                    rolloutName = "share_ui_redesign",
                    isPresentInRemote = true,
                    remoteIsMain = true,
                    remoteVariant = "control",
                    rolloutVersion = "def456",
                    variantIndex = 0,
                    trackEvent = true,
                    overrideVariant = "isexp",
                    effectiveVariant = "isexp",
                    supportedVariants = listOf("isexp", "control", "variant_b", "variant_c"),
                ),
                onApply = {},
                onClear = {}
            )
        }
    }
}

@Preview(name = "Card - Light - Missing remote with override", showBackground = true)
@Composable
private fun PreviewCardMissingWithOverride() {
    MaterialTheme {
        // With no supported variants and an override set, this card shows the missing-remote
        // warning, a disabled picker and a disabled Apply, while Clear stays enabled.
        RolloutCard(
            state = RolloutDisplayState(
                rolloutName = "old_feature_flag",
                isPresentInRemote = false,
                remoteIsMain = null,
                remoteVariant = null,
                rolloutVersion = null,
                variantIndex = null,
                trackEvent = null,
                overrideVariant = "treatment",
                effectiveVariant = "treatment",
                supportedVariants = emptyList(),
            ),
            onApply = {},
            onClear = {}
        )
    }
}

@Preview(name = "Card - Dark", showBackground = true)
@Composable
private fun PreviewCardDark() {
    // The state matches the first present card so the dark color scheme can be compared directly
    // with the light one.
    MaterialTheme(colorScheme = darkColorScheme()) {
        RolloutCard(
            state = RolloutDisplayState(
                rolloutName = "checkout_flow_v2",
                isPresentInRemote = true,
                remoteIsMain = false,
                remoteVariant = "treatment",
                rolloutVersion = "abc123",
                variantIndex = 1,
                trackEvent = true,
                overrideVariant = null,
                effectiveVariant = "treatment",
                supportedVariants = listOf("control", "treatment"),
            ),
            onApply = {},
            onClear = {}
        )
    }
}

// endregion
