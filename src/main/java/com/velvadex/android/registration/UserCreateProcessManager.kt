/*
 * Drives user sign-up in two background tasks that read the entered details from
 * UserCreationModelManager. The first task checks whether the email already belongs to an account
 * and publishes a CheckExistingUserResult through existingUserResultFlow. That result stays set
 * until clearExistingUserResult resets it. The second task creates the account, then tries to save
 * promotional consent and upload a chosen profile photo, logging rather than propagating their
 * failures. It finally passes the login result to UserDataEmitter. Starting either task clears the
 * previous task of the same kind, and cancel clears both.
 */
package com.velvadex.android.registration

import android.net.Uri
import com.velvadex.android.auth.login.UserLoginProcess
import com.velvadex.android.auth.login.UserLoginResult
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.media.MediaUploadManager
import com.velvadex.android.user.UserDataEmitter
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.internal.promotional.PromotionalManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef
import io.uacf.core.api.UacfApiException
import io.uacf.identity.sdk.UacfUserIdentitySdk
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserCreateProcessManager @Inject
constructor() {
    
    @Inject lateinit var userLoginProcessProvider: Provider<UserLoginProcess>
    @Inject lateinit var userCreateProcessProvider: Provider<UserCreateProcess>
    @Inject lateinit var uacfUserIdentitySdk: UacfUserIdentitySdk
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject lateinit var userCreationModelManager: UserCreationModelManager
    @Inject lateinit var mediaUploadManager: MediaUploadManager
    @Inject lateinit var userProfilePhotoManager: UserProfilePhotoManager
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var promotionalManager: PromotionalManager
    @Inject lateinit var ageRequirementManager: AgeRequirementManager
    @Inject lateinit var userDataEmitter: UserDataEmitter
    
    // Null means no check has finished since construction or since the last
    // clearExistingUserResult, so observers should read it as "no result yet".
    private val mutableExistingUserResultFlow: MutableStateFlow<CheckExistingUserResult?> = MutableStateFlow(null)
    val existingUserResultFlow: StateFlow<CheckExistingUserResult?> = mutableExistingUserResultFlow
    
    private var myCreateUserTask: MyCreateUserTask? = null
    private var myCheckForExistingUserTask: MyCheckForExistingUserTask? = null
    
    fun cancel() {
        myCheckForExistingUserTask?.clear()
        myCheckForExistingUserTask = null
        
        myCreateUserTask?.clear()
        myCreateUserTask = null
    }

    fun clearExistingUserResult() {
        mutableExistingUserResultFlow.value = null
    }
    
    // The previous check is cleared before the new one launches, so only the newest task is held
    // in myCheckForExistingUserTask.
    fun checkForExistingUser() {
        myCheckForExistingUserTask?.clear()
        val newTask = MyCheckForExistingUserTask()
        newTask.execute()
        myCheckForExistingUserTask = newTask
    }
    
    // When isUserInfoComplete is false this returns without starting anything, and callers get
    // neither a result nor an error.
    fun createUser() {
        if (userCreationModelManager.isUserInfoComplete()) {
            myCreateUserTask?.clear()
            val newTask = MyCreateUserTask()
            newTask.execute()
            myCreateUserTask = newTask
        }
    }

    inner class MyCheckForExistingUserTask : CoroutineTask<Void?, Void?>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): Void? {
            // The result starts as successful; only a UacfApiException from the lookup flips
            // success to false and attaches the exception.
            val result = CheckExistingUserResult(true)
            val existingUser = try {
                uacfUserIdentitySdk.findUserByEmailAddress(userCreationModelManager.email)
            } catch (e: UacfApiException) {
                result.exception = e
                result.success = false
                MmfLogger.error(UserCreateProcessManager::class.java, "Failed finding user by email address", e)
                null
            }
            // After a failed lookup existingUser is null, so no login is attempted and emailInUse
            // is left untouched. For a found account, a login is tried with the entered password,
            // and its reconcileUser is stored on the result.
            if (existingUser != null) {
                result.emailInUse = true
                val loginResult = userLoginProcessProvider.get()
                    .process(userCreationModelManager.email, userCreationModelManager.password)
                result.reconcileUser = loginResult.reconcileUser
            }
            // The result is published only at the end of doWork, so an exception thrown by the
            // login step skips this update and reaches onError instead.
            mutableExistingUserResultFlow.value = result
            return null
        }

        /**
         * Both outcomes clear the task, so a finished task is not kept around.
         */
        override fun onSuccess(result: Void?) {
            clear()
        }

        override fun onError(e: Exception) {
            clear()
        }
    }
    
    inner class MyCreateUserTask : CoroutineTask<Void?, UserLoginResult?>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): UserLoginResult {
            val userLoginResult = userCreateProcessProvider.get()
                .process(
                    userCreationModelManager.user,
                    userCreationModelManager.email, 
                    userCreationModelManager.password,
                    userCreationModelManager.consentLocation.isoCode
                )

            // The promotional and photo steps run only for a successful result; a failed result is
            // still emitted and returned below.
            if (userLoginResult.isSuccess) {
                // Falls back to reconcileUser when createdUser is null.
                val user = userLoginResult.createdUser ?: userLoginResult.reconcileUser

                // Attempt to save promotional details.
                try {
                    // A failure here is only logged, so the photo upload and the emitted result
                    // still go ahead.
                    promotionalManager.createPromotional(
                        user, 
                        userCreationModelManager.consentLocation.isoCode,
                        userCreationModelManager.ageGateConsentLocation.standard,
                        userCreationModelManager.isPromotionalOptIn())
                } catch (e: Exception) {
                    MmfLogger.error(UserCreateProcessManager::class.java, "Failed to save user promotional details.", e)
                }

                // Attempt save user profile photo.
                try {
                    // If user is null, the !! throws inside this try, and that case is only logged
                    // like any upload failure.
                    saveProfilePicture(user!!.id)
                } catch (e: Exception) {
                    MmfLogger.error(UserCreateProcessManager::class.java, "Failed to save user profile photo.", e)
                }
            }

            // Called regardless of isSuccess, so listeners also receive failed creation results.
            userDataEmitter.updateUserCreated(userLoginResult)
            return userLoginResult
        }

        override fun onSuccess(result: UserLoginResult?) {
            clear()
        }

        override fun onError(e: Exception) {
            clear()
        }
    }

    
    private fun saveProfilePicture(userId: String) {
        val profilePhoto = userCreationModelManager.profilePhoto
            // Skips silently when no photo was chosen or the file is missing or unreadable.
            if (profilePhoto != null && profilePhoto.exists() && profilePhoto.canRead()) {
                val profilePhotoUri = Uri.fromFile(profilePhoto)
                val userProfilePhotoRef = UserProfilePhotoRef.getBuilder()
                    .setId(userId)
                    .build()

                // Looks up the user's current profile-photo entity by id and uploads the local
                // file against that entity's ref.
                val entity = userProfilePhotoManager.fetchCurrentProfilePhoto(userProfilePhotoRef)
                mediaUploadManager.uploadProfileImage(profilePhotoUri, entity.ref)
            }
    }
    
}
