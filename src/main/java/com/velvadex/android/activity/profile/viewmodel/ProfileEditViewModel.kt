/*
 * Runs a profile edit screen. It holds the user being edited and a trimmed snapshot of that user's
 * starting values, checks and saves edits through the repository, and uploads a new photo when one
 * is given. fetchUser or initializeUser sets updatedUser and takes the snapshot, and
 * determineUserAttributesChanged compares the two. saveUser validates on the calling thread, then
 * in a coroutine saves the user, posts a status and, only after a successful save, uploads the
 * photo. Results reach the UI only through LiveData, and the clear methods reset that LiveData to
 * null.
 */
package com.velvadex.android.activity.profile.viewmodel

import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.profile.ProfileRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserImpl
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The broad Exception catches below turn repository errors into logged failures, and this
 * annotation silences the lint rule that flags such catches.
 */
@SuppressWarnings("TooGenericExceptionCaught")
class ProfileEditViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val appConfig: AppConfig,
    @BaseApplicationQualifier private val baseApplication: BaseApplication
) : BaseViewModel() {

    // Profile info storage
    var initialStateUser: User? = null
    /**
     * Holds the user being edited. saveUser replaces it with its argument before the update call,
     * so after a failed save it still holds the rejected edits.
     */
    var updatedUser: User? = null

    // Profile photo
    private val mutableNewProfilePhotoUrl: MutableLiveData<String?> = MutableLiveData()
    /**
     * Receives the medium image URL of an uploaded photo, or null when the repository returns no
     * photo.
     */
    val newProfilePhotoUrl: LiveData<String?> = mutableNewProfilePhotoUrl

    // Error handling
    private val mutableUser = MutableLiveData<User?>()
    val user: LiveData<User?> = mutableUser
    private val mutableSaveStatus = MutableLiveData<ProfileEditUserSavedStatus?>()
    /**
     * Null means there is nothing to report. clearUserSavedStatus posts null, and so does a
     * successful save triggered from identity.
     */
    val saveStatus: LiveData<ProfileEditUserSavedStatus?> = mutableSaveStatus
    private val mutableValidationErrors = MutableLiveData<List<ProfileEditValidationError>?>()
    val validationErrors: LiveData<List<ProfileEditValidationError>?> = mutableValidationErrors

    /**
     * This important for keeping keep tracking of the initial state of the user.  This comes into the picture when editing/changing certain attributes on the user from the original values.
     */
    private fun setupInitialUserState() {
        // Copies only the fields that determineUserAttributesChanged compares into a new UserImpl,
        // so reassigning updatedUser later leaves this snapshot in place. With a null updatedUser,
        // the snapshot is a blank UserImpl.
        val newUser = UserImpl()
        updatedUser?.let {
            newUser.firstName = it.firstName
            newUser.lastName = it.lastName
            newUser.gender = it.gender
            newUser.birthdate = it.birthdate
            newUser.height = it.height
            newUser.weight = it.weight
            newUser.location = it.location
        }
        initialStateUser = newUser
    }

    private suspend fun uploadProfilePhoto(user: User, file: File) {
        // Hands the file to the repository as a content URI built with the configured FileProvider
        // authority.
        val targetUriFile = FileProvider.getUriForFile(baseApplication, appConfig.fileProviderKey, file)
        try {
            val profilePhoto = profileRepository.uploadUserProfilePhoto(user, targetUriFile)
            mutableNewProfilePhotoUrl.postValue(profilePhoto?.mediumImageURL)
        } catch (e: Exception) {
            MmfLogger.error(ProfileEditViewModel::class.java, "Error uploading new profile picture", e)
            // This runs after saveUser has already posted a success status, so observers may see a
            // success followed by FAILURE.
            mutableSaveStatus.postValue(ProfileEditUserSavedStatus.FAILURE)
        }
    }

    private fun validateInfo(user: User): Boolean {
        val errors = ArrayList<ProfileEditValidationError>()

        // Collects every failing field rather than stopping at the first one. For example, an
        // empty first name and a null birthdate yield [FIRST_NAME, BIRTHDATE]. Height, weight and
        // location are not checked.
        if (user.firstName.isNullOrEmpty()) {
            errors.add(ProfileEditValidationError.FIRST_NAME)
        }
        if (user.lastName.isNullOrEmpty()) {
            errors.add(ProfileEditValidationError.LAST_NAME)
        }
        if (user.gender == null) {
            errors.add(ProfileEditValidationError.GENDER)
        }
        if (user.birthdate == null) {
            errors.add(ProfileEditValidationError.BIRTHDATE)
        }

        // Nothing is posted when the input is valid, so earlier errors stay posted until
        // clearValidationErrors runs.
        if (errors.isNotEmpty()) {
            mutableValidationErrors.postValue(errors)
        }

        return errors.isEmpty()
    }

    fun clearUserSavedStatus() {
        mutableSaveStatus.postValue(null)
    }

    fun clearValidationErrors() {
        mutableValidationErrors.postValue(null)
    }

    /**
     * Compare initial state of user to current
     */
    fun determineUserAttributesChanged(): MutableList<String> {
        // Returns fixed lowercase keys, or an empty list when either user is null. For example,
        // changing only the last name yields ["lastname"].
        val listOfAttributesChanged = mutableListOf<String>()
        if (updatedUser != null && initialStateUser != null) {
            if (updatedUser?.firstName != initialStateUser?.firstName) {
                listOfAttributesChanged.add("firstname")
            }

            if (updatedUser?.lastName != initialStateUser?.lastName) {
                listOfAttributesChanged.add("lastname")
            }

            if (updatedUser?.gender != initialStateUser?.gender) {
                listOfAttributesChanged.add("gender")
            }

            if (updatedUser?.birthdate != initialStateUser?.birthdate) {
                listOfAttributesChanged.add("birthdate")
            }

            if (updatedUser?.height != initialStateUser?.height) {
                listOfAttributesChanged.add("height")
            }

            if (updatedUser?.weight != initialStateUser?.weight) {
                listOfAttributesChanged.add("weight")
            }

            // Location is compared by locality only and reported as "hometown", so changes to
            // other location fields go unnoticed.
            val updatedUserLocality = updatedUser?.location?.locality
            val initialStateUserLocality = initialStateUser?.location?.locality
            if (initialStateUserLocality != updatedUserLocality) {
                listOfAttributesChanged.add("hometown")
            }
        }
        return listOfAttributesChanged
    }

    fun fetchUser(userRef: EntityRef<User>?) {
        // A null reference posts nothing, so observers of user get no update.
        if (userRef == null) return
        var newUser: User? = null
        viewModelScope.launch {
            try {
                newUser = profileRepository.fetchUser(userRef)
            } catch (e: Exception) {
                // On failure newUser stays null, so updatedUser and the snapshot keep their old
                // values while null is posted.
                MmfLogger.error(ProfileEditViewModel::class.java, "Error loading user")
            }
            // Note: Set initial state for properties we care about.  Maybe there is an easier way.
            newUser?.run {
                updatedUser = this
                setupInitialUserState()
            }
            // Always update user, even on error (so we know that we already tried)
            mutableUser.postValue(newUser)
        }
    }

    fun initializeUser(currentUser: User?) {
        // Unlike fetchUser, a null currentUser clears updatedUser and posts null.
        updatedUser = currentUser
        setupInitialUserState()
        mutableUser.postValue(updatedUser)
    }

    fun saveUser(user: User, photoFile: File?, triggeredFromIdentity: Boolean = false) {
        // Invalid input only posts errors and never reaches the repository or saveStatus.
        val isValid = validateInfo(user)
        if (!isValid) {
            return
        }

        viewModelScope.launch {
            var savedSuccessfully = false
            try {
                updatedUser = user
                savedSuccessfully = profileRepository.updateUser(user)
            } catch (e: Exception) {
                MmfLogger.error(ProfileEditViewModel::class.java, "Error updating user")
            }

            // Branch order decides the status: failure comes first, then an identity-triggered
            // save posts null even with a photo, then the photo check. For example, a successful
            // save with a photo and triggeredFromIdentity=false gives SUCCESS_WITH_PHOTO.
            val status = when {
                !savedSuccessfully -> ProfileEditUserSavedStatus.FAILURE
                triggeredFromIdentity -> null
                photoFile != null -> ProfileEditUserSavedStatus.SUCCESS_WITH_PHOTO
                else -> ProfileEditUserSavedStatus.SUCCESS
            }
            mutableSaveStatus.postValue(status)

            // The upload starts after the status is posted, and it still runs when
            // triggeredFromIdentity suppressed that status.
            if (savedSuccessfully && photoFile != null) {
                uploadProfilePhoto(user, photoFile)
            }
        }
    }
}
