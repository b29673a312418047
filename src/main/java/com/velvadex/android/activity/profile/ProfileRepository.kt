/*
 * Wraps user, stats, profile-photo, friendship and identity calls so that each public suspend
 * function runs its blocking work on the IO dispatcher and resumes in the caller's context. Three
 * fetches pass a holder (an AtomicReference or a list) and this repository to a separate task
 * object used as the withContext block, then read the holder only after that block ends. Photo
 * upload reads the current photo, uploads against its ref, clears a timestamp cache, then fetches
 * the photo again.
 */
package com.velvadex.android.activity.profile

import android.net.Uri

import com.velvadex.android.media.MediaUploadManager
import com.velvadex.android.user.UserProfilePhotoHack
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef
import com.ua.zenvenix.user.stats.UserStats
import com.ua.zenvenix.user.stats.UserStatsManager

import io.uacf.identity.sdk.UacfUserIdentitySdk

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.withContext

class ProfileRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    internal val friendshipManager: FriendshipManager,
    private val userProfilePhotoManager: UserProfilePhotoManager,
    internal val userStatsManager: UserStatsManager,
    internal val userManager: UserManager,
    private val userIdentitySdk: UacfUserIdentitySdk,
    private val mediaUploadManager: MediaUploadManager,
    private val userProfilePhotoHack: UserProfilePhotoHack
) {

    /**
     * The result is whatever userManager returns for the ref, so a null from the manager passes
     * straight through.
     */
    suspend fun fetchUser(ref: EntityRef<User>): User? {
        return withContext(dispatcherProvider.io()) {
            userManager.fetchUser(ref)
        }
    }

    suspend fun fetchUserStats(user: User): UserStats? {
        val stats = AtomicReference<UserStats?>()
        // The task writes its result into stats, and the value is read only after withContext
        // returns. If nothing is written, the result is null.
        withContext(dispatcherProvider.io(), ProfileRepositoryFetchUserStatsTask(user, stats, this))
        return stats.get()
    }

    suspend fun fetchUserProfilePhoto(user: User): UserProfilePhoto? {
        val profilePhoto = AtomicReference<UserProfilePhoto?>()
        withContext(dispatcherProvider.io(), ProfileRepositoryFetchUserProfilePhotoTask(profilePhoto, this, user))
        // Null here means the task either set nothing or set null; the caller cannot tell these
        // apart.
        return profilePhoto.get()
    }

    /**
     * The task fills this list on the IO dispatcher, and the list is returned only after that
     * work finishes. If no friends are added, the result is empty, not null.
     */
    suspend fun fetchUserFriendsList(user: User): List<Friendship> {
        val friends = ArrayList<Friendship>()
        withContext(dispatcherProvider.io(), ProfileRepositoryFetchUserFriendsListTask(user, this, friends))
        return friends
    }

    /**
     * Returns true whenever userManager.updateUser returns without throwing; a failure reaches the
     * caller as an exception, never as false.
     */
    suspend fun updateUser(user: User): Boolean {
        return withContext(dispatcherProvider.io()) {
            userManager.updateUser(user)
            true
        }
    }

    /**
     * Returns nothing, so the caller learns only whether the refresh finished or threw.
     */
    suspend fun refreshUacfUser() {
        withContext(dispatcherProvider.io()) {
            userIdentitySdk.refreshCurrentUser()
        }
    }

    suspend fun uploadUserProfilePhoto(user: User, photoUri: Uri): UserProfilePhoto? {
        return withContext(dispatcherProvider.io()) {
            // The current photo is read first so its ref can go to the upload; the second fetch,
            // after the upload, gives the caller the photo now stored.
            val oldProfilePhoto: UserProfilePhoto? = fetchProfilePhoto(user = user)
            // Because this is let rather than ?.let, the block runs even when there is no current
            // photo, and the upload then gets a null photoRef.
            oldProfilePhoto?.ref.let { oldProfileRef ->
                mediaUploadManager.uploadProfileImage(
                    asset = photoUri,
                    photoRef = oldProfileRef
                )

                // Microhack to ensure the profile photo will appear if re-fetched right after
                userProfilePhotoHack.bustProfilePhotoTimestampCache()
            }

            // Returns the newly uploaded profile photo
            fetchProfilePhoto(user = user)
        }
    }

    /**
     * Not a suspend function and changes no dispatcher, so it blocks the calling thread;
     * uploadUserProfilePhoto calls it only inside its IO block. The ref holds only the user's id,
     * so a user with id 42 gives a ref with id 42.
     */
    internal fun fetchProfilePhoto(
        user: User
    ): UserProfilePhoto? {
        val profileRef: UserProfilePhotoRef =
            UserProfilePhotoRef.getBuilder().setId(user.id).build()
        return userProfilePhotoManager.fetchCurrentProfilePhoto(profileRef)
    }
}
