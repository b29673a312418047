/*
 * Fetches a user's profile photo through the repository and hands it back through the
 * caller-supplied atomic reference.
 */
package com.velvadex.android.activity.profile

import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class ProfileRepositoryFetchUserProfilePhotoTask(
    private val userPhoto: AtomicReference<UserProfilePhoto?>,
    private val repository: ProfileRepository,
    private val user: User
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Overwrites any earlier value, and stores null if the repository returns no photo.
        userPhoto.set(repository.fetchProfilePhoto(user))
    }
}
