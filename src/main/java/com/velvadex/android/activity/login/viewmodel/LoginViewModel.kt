/*
 * Drives sign-in. validateCredsAndLogin checks for blank fields and either posts a validation
 * state or calls login, which posts IN_FLIGHT and runs the repository call in a coroutine. A
 * throwing or unsuccessful call goes through handleError, which maps the exception to a
 * LoginState. A result carrying reconcileUser is turned into a UserModel and posted on the
 * separate reconcileUser LiveData; otherwise SUCCESS is posted. loginCount is shared by login and
 * handleError and decides which wrong-password state is shown.
 */
package com.velvadex.android.activity.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.login.LoginRepository
import com.velvadex.android.activity.login.UserModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.auth.login.UserLoginResult
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.user.UserDataEmitter
import com.ua.zenvenix.UaException
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val repo: LoginRepository,
    private val analyticsManager: AnalyticsManager,
    private val userDataEmitter: UserDataEmitter
)  : BaseViewModel()  {

    private val mutableLoginResult = MutableLiveData<LoginState>()
    val loginResult = mutableLoginResult as LiveData<LoginState>

    private val mutableReconcileUser = MutableLiveData<ReconcileUser>()
    val reconcileUser = mutableReconcileUser as LiveData<ReconcileUser>


    /**
     * Incremented once per login call and never reset here, so it counts attempts over the life of
     * this ViewModel.
     */
    var loginCount: Int = 0;


    fun clearLoginState() {
        mutableLoginResult.postValue(null)
    }

    /**
     * e defaults to null; null or any non-UaException falls to the last branch and yields ERROR.
     * NOT_CONNECTED posts NO_INTERNET without analytics. NOT_AUTHENTICATED on the first attempt
     * (loginCount 1) gives RETYPE_CREDS, and on the second or later gives ERROR_CREDS.
     */
    fun handleError(e: Exception? = null, analyticsKey: String) {
        val state: LoginState
        if (e is UaException && e.code == UaException.Code.NOT_CONNECTED) {
            state = LoginState.NO_INTERNET
        } else if (e is UaException &&
            e.code == UaException.Code.NOT_AUTHENTICATED) {
            analyticsManager.trackLoginAttempted("incorrect_email_or_pw", ANALYTICS_KEY_EMAIL)

            state = if (loginCount == 1) {
                LoginState.RETYPE_CREDS
            } else {
                LoginState.ERROR_CREDS
            }
        } else {
            analyticsManager.trackLoginAttempted("network_error", ANALYTICS_KEY_EMAIL)

            state = LoginState.ERROR
        }
        mutableLoginResult.postValue(state)
    }

    fun login(username: String?=null, password: String?=null) {
        val analyticsKey = "login"

        // Posted before the coroutine starts so progress shows at once; on the reconcile path
        // loginResult is left at IN_FLIGHT.
        mutableLoginResult.postValue(LoginState.IN_FLIGHT)

        viewModelScope.launch {
            val result: UserLoginResult


            try {
                // Counted before the call, so the first attempt makes loginCount 1 even when
                // repo.login throws.
                loginCount++
                result = repo.login(username, password)
            } catch (e: Exception) {
                MmfLogger.error(LoginViewModel::class.java, "Error logging in", e)

                handleError(e, analyticsKey)
                return@launch
            }

            if (!result.isSuccess) {
                // The result's uaException may be null, in which case handleError posts ERROR.
                handleError(result.uaException, analyticsKey)
                return@launch
            } else if (result.reconcileUser != null){ // more user info is needed
                analyticsManager.trackLoginAttempted("more_info_required", analyticsKey)

                var user = UserModel()
                // The password comes from the caller's input, not from the result.
                user.password = password
                user.fName = result?.reconcileUser?.firstName
                user.lName = result?.reconcileUser?.lastName
                user.gender = result?.reconcileUser?.gender
                user.email = result?.reconcileUser?.email
                user.consentLocationISO = result?.reconcileLocationISO

                if (result?.reconcileUser?.birthdate != null) {
                    // Built with GregorianCalendar from the birthdate's year, month and dayOfMonth
                    // in that order; birthdate stays unset when the result has none.
                    user.birthdate = GregorianCalendar(result!!.reconcileUser!!.birthdate!!.year, result!!.reconcileUser!!.birthdate!!.month, result!!.reconcileUser!!.birthdate!!.dayOfMonth).time
                }
                mutableReconcileUser.postValue(ReconcileUser(user, result?.reconcileUser))
                return@launch
            } else {
                analyticsManager.trackLoginAttempted("success", ANALYTICS_KEY_EMAIL)

                mutableLoginResult.postValue(LoginState.SUCCESS)
            }
        }
    }

    /**
     * Blank means null or empty, so whitespace-only values pass and reach login. All blank reasons
     * are sent to analytics in one call.
     */
    fun validateCredsAndLogin( email: String?, password: String?){
        var invalidLoginArry = arrayListOf<String>()
        if (email.isNullOrEmpty()) {
            invalidLoginArry.add("blank_email")
        }
        if (password.isNullOrEmpty()) {
            invalidLoginArry.add("blank_pw")
        }
        if (invalidLoginArry.isNotEmpty()) {
            analyticsManager.trackLoginAttempted(invalidLoginArry, ANALYTICS_KEY_EMAIL)
            // Two entries can only mean both fields were blank; a single entry posts the state for
            // whichever field it names.
            if(invalidLoginArry.size == 2){
                mutableLoginResult.postValue(LoginState.BOTH_INVALID)
            } else if(invalidLoginArry.contains("blank_pw")) {
                mutableLoginResult.postValue(LoginState.INVALID_PASSWORD)
            }else if(invalidLoginArry.contains("blank_email")) {
                mutableLoginResult.postValue(LoginState.INVALID_EMAIL)
            }
        } else {
            login(email, password)
        }
    }
    companion object {
        private const val ANALYTICS_KEY_EMAIL = "native_login"
    }

}
