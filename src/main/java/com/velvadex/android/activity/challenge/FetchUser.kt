/*
 * Fetches the user for the given reference from the repository's user manager and returns it
 * through the Ref's element.
 */
package com.velvadex.android.activity.challenge

import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.user.User

import kotlin.jvm.internal.Ref

internal fun fetchUser(
    user: Ref.ObjectRef<User>,
    repository: ChallengesRepository,
    ref: EntityRef<User>
) {
    user.element = repository.userManager.fetchUser(ref)
}
