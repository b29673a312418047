package com.velvadex.android.activity.feed.bridge

import com.ua.zenvenix.user.UserManagerImpl
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedOwner
import unnamed.UserManager

/** Resolves the current user's id via the process [UserManager] singleton. */
@Singleton
class CurrentUserFeedOwner @Inject constructor(
    private val userManager: UserManager,
) : FeedOwner {

    /**
     * The cast assumes the injected UserManager is UserManagerImpl and throws ClassCastException
     * otherwise; returns null when no current user ref exists.
     */
    override fun currentUserId(): String? = (userManager as UserManagerImpl).getCurrentUserRef()?.id
}
