package io.uacf.thumbprint.ui.internal.email

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fennora.core.util.Tuple2
import io.uacf.core.api.UacfApiException
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.identity.sdk.UacfUserIdentitySdk
import io.uacf.identity.sdk.UacfVerifierIdentitySdk
import io.uacf.identity.sdk.model.UacfUser
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes.CurrentVerificationStatus
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes.UserHasPendingEmail
import io.uacf.thumbprint.ui.internal.base.BaseViewModel
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The change-email screen's state: validates the new and retyped addresses as they are typed,
 * and sends the change through the verifier identity SDK.
 */
internal class EmailViewModel(
    application: Application,
    clientEventsCallback: UacfClientEventsCallback?
) : BaseViewModel(application, clientEventsCallback) {

    enum class ChangeEmailState {
        LOADING, SUCCESS, MAXIMUM_ATTEMPTS_EXCEEDED_ERROR, CHANGE_TO_CURRENT_ERROR, ERROR
    }

    private val initParams =
        (UacfThumbprintUiSdkManager.getInstance() as UacfThumbprintUiSdkImpl).initParams
    private val userIdentitySdk: UacfUserIdentitySdk = initParams.userIdentitySdk
    private val verifierIdentitySdk: UacfVerifierIdentitySdk = initParams.verifierIdentitySdk

    /** The address waiting for verification after a change succeeded. */
    val pendingEmail = MutableLiveData<String>()

    private val currentState = MutableLiveData<ChangeEmailState>()
    private val isNewEmailValidEvent = MutableLiveData<Tuple2<Boolean, Boolean>>()
    private val isRetypedEmailValidEvent = MutableLiveData<Boolean>()
    private val changeEmailEnabled = MutableLiveData<Boolean>()

    private var newEmail = ""
    private var retypeEmail = ""

    fun observeCurrentState(owner: LifecycleOwner, observer: (ChangeEmailState?) -> Unit) =
        currentState.observe(owner) { observer(it) }

    fun observeIsNewEmailValidEvent(owner: LifecycleOwner, observer: (Tuple2<Boolean, Boolean>?) -> Unit) =
        isNewEmailValidEvent.observe(owner) { observer(it) }

    fun observeIsRetypedEmailValidEvent(owner: LifecycleOwner, observer: (Boolean?) -> Unit) =
        isRetypedEmailValidEvent.observe(owner) { observer(it) }

    fun observeChangeEmailEnabled(owner: LifecycleOwner, observer: (Boolean?) -> Unit) =
        changeEmailEnabled.observe(owner) { observer(it) }

    /**
     * [finishedEditing] is true when the field lost focus: an invalid address is only marked
     * then, a valid one as soon as it is typed.
     */
    fun setNewEmail(email: String, finishedEditing: Boolean) {
        newEmail = email.trim()
        val valid = isValidEmail(newEmail)
        isNewEmailValidEvent.value = Tuple2(valid, valid || finishedEditing)
        if (retypeEmail.isNotEmpty()) {
            isRetypedEmailValidEvent.value = retypeEmail == newEmail
        }
        updateChangeEmailEnabled()
    }

    fun setRetypeEmail(email: String) {
        retypeEmail = email.trim()
        isRetypedEmailValidEvent.value = retypeEmail == newEmail
        updateChangeEmailEnabled()
    }

    /**
     * Sends the change unless the new address is the user's current one; the state goes to
     * LOADING, then SUCCESS or the error the identity service answered.
     */
    fun changeEmailClicked() {
        val email = newEmail
        if (email.equals(userIdentitySdk.cachedUser?.primaryEmail, ignoreCase = true)) {
            currentState.value = ChangeEmailState.CHANGE_TO_CURRENT_ERROR
            return
        }
        currentState.value = ChangeEmailState.LOADING
        viewModelScope.launch {
            currentState.value = withContext(Dispatchers.IO) {
                try {
                    verifierIdentitySdk.changeEmail(email)
                    ChangeEmailState.SUCCESS
                } catch (e: UacfApiException) {
                    if (e.statusCode == HTTP_TOO_MANY_REQUESTS) {
                        ChangeEmailState.MAXIMUM_ATTEMPTS_EXCEEDED_ERROR
                    } else {
                        ChangeEmailState.ERROR
                    }
                }
            }
            if (currentState.value == ChangeEmailState.SUCCESS) {
                pendingEmail.value = email
            }
        }
    }

    fun getCurrentVerificationStatus(): CurrentVerificationStatus =
        if (userIdentitySdk.cachedUser?.profileEmails?.isEmailVerified == true) {
            CurrentVerificationStatus.VERIFIED
        } else {
            CurrentVerificationStatus.UNVERIFIED
        }

    /** A pending email is one set here after a change, or an unverified non-primary address of the user. */
    fun doesUserHavePendingEmail(): UserHasPendingEmail =
        if (!pendingEmail.value.isNullOrEmpty() || hasUnverifiedSecondaryEmail(userIdentitySdk.cachedUser)) {
            UserHasPendingEmail.YES
        } else {
            UserHasPendingEmail.NO
        }

    fun reportChangeEmailScreenViewedEvent(
        launchingScreenName: String?,
        verificationStatus: CurrentVerificationStatus,
        userHasPendingEmail: UserHasPendingEmail,
        durationMs: Long
    ) {
        reportEvent(
            CHANGE_EMAIL_SCREEN_VIEWED,
            ThumbprintAnalyticsAttributes.ChangeEmailScreenViewed(
                launchingScreenName, verificationStatus, userHasPendingEmail, durationMs
            )
        )
    }

    private fun updateChangeEmailEnabled() {
        changeEmailEnabled.value = isValidEmail(newEmail) && retypeEmail == newEmail
    }

    private fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    private fun hasUnverifiedSecondaryEmail(user: UacfUser?): Boolean =
        user?.profileEmails?.emails?.any { !it.primary && !it.verified } == true

    companion object {
        const val CHANGE_EMAIL_SCREEN_VIEWED = "unipro_change_email_screen_viewed"
        private const val HTTP_TOO_MANY_REQUESTS = 429
    }
}
