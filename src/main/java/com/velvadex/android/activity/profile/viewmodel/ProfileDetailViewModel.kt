package com.velvadex.android.activity.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.activity.profile.ProfileRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto
import com.ua.zenvenix.user.stats.UserStats

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileDetailViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private var loadJob: Job? = null

    // The user of the latest SUCCESS posted by this view model
    var loadedUser: User? = null
        private set

    var userRef: EntityRef<User>? = null
        set(value) {
            field = value

            // Every assignment starts a new load and cancels the previous one, so only the
            // latest load posts its results.
            loadJob?.cancel()
            loadJob = viewModelScope.launch {
                val userRef = value ?: return@launch

                mutableUser.postValue(UserStatus.LOADING)
                try {
                    profileRepository.refreshUacfUser()
                    val user = profileRepository.fetchUser(userRef)
                    // Kept on this view model, not on the shared SUCCESS value, so another
                    // profile's load cannot replace the user this screen shows.
                    loadedUser = user
                    mutableUser.postValue(UserStatus.SUCCESS)

                    // A null user still posts SUCCESS but skips loading stats and photo.
                    user ?: return@launch

                    val stats = profileRepository.fetchUserStats(user)
                    mutableUserStats.postValue(stats)

                    val profilePhoto = profileRepository.fetchUserProfilePhoto(user)
                    mutableProfilePhoto.postValue(profilePhoto)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    MmfLogger.error(ProfileDetailViewModel::class.java, "Error loading user")
                    mutableUser.postValue(UserStatus.ERROR)
                }
            }
        }

    // User
    private val mutableUser = MutableLiveData<UserStatus>()
    val user: LiveData<UserStatus> = mutableUser

    // User Stats
    private val mutableUserStats = MutableLiveData<UserStats>()
    val userStats: LiveData<UserStats> = mutableUserStats

    // User Profile Photo
    private val mutableProfilePhoto = MutableLiveData<UserProfilePhoto>()
    val profilePhoto: LiveData<UserProfilePhoto> = mutableProfilePhoto
}
