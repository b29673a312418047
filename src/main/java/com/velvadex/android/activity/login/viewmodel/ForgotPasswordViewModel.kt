/*
 * Validates an email address and asks the login repository to send a password reset. Progress and
 * outcome are published through a LiveData of ForgotPasswordState. resetPassword rejects empty or
 * malformed input at once without a request. Otherwise it starts a coroutine that checks
 * connectivity, posts IN_FLIGHT, calls the repository and maps the outcome or exception to a final
 * state, sending analytics along the way. clearResetPasswordState posts null, returning the state
 * to its starting value.
 */
package com.velvadex.android.activity.login.viewmodel

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.login.LoginRepository
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.Precondition
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    @BaseApplicationQualifier
    private val application: BaseApplication,
    private val analytics: AnalyticsManager
) : BaseViewModel() {

    /**
     * Starts as null, so observers see no state until a reset is attempted, and again after
     * clearResetPasswordState.
     */
    private val mutableResetPasswordState = MutableLiveData<ForgotPasswordState>(null)
    val resetPasswordState = mutableResetPasswordState as LiveData<ForgotPasswordState>

    /**
     * Public and mutable, so callers can replace the pattern that resetPassword checks addresses
     * against.
     */
    var emailPattern: Pattern = Patterns.EMAIL_ADDRESS

    fun clearResetPasswordState() {
        mutableResetPasswordState.postValue(null)
    }

    fun resetPassword(email: String?, resetPasswordUrl: String) {
        // If the email is blank, don't attempt to make a request and instead update the state so that
        // the right view can be shown to the user
        if (email.isNullOrEmpty()) {
            analytics.trackResetPasswordAttempted("blank_email", ANALYTICS_KEY_EMAIL)
            mutableResetPasswordState.postValue(ForgotPasswordState.INVALID_EMAIL)
            return
        }
        if (!emailPattern.matcher(email).matches()) {
            analytics.trackResetPasswordAttempted("invalid_email", ANALYTICS_KEY_EMAIL)
            mutableResetPasswordState.postValue(ForgotPasswordState.INVALID_EMAIL)
            return
        }

        viewModelScope.launch {
            // Stays null when there is no result to report; true or false picks the analytics
            // label sent after the try.
            var resetPasswordSuccess: Boolean? = null
            var state = ForgotPasswordState.COMPLETE

            try {
                // If this throws, IN_FLIGHT is never posted and control goes straight to the
                // catch.
                Precondition.isConnected(application)
                mutableResetPasswordState.postValue(ForgotPasswordState.IN_FLIGHT)
                loginRepository.resetPassword(email, resetPasswordUrl)
                resetPasswordSuccess = true
            } catch (e: Exception) {
                MmfLogger.error(ForgotPasswordViewModel::class.java, "Error resetting password", e)
                // Connectivity failures map to NO_NETWORK; anything else counts as a failed attempt
                if (e is UaException &&
                    (e.code == UaException.Code.NOT_CONNECTED || e.code == UaException.Code.TRANSIT_ERROR)
                ) {
                    state = ForgotPasswordState.NO_NETWORK
                } else {
                    resetPasswordSuccess = false
                    // A failed request still ends as COMPLETE, the same state a success produces;
                    // only resetPasswordSuccess tells them apart, and only for analytics.
                    state = ForgotPasswordState.COMPLETE
                }
            }

            // Analytics are only sent when the attempt produced a result, not for network errors
            if (resetPasswordSuccess != null) {
                val strReagSuccessStatus = if (resetPasswordSuccess == true) "success" else "other"
                analytics.trackResetPasswordAttempted(strReagSuccessStatus, ANALYTICS_KEY_EMAIL)
            }

            // Posted last on every path through the coroutine, replacing IN_FLIGHT when it was
            // set; postValue delivers it to observers on the main thread.
            mutableResetPasswordState.postValue(state)
        }
    }

    companion object {
        private const val ANALYTICS_KEY_EMAIL = "forgot_password"
    }
}
