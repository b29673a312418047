/*
 * Loads the current user's joined challenges as two group lists, completed and in progress,
 * through the inherited fetchChallenges. On refresh it runs the base refresh first, then requests
 * completed, then in-progress. Each request is built from the current user's id and a group view
 * type.
 */
package com.velvadex.android.activity.challenge.challengelist.viewmodel

import com.velvadex.android.activity.challenge.ChallengesRepository
import com.ua.zenvenix.group.GroupListRef
import com.ua.zenvenix.group.GroupViewType
import com.ua.zenvenix.premium.user.UserManager

import javax.inject.Inject

class JoinedChallengesViewModel @Inject constructor(
    challengesRepository: ChallengesRepository,
    userManager: UserManager
) : BaseChallengesViewModel(challengesRepository, userManager) {

    /**
     * Uses the current user's ref id, so a signed-in user is needed when this runs.
     */
    private fun fetchInProgressChallenges() {
        val ref = GroupListRef.getBuilder()
                .setUser(userManager.currentUserRef.id)
                .setGroupViewType(GroupViewType.IN_PROGRESS)
                .build()
        fetchChallenges(ref, true)
    }

    private fun fetchCompletedChallenges() {
        val ref = GroupListRef.getBuilder()
                .setUser(userManager.currentUserRef.id)
                .setGroupViewType(GroupViewType.COMPLETED)
                .build()
        fetchChallenges(ref, false)
    }

    override fun refresh() {
        super.refresh()

        fetchCompletedChallenges()
        fetchInProgressChallenges()
    }
}
