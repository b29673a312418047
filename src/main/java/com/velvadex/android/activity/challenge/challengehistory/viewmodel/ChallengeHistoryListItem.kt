package com.velvadex.android.activity.challenge.challengehistory.viewmodel

import com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel

/**
 * Models the rows of the challenge-history list; each subclass fixes its ChallengeHistoryType in
 * its constructor, so a row's type always follows from its class.
 */
sealed class ChallengeHistoryListItem(val type: ChallengeHistoryType) {
    class FriendChallenge(val model: MyHistoryChallengeModel):
        ChallengeHistoryListItem(ChallengeHistoryType.FRIEND_CHALLENGE)

    class MyChallenge(val model: MyHistoryChallengeModel):
        ChallengeHistoryListItem(ChallengeHistoryType.BRAND_CHALLENGE)

    data class SectionTitle(val fullTitle: String, val sectionYear: String):
        ChallengeHistoryListItem(ChallengeHistoryType.SECTION_TITLE)

    /**
     * rawValue gives each type a distinct integer from 0 to 2.
     */
    enum class ChallengeHistoryType(val rawValue: Int) {
        BRAND_CHALLENGE(0),
        FRIEND_CHALLENGE(1),
        SECTION_TITLE(2)
    }
}
