/*
 * Shows a dialog where the user picks a minimum and a maximum distance from the view model's
 * available filter values, using two wheel pickers. RouteFilterDialog collects the view model's
 * state and effects, and gets the unit label from a formatter resolved through a Hilt entry point.
 * It hands both to RouteFilterDialogContent, which keeps its own picker indices until Apply is
 * pressed. At that point it sends MinChanged, MaxChanged and ApplyClicked in that order. An Apply
 * effect from the view model then reaches onApply, and FilterPickerColumn wraps a platform
 * NumberPicker whose values are indices into the option list.
 */
package com.pelritor.routes.presentation.screen

import android.view.ContextThemeWrapper
import android.widget.NumberPicker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.di.RoutesPresentationEntryPoint
import com.pelritor.routes.presentation.state.RouteFiltersEffect
import com.pelritor.routes.presentation.state.RouteFiltersEvent
import com.pelritor.routes.presentation.state.RouteFiltersState
import com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel
import com.fennora.baselayer.compose.theme.MMFColors
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.EntryPointAccessors
import java.util.Arrays

@Composable
fun RouteFilterDialog(
    onApply: (RouteFilter) -> Unit,
    onDismiss: () -> Unit,
    viewModel: RouteFiltersViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The entry point is remembered per context, so the application-level lookup runs once rather
    // than on every recomposition.
    val entryPoint = remember(context) {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            RoutesPresentationEntryPoint::class.java,
        )
    }
    val formatter = remember(entryPoint) { entryPoint.routeDistanceFormatter() }
    val units = formatter.units()

    // Keyed on Unit, this starts a single collector that lives as long as the dialog stays in
    // composition. Apply effects go to onApply and Dismiss effects go to onDismiss.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is RouteFiltersEffect.Apply -> onApply(effect.filter)
                RouteFiltersEffect.Dismiss -> onDismiss()
            }
        }
    }

    // Cancel and outside taps call onDismiss directly without going through the view model. Apply,
    // in contrast, goes through events.
    RouteFilterDialogContent(
        state = uiState,
        units = units,
        onMinChanged = { value -> viewModel.onEvent(RouteFiltersEvent.MinChanged(value)) },
        onMaxChanged = { value -> viewModel.onEvent(RouteFiltersEvent.MaxChanged(value)) },
        onApply = { viewModel.onEvent(RouteFiltersEvent.ApplyClicked) },
        onDismiss = onDismiss,
    )
}

/**
 * Renders the content with a default RouteFiltersState and a fixed unit label inside the app
 * theme.
 */
@Composable
private fun RouteFilterDialogContentPreview() {
    MMFTheme {
        RouteFilterDialogContent(
            state = RouteFiltersState(),
            units = "mi",
            onMinChanged = {},
            onMaxChanged = {},
            onApply = {},
            onDismiss = {},
        )
    }
}

@Composable
fun RouteFilterDialogContent(
    state: RouteFiltersState,
    units: String,
    onMinChanged: (Int) -> Unit,
    onMaxChanged: (Int) -> Unit,
    onApply: () -> Unit,
    onDismiss: () -> Unit,
) {
    val options = state.availableFilters
    // This is floored at 1 so that the min wheel (0..lastIndex-1) and the max wheel (1..lastIndex)
    // each have a non-empty range. For options [5, 10, 25, 50], lastIndex is 3, so the min wheel
    // covers indices 0..2 and the max wheel covers 1..3.
    val lastIndex = (options.size - 1).coerceAtLeast(1)
    // Keyed on the state value and the options, so a new state resets the local selection. A value
    // missing from the options falls back to index 0, and a match on the last option is pulled
    // back one step. For example, min 50 in [5, 10, 25, 50] gives index 3, which is clamped to 2.
    val minIndex = remember(state.minDistance, options) {
        mutableIntStateOf(options.indexOf(state.minDistance).takeIf { it >= 0 }?.coerceAtMost(lastIndex - 1) ?: 0)
    }
    val maxIndex = remember(state.maxDistance, options) {
        // A missing value falls back to the last index, and a match at index 0 is raised to 1, so
        // max never selects the first option.
        mutableIntStateOf(options.indexOf(state.maxDistance).takeIf { it >= 0 }?.coerceAtLeast(1) ?: lastIndex)
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    val minVal = options.getOrNull(minIndex.intValue) ?: return@TextButton
                    val maxVal = options.getOrNull(maxIndex.intValue) ?: return@TextButton
                    // Keep the range ordered and non-empty before reporting it.
                    val (normalizedMin, normalizedMax) = when {
                        // Equal bounds widen the upper bound by one unit, so 10 and 10 are
                        // reported as 10 and 11. Both values are sent before onApply so the view
                        // model holds the full range when ApplyClicked arrives.
                        minVal == maxVal -> minVal to (maxVal + 1)
                        // A reversed pair is swapped, so min 25 with max 10 is reported as 10 to
                        // 25.
                        minVal > maxVal -> maxVal to minVal
                        else -> minVal to maxVal
                    }
                    onMinChanged(normalizedMin)
                    onMaxChanged(normalizedMax)
                    onApply()
                },
                colors = ButtonDefaults.textButtonColors(
                    contentColor = MMFColors.black,
                ),
            ) {
                Text(stringResource(R.string.route_filter_apply))
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = MMFColors.black,
                ),
            ) {
                Text(stringResource(R.string.route_filter_cancel))
            }
        },
        title = { Text(stringResource(R.string.route_filter_title)) },
        text = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When the min selection reaches or passes the max, the max is pushed one index
                // above it, capped at lastIndex. With max at index 2, moving min to 2 moves max to
                // 3.
                FilterPickerColumn(
                    modifier = Modifier.weight(1f),
                    label = units,
                    options = options,
                    fromIndex = 0,
                    toIndex = lastIndex - 1,
                    selectedIndex = minIndex.intValue,
                    onValueChange = { newMin ->
                        minIndex.intValue = newMin
                        if (newMin >= maxIndex.intValue) {
                            maxIndex.intValue = (newMin + 1).coerceAtMost(lastIndex)
                        }
                    },
                )
                Text(
                    text = stringResource(R.string.route_filter_to),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MMFColors.foregroundPrimary,
                )
                // This mirrors the min column. When max drops to or below min, min is pulled one
                // index below it, floored at 0.
                FilterPickerColumn(
                    modifier = Modifier.weight(1f),
                    label = units,
                    options = options,
                    fromIndex = 1,
                    toIndex = lastIndex,
                    selectedIndex = maxIndex.intValue,
                    onValueChange = { newMax ->
                        maxIndex.intValue = newMax
                        if (newMax <= minIndex.intValue) {
                            minIndex.intValue = (newMax - 1).coerceAtLeast(0)
                        }
                    },
                )
            }
        },
        containerColor = MMFColors.midground,
        titleContentColor = MMFColors.black,
        textContentColor = MMFColors.foregroundPrimary,
    )
}

/**
 * Works in option indices from fromIndex to toIndex, not in distances. The picker shows each index
 * as the label of the option at that index and reports a selected index back through
 * onValueChange.
 */
@Composable
private fun FilterPickerColumn(
    modifier: Modifier,
    label: String,
    options: List<Int>,
    fromIndex: Int,
    toIndex: Int,
    selectedIndex: Int,
    onValueChange: (Int) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Labels are only rebuilt when the options or the index range change.
        val labels = remember(options, fromIndex, toIndex) {
            // One label is built per index in the range, matching the size the picker's
            // displayedValues needs. An index beyond the options gets an empty label. For example,
            // with a single option the max wheel covers index 1, which has no option.
            Array(toIndex - fromIndex + 1) { i -> options.getOrNull(fromIndex + i)?.toString() ?: "" }
        }
        // The listener is attached once in the factory. Reading through this updated state lets it
        // call the latest onValueChange instead of the one captured at creation.
        val currentOnValueChange by rememberUpdatedState(onValueChange)

        AndroidView(
            factory = { ctx ->
                val styledCtx = ContextThemeWrapper(ctx, R.style.RouteFilterNumberPicker)
                NumberPicker(styledCtx).apply {
                    minValue = fromIndex
                    maxValue = toIndex
                    displayedValues = labels
                    value = selectedIndex.coerceIn(fromIndex, toIndex)
                    // Wrapping is turned off, so scrolling stops at the first and last option
                    // instead of cycling from one end to the other.
                    wrapSelectorWheel = false
                    // newVal is an index within fromIndex..toIndex, not a distance value.
                    setOnValueChangedListener { _, _, newVal ->
                        currentOnValueChange(newVal)
                    }
                }
            },
            update = { picker ->
                // Only replace displayedValues when their content differs, then sync the range
                // and the selection.
                if (!Arrays.equals(picker.displayedValues, labels)) {
                    picker.displayedValues = labels
                }
                picker.minValue = fromIndex
                picker.maxValue = toIndex
                val coerced = selectedIndex.coerceIn(fromIndex, toIndex)
                if (picker.value != coerced) {
                    picker.value = coerced
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )
        // The unit label under each wheel comes from the distance formatter in the stateful
        // dialog.
        Text(
            text = label,
            style = MaterialTheme.typography.labelMedium,
            color = MMFColors.foregroundPrimary,
        )
    }
}
