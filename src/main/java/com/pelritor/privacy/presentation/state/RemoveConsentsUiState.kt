/*
 * Screen phases: initial, confirming (isProcessing defaults to false) or an error with text.
 */
package com.pelritor.privacy.presentation.state

sealed class RemoveConsentsUiState {
    data object Initial : RemoveConsentsUiState()
    data class Confirming(val isProcessing: Boolean = false) : RemoveConsentsUiState()
    data class Error(val message: String) : RemoveConsentsUiState()
}
