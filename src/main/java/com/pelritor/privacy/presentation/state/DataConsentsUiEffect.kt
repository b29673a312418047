package com.pelritor.privacy.presentation.state

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * One-time side effects for DataConsentsScreen.
 *
 * Effects represent actions that should happen once and are not part of persistent UI state.
 */
@Immutable
sealed class DataConsentsUiEffect {
    /**
     * Navigate back to previous screen.
     */
    data object NavigateBack : DataConsentsUiEffect()

    /**
     * Navigate to the remove consents screen.
     */
    data object NavigateToRemoveConsents : DataConsentsUiEffect()

    /**
     * Navigate to Learn More web page with specified URL and title.
     */
    data class NavigateToLearnMore(val url: String, val title: String) : DataConsentsUiEffect()

    /**
     * Show a toast message.
     */
    data class ShowToast(val message: String) : DataConsentsUiEffect()

    /**
     * Show an error message.
     */
    data class ShowError(val message: String) : DataConsentsUiEffect()

    /**
     * Show an error message from string resource.
     */
    data class ShowErrorRes(@param:StringRes val messageResId: Int) : DataConsentsUiEffect()

    /**
     * Consent acceptance has been processed.
     */
    data object ConsentsAccepted : DataConsentsUiEffect()
}
