/*
 * User actions on the remove-consents screen, all without data; the back, delete-account, support
 * and export-help clicks share names with navigation effects.
 */
package com.pelritor.privacy.presentation.state

sealed class RemoveConsentsUiEvent {
    data object OnConfirmRemoveClicked : RemoveConsentsUiEvent()
    data object OnCancelClicked : RemoveConsentsUiEvent()
    data object OnBackClicked : RemoveConsentsUiEvent()
    data object OnDeleteAccountClicked : RemoveConsentsUiEvent()
    data object OnContactSupportClicked : RemoveConsentsUiEvent()
    data object OnExportDataHelpClicked : RemoveConsentsUiEvent()
}
