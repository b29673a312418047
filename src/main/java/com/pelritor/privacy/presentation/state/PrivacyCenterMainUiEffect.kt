package com.pelritor.privacy.presentation.state

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * One-shot effects of the privacy center's main screen.
 */
@Immutable
sealed class PrivacyCenterMainUiEffect {
    data object NavigateBack : PrivacyCenterMainUiEffect()

    data object NavigateToDataConsents : PrivacyCenterMainUiEffect()

    data class NavigateToDataConsentsForRegionChange(
        val needsTos: Boolean,
        val previousIsoCode: String?
    ) : PrivacyCenterMainUiEffect()

    data object NavigateToPrivacyChoices : PrivacyCenterMainUiEffect()

    data object NavigateToContactSupport : PrivacyCenterMainUiEffect()

    data object NavigateToDeleteAccount : PrivacyCenterMainUiEffect()

    data object LogOut : PrivacyCenterMainUiEffect()

    data class ShowToast(val message: String) : PrivacyCenterMainUiEffect()

    data class ShowToastRes(@param:StringRes val messageResId: Int) : PrivacyCenterMainUiEffect()

    data class ShowErrorRes(@param:StringRes val messageResId: Int) : PrivacyCenterMainUiEffect()
}
