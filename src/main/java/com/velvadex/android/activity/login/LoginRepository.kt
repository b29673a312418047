/*
 * Runs the login-screen work on the IO dispatcher: credential login, password reset, and age-gate
 * lookups and checks. Providers supply a new login process or task instance on each call. A
 * successful login with no reconcileUser registers for cloud messaging with location "LOGIN" and
 * then runs the shoe-home population task. Each suspend method stores its result inside
 * withContext and returns it after switching back.
 */
package com.velvadex.android.activity.login

import com.velvadex.android.auth.login.UserLoginProcess
import com.velvadex.android.auth.login.UserLoginResult
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.device.atlas.shoehome.PopulateShoeHomeTask
import com.velvadex.android.messaging.CloudMessagingRegisterTask
import com.velvadex.android.registration.AgeRequirementManager
import com.velvadex.android.registration.UserCreateProcessManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import io.uacf.consentservices.sdk.UacfAgeGateConsentLocation
import io.uacf.identity.sdk.UacfPasswordIdentitySdk
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.withContext

/**
 * Repository for the login flow.
 */
class LoginRepository @Inject constructor(
        private val dispatcherProvider: DispatcherProvider,
        private val passwordSdk: UacfPasswordIdentitySdk,
        private val userLoginProcess: Provider<UserLoginProcess>,
        private val gcmRegisterTaskProvider: Provider<CloudMessagingRegisterTask>,
        private val populateShoeHomeTaskProvider: Provider<PopulateShoeHomeTask>,
        val dataPrivacyConsentsManager: DataPrivacyConsentsManager,
        val userCreateProcessManager: UserCreateProcessManager,
        private val ageRequirementManager: AgeRequirementManager
){

    fun checkForExistingUser() = userCreateProcessManager.checkForExistingUser()

    /**
     * Credentials are submitted only when both are non-empty. Otherwise the process is never
     * called, and the caller gets a failed result wrapping UnsupportedOperationException, the same
     * as when the process returns null.
     */
    suspend fun login(email: String? = null, password: String? = null): UserLoginResult {
        var userLoginResult: UserLoginResult? = null
        withContext(dispatcherProvider.io()) {
            val process = userLoginProcess.get()
            val result = if (!email.isNullOrEmpty() && !password.isNullOrEmpty()) {
                process.process(email, password)
            } else null
            userLoginResult = result
            result?.let  {
                // Follow-up tasks run only for a plain success; a result carrying a reconcileUser
                // skips them.
                if(it.isSuccess && it.reconcileUser==null){
                    registerForGcm("LOGIN")
                    populateShoeHomeTaskProvider.get().execute()
                }
            }
        }
        return userLoginResult ?: UserLoginResult(false, UaException(
                UnsupportedOperationException("Null login result returned from login process")))
    }
    
    /**
     * Each call fetches a new task from the provider, so the location set here applies only to
     * that instance before it executes.
     */
    fun registerForGcm(location: String) {
        with(gcmRegisterTaskProvider.get()) {
            setLocation(location)
            execute()
        }
    }

    suspend fun resetPassword(email: String, redirectUrl: String) {
        withContext(dispatcherProvider.io()) {
            // Any exception thrown by the SDK is rethrown to the caller by withContext.
            passwordSdk.resetPassword(email, redirectUrl, null)
        }
    }

    suspend fun getAgeGateConsentLocation(isoCode: String?): UacfAgeGateConsentLocation? {
        var location: UacfAgeGateConsentLocation? = null
        withContext(dispatcherProvider.io()) {
            // A null isoCode skips the lookup, so the method returns null.
            isoCode?.let {
                location = dataPrivacyConsentsManager.getAgeGateConsentLocation(it)
            }
        }
        return location
    }

    suspend fun verifyUserAgeGate(): Boolean? {
        var passesAgeGate: Boolean? = null
        withContext(dispatcherProvider.io()) {
            passesAgeGate = ageRequirementManager.userPassesAgeGate()
        }
        return passesAgeGate
    }

    /**
     * Cancels the running user creation process.
     */
    fun stopUserCreateProcess() {
        userCreateProcessManager.cancel()
    }
}
