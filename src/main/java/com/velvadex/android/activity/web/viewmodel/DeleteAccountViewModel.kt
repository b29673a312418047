package com.velvadex.android.activity.web.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The account deletion page's view model: once the page has deleted the account, its logout link
 * signs the member out of the app.
 */
@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    fun logout() {
        viewModelScope.launch(dispatcherProvider.io()) {
            authenticationManager.onLogout()
        }
    }
}
