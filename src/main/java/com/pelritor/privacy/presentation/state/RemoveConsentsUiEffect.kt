/*
 * One-off actions for the remove-consents flow: messages to show, navigation targets and a signal
 * that removal finished.
 */
package com.pelritor.privacy.presentation.state

sealed class RemoveConsentsUiEffect {
    data class ShowToast(val message: String) : RemoveConsentsUiEffect()
    /**
     * Carries ready text, unlike the main screen's resource-id error.
     */
    data class ShowError(val message: String) : RemoveConsentsUiEffect()
    data object NavigateBack : RemoveConsentsUiEffect()
    data object NavigateToDeleteAccount : RemoveConsentsUiEffect()
    data object ConsentsRemoved : RemoveConsentsUiEffect()
    data object NavigateToContactSupport : RemoveConsentsUiEffect()
    data object NavigateToExportDataHelp : RemoveConsentsUiEffect()
}
