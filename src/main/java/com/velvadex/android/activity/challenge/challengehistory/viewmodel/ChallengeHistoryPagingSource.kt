package com.velvadex.android.activity.challenge.challengehistory.viewmodel

import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengesPagingSource
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengeView
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.challenges.model.Challenge

/**
 * Pages the member's completed challenges, friend and brand, each as the history row of its kind.
 */
class ChallengeHistoryPagingSource(
    challengesManager: ChallengesManager,
    userManager: UserManager
) : ChallengesPagingSource<ChallengeHistoryListItem>(challengesManager, userManager, ChallengeView.Completed()) {

    override fun makeModels(challenges: List<Challenge>): List<ChallengeHistoryListItem> =
        challenges.map { challenge ->
            val model = MyHistoryChallengeModel(challenge)
            if (model.challengeType is ChallengeModel.ChallengeType.Friend) {
                ChallengeHistoryListItem.FriendChallenge(model)
            } else {
                ChallengeHistoryListItem.MyChallenge(model)
            }
        }
}
