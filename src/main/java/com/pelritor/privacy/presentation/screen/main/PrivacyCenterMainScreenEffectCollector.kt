/*
 * Turns each screen effect into one action: a navigation callback, a logout or a snackbar. Each
 * effect is first logged at debug level by its class name, then dispatched in a when over the
 * effect type. Effects that carry a string resource are resolved through the given Context before
 * they are shown.
 */
package com.pelritor.privacy.presentation.screen.main

import android.content.Context

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.velvadex.core.logging.FeatureLogger
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiEffect

import kotlinx.coroutines.flow.FlowCollector

/**
 * All behaviour comes from the injected callbacks, snackbar host and Context; the class keeps no
 * state of its own between effects.
 */
internal class PrivacyCenterMainScreenEffectCollector(
    private val featureLogger: FeatureLogger,
    private val onNavigateBack: () -> Unit,
    private val onNavigateToDataConsents: (Boolean, Boolean, String?) -> Unit,
    private val onNavigateToPrivacyChoices: () -> Unit,
    private val onContactSupport: () -> Unit,
    private val onDeleteAccount: () -> Unit,
    private val onLogOut: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : FlowCollector<PrivacyCenterMainUiEffect> {
    /**
     * Snackbar branches suspend in showSnackbar until that snackbar is dismissed, so a flow
     * collected with this collector delivers its next effect only afterwards, while navigation
     * branches return at once. Errors stay up with SnackbarDuration.Long, while both toast effects
     * use the default duration.
     */
    override suspend fun emit(value: PrivacyCenterMainUiEffect) {
        featureLogger.debug("PrivacyCenterMainScreen", "Received effect: ${value::class.simpleName}")
        // A plain consent visit passes false, false and no previous country; a region change
        // passes whether terms of service are needed, true and the previous country ISO.
        when (value) {
            is PrivacyCenterMainUiEffect.NavigateBack -> onNavigateBack()
            is PrivacyCenterMainUiEffect.NavigateToDataConsents ->
                onNavigateToDataConsents(
                    false,
                    false,
                    null
                )
            is PrivacyCenterMainUiEffect.NavigateToDataConsentsForRegionChange ->
                onNavigateToDataConsents(
                    value.needsTos,
                    true,
                    value.previousIsoCode
                )
            is PrivacyCenterMainUiEffect.NavigateToPrivacyChoices -> onNavigateToPrivacyChoices()
            is PrivacyCenterMainUiEffect.NavigateToContactSupport -> onContactSupport()
            is PrivacyCenterMainUiEffect.NavigateToDeleteAccount -> onDeleteAccount()
            is PrivacyCenterMainUiEffect.LogOut -> onLogOut()
            is PrivacyCenterMainUiEffect.ShowToast ->
                snackbarHostState.showSnackbar(value.message)
            is PrivacyCenterMainUiEffect.ShowToastRes ->
                snackbarHostState.showSnackbar(context.getString(value.messageResId))
            is PrivacyCenterMainUiEffect.ShowErrorRes ->
                snackbarHostState.showSnackbar(
                    context.getString(value.messageResId),
                    duration = SnackbarDuration.Long
                )
        }
    }
}
