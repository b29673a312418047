/*
 * Wraps an API challenge in a view model that works out, once at construction, everything a screen
 * shows about it. The constructor formats the start and end dates. It then picks a ChallengeType:
 * Friend, which gets the formatted dates, or Brand for every other kind. Friend turns the summary
 * kind into string and drawable resource ids, up to five avatar URIs, a rank label and a sorted
 * leaderboard. Its description data and extra-user count are built lazily on first read. Both the
 * model and each type compare a chosen set of derived fields in equals and hashCode.
 */
package com.velvadex.android.activity.challenge.model

import com.velvadex.android.R
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.common.DateTime
import com.ua.zenvenix.group.GroupRef
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation.FriendChallengeSummary
import java.util.Date

/**
 * Every property is read from the wrapped challenge during construction, so the model is a
 * snapshot. Later changes to that Challenge object show up only through analyticsDetails and
 * equality, which still read it.
 */
open class ChallengeModel(private val challenge: Challenge) {

    val challengeId: Int = challenge.id

    private val startDateTime = challenge.startDateTime
    private val endDateTime = challenge.endDateTime

    /**
     * Either date may come back null. The friend branch below asserts both are present, so a
     * friend challenge without a formattable date throws while the model is being constructed.
     */
    private val challengeStartDisplayDate: String? = DateTime.getDisplayDate(startDateTime)
    private val challengeEndDisplayDate: String? = DateTime.getDisplayDate(endDateTime)

    /**
     * Only FRIEND selects the friend variant. Any other challenge type, including values added
     * later, is treated as a brand challenge.
     */
    val challengeType = if (challenge.challengeType == Challenge.ChallengeType.FRIEND) {
        ChallengeType.Friend(challenge, challengeStartDisplayDate!!, challengeEndDisplayDate!!)
    } else {
        ChallengeType.Brand(challenge)
    }

    val title: String = challenge.title
    val challengeShareCopy: String? = challenge.shareCopy

    /**
     * Joins the two formatted dates with a spaced dash, so "A" and "B" give "A - B".
     */
    val challengeDisplayDateRange =
        "$challengeStartDisplayDate - $challengeEndDisplayDate"

    /**
     * Null for friend challenges, because the safe cast fails.
     */
    val brandMainImageUri = (challengeType as? ChallengeType.Brand)?.mainImageUri

    /**
     * Empty string both for friend challenges and for brand challenges with no description, so
     * callers never get null.
     */
    val brandDescription = (challengeType as? ChallengeType.Brand)?.description ?: ""

    /**
     * Closed set of two variants. rawValue is worked out on first read from the concrete subclass,
     * not stored per instance.
     */
    sealed class ChallengeType {

        // zero is for brand, one is for friend
        val rawValue: Int by lazy { typeToRawValue(this) }

        /**
         * Object used to hold data for brand based challenges
         */
        class Brand(challenge: Challenge) : ChallengeType() {
            /**
             * Image and challenge URIs stay nullable. The description is defaulted to an empty
             * string.
             */
            val mainImageUri = challenge.brandMainImageUri
            val description = challenge.description ?: ""
            val challengeUri = challenge.challengeUri

            /**
             * Equality ignores the challenge id. Two brand types with the same image, description
             * and URI are equal even when they come from different challenges.
             */
            override fun equals(other: Any?) = (other is Brand) &&
                    mainImageUri == other.mainImageUri &&
                    description == other.description &&
                    challengeUri == other.challengeUri

            /**
             * Combines the same three fields that equals compares, with null URIs counting as 0,
             * so equal instances hash alike.
             */
            override fun hashCode() = ((mainImageUri?.hashCode() ?: 0) * 31 +
                    description.hashCode()) * 31 + (challengeUri?.hashCode() ?: 0)
        }

        /**
         * Gets the display dates already non-null, because the outer model asserts them before
         * this constructor runs.
         */
        class Friend(
            challenge: Challenge,
            private val challengeStartDisplayDate: String,
            private val challengeEndDisplayDate: String
        ) : ChallengeType() {

            /**
             * Compared against the clock once, at construction. An instance made before the end
             * time keeps false after the challenge ends until it is rebuilt.
             */
            val hasEnded = challenge.endDateTime < Date()

            /**
             * False when the challenge has no friend participation at all.
             */
            val isInvited = challenge.friendParticipation?.isInvited ?: false

            /**
             * String form of the numeric id. It keys both equality and the group reference built
             * below.
             */
            private val friendChallengeId = challenge.id.toString()

            /**
             * Falls back to WORKOUTS when participation or its summary is missing, so every when
             * over this value below has a case.
             */
            val friendChallengeSummary = challenge.friendParticipation?.friendChallengeSummary
                    ?: FriendChallengeSummary.WORKOUTS

            /**
             * Five fixed avatar slots filled from the front of the URL list. With three URLs, the
             * fourth and fifth slots are null.
             */
            val firstUserImageUri = challenge.friendParticipation?.userImageUrls?.firstOrNull()
            val secondUserImageUri = challenge.friendParticipation?.userImageUrls?.getOrNull(1)
            val thirdUserImageUri = challenge.friendParticipation?.userImageUrls?.getOrNull(2)
            val fourthUserImageUri = challenge.friendParticipation?.userImageUrls?.getOrNull(3)
            val fifthUserImageUri = challenge.friendParticipation?.userImageUrls?.getOrNull(4)

            /**
             * Holds a string resource id, not the rank number. Ranks 1 to 5 map to place labels; a
             * higher rank, no rank or no participation gives null.
             */
            val userRank = when (challenge.friendParticipation?.userRank) {
                1 -> R.string.friend_challenge_list_item_first_place
                2 -> R.string.friend_challenge_list_item_second_place
                3 -> R.string.friend_challenge_list_item_third_place
                4 -> R.string.friend_challenge_list_item_fourth_place
                5 -> R.string.friend_challenge_list_item_fifth_place
                else -> null
            }

            /**
             * Text such as "+3" for participants beyond the five avatar slots. It is built on
             * first read and cached.
             */
            val additionalUserCount by lazy { formatAdditionalUserCount(challenge) }

            /**
             * Highest progress first; the sort is stable, so equal progress keeps the server's
             * leaderboard (rank) order. Null when there is no participation or leaderboard.
             */
            val leaderboard = challenge.friendParticipation?.leaderboard?.sortedWith(
                    compareByDescending<Challenge.FriendParticipation.LeaderboardUser> { it.goalProgress }
            )

            /**
             * Null when there is no participation or the server sent no admin.
             */
            val adminUser = challenge.friendParticipation?.adminUser

            /**
             * Numeric activity type ids turned into strings. A missing list becomes empty rather
             * than null.
             */
            val activityTypeIds: List<String> = challenge.activityTypeIds?.map {
                it.toString()
            } ?: emptyList()

            /**
             * Headline string resource. It is exhaustive over the summary enum, so adding a
             * summary kind will not compile until every when here has a case for it.
             */
            val shortDescription = when (friendChallengeSummary) {
                FriendChallengeSummary.CALORIES ->
                    R.string.most_calories
                FriendChallengeSummary.WORKOUT_TIME ->
                    R.string.most_workout_time
                FriendChallengeSummary.WORKOUTS ->
                    R.string.most_workouts
                FriendChallengeSummary.DISTANCE ->
                    R.string.most_distance
                FriendChallengeSummary.STEPS ->
                    R.string.most_steps
            }

            /**
             * Card-list wording. It is built on first read and cached for the life of this
             * instance.
             */
            val listDescriptionData: FriendChallengeDescriptionData by lazy {
                buildListDescriptionData(this)
            }

            /**
             * Detail-screen wording, built on first read and cached like the list data.
             */
            val longDescriptionData: FriendChallengeDescriptionData by lazy {
                buildLongDescriptionData(this)
            }

            /**
             * DISTANCE and STEPS share the distance artwork here and in the medium, small and icon
             * sets below. Only the text resources tell them apart.
             */
            val mainImageResourceId = when (friendChallengeSummary) {
                FriendChallengeSummary.CALORIES ->
                    R.drawable.friends_challenge_most_calories_burned_large_icon
                FriendChallengeSummary.WORKOUT_TIME ->
                    R.drawable.friends_challenge_most_workout_time_large_icon
                FriendChallengeSummary.WORKOUTS ->
                    R.drawable.friends_challenge_most_workouts_large_icon
                FriendChallengeSummary.DISTANCE, FriendChallengeSummary.STEPS ->
                    R.drawable.friends_challenge_most_distance_large_icon
            }

            /**
             * Medium artwork, using the same mapping as the large set.
             */
            val mediumImageResourceId = when (friendChallengeSummary) {
                FriendChallengeSummary.CALORIES ->
                    R.drawable.friend_challenge_most_calories_medium_icon
                FriendChallengeSummary.WORKOUT_TIME ->
                    R.drawable.friend_challenge_most_workout_time_medium_icon
                FriendChallengeSummary.WORKOUTS ->
                    R.drawable.friend_challenge_most_workouts_medium_icon
                FriendChallengeSummary.DISTANCE, FriendChallengeSummary.STEPS ->
                    R.drawable.friend_challenge_most_distance_medium_icon
            }

            /**
             * Small artwork, using the same mapping again.
             */
            val smallImageResourceId = when (friendChallengeSummary) {
                FriendChallengeSummary.CALORIES ->
                    R.drawable.friend_challenge_most_calories_burned_small_icon
                FriendChallengeSummary.WORKOUT_TIME ->
                    R.drawable.friend_challenge_most_workout_time_small_icon
                FriendChallengeSummary.WORKOUTS ->
                    R.drawable.friend_challenge_most_workouts_small_icon
                FriendChallengeSummary.DISTANCE, FriendChallengeSummary.STEPS ->
                    R.drawable.friend_challenge_most_distance_small_icon
            }

            /**
             * Icon for the create flow, again sharing one image between distance and steps.
             */
            val iconImageResourceId = when (friendChallengeSummary) {
                FriendChallengeSummary.CALORIES ->
                    R.drawable.ic_friend_challenge_create_most_calories
                FriendChallengeSummary.WORKOUT_TIME ->
                    R.drawable.ic_friend_challenge_create_most_time
                FriendChallengeSummary.WORKOUTS ->
                    R.drawable.ic_friend_challenge_create_most_workouts
                FriendChallengeSummary.DISTANCE, FriendChallengeSummary.STEPS ->
                    R.drawable.ic_friend_challenge_create_most_distance
            }

            /**
             * Compares dates, invitation, id, summary, avatars and rank label only. Instances that
             * differ just in hasEnded, leaderboard, adminUser, activity ids or user count are
             * still equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                // Smart cast is sound, because the class check above ensures other is a Friend.
                other as Friend

                if (challengeStartDisplayDate != other.challengeStartDisplayDate) return false
                if (challengeEndDisplayDate != other.challengeEndDisplayDate) return false
                if (isInvited != other.isInvited) return false
                if (friendChallengeId != other.friendChallengeId) return false
                if (friendChallengeSummary != other.friendChallengeSummary) return false
                if (firstUserImageUri != other.firstUserImageUri) return false
                if (secondUserImageUri != other.secondUserImageUri) return false
                if (thirdUserImageUri != other.thirdUserImageUri) return false
                if (fourthUserImageUri != other.fourthUserImageUri) return false
                if (fifthUserImageUri != other.fifthUserImageUri) return false
                if (userRank != other.userRank) return false

                return true
            }

            /**
             * Hashes exactly the fields that equals compares, in the same order. The nullable
             * avatars and rank count as 0 when absent.
             */
            override fun hashCode(): Int {
                var result = challengeStartDisplayDate.hashCode()
                result = 31 * result + challengeEndDisplayDate.hashCode()
                result = 31 * result + isInvited.hashCode()
                result = 31 * result + friendChallengeId.hashCode()
                result = 31 * result + friendChallengeSummary.hashCode()
                result = 31 * result + (firstUserImageUri?.hashCode() ?: 0)
                result = 31 * result + (secondUserImageUri?.hashCode() ?: 0)
                result = 31 * result + (thirdUserImageUri?.hashCode() ?: 0)
                result = 31 * result + (fourthUserImageUri?.hashCode() ?: 0)
                result = 31 * result + (fifthUserImageUri?.hashCode() ?: 0)
                result = 31 * result + (userRank ?: 0)
                return result
            }

            /**
             * Builds a new GroupRef on every read, keyed by this challenge's id string.
             */
            val detailGroupRef: GroupRef
                get() = GroupRef.getBuilder()
                        .setGroupId(friendChallengeId)
                        .build()

            /**
             * Pairs a format string resource with the two display dates it is meant to be filled
             * with.
             */
            data class FriendChallengeDescriptionData(
                val typeFormatId: Int,
                val startDateString: String,
                val endDateString: String
            )

            companion object {

                // Chooses the shorter list-item format for each summary kind. Both dates are
                // passed through unchanged.
                private fun buildListDescriptionData(friend: Friend): FriendChallengeDescriptionData {
                    return when (friend.friendChallengeSummary) {
                        FriendChallengeSummary.CALORIES ->
                            FriendChallengeDescriptionData(
                                    R.string.friend_challenge_calories_description_format,
                                    friend.challengeStartDisplayDate,
                                    friend.challengeEndDisplayDate
                            )
                        FriendChallengeSummary.WORKOUT_TIME ->
                            FriendChallengeDescriptionData(
                                    R.string.friend_challenge_time_description_format,
                                    friend.challengeStartDisplayDate,
                                    friend.challengeEndDisplayDate
                            )
                        FriendChallengeSummary.WORKOUTS ->
                            FriendChallengeDescriptionData(
                                    R.string.friend_challenge_workouts_description_format,
                                    friend.challengeStartDisplayDate,
                                    friend.challengeEndDisplayDate
                            )
                        FriendChallengeSummary.DISTANCE ->
                            FriendChallengeDescriptionData(
                                    R.string.friend_challenge_distance_description_format,
                                    friend.challengeStartDisplayDate,
                                    friend.challengeEndDisplayDate
                            )
                        FriendChallengeSummary.STEPS ->
                            FriendChallengeDescriptionData(
                                    R.string.friend_challenge_steps_description_format,
                                    friend.challengeStartDisplayDate,
                                    friend.challengeEndDisplayDate
                            )
                    }
                }

                // Matches the list builder case for case, but uses the details format resources.
                private fun buildLongDescriptionData(friend: Friend): FriendChallengeDescriptionData {
                    return when (friend.friendChallengeSummary) {
                        FriendChallengeSummary.CALORIES ->
                            FriendChallengeDescriptionData(
                                    R.string.friend_challenge_details_calories_description_format,
                                    friend.challengeStartDisplayDate,
                                    friend.challengeEndDisplayDate
                            )
                        FriendChallengeSummary.WORKOUT_TIME ->
                            FriendChallengeDescriptionData(
                                    R.string.friend_challenge_details_time_description_format,
                                    friend.challengeStartDisplayDate,
                                    friend.challengeEndDisplayDate
                            )
                        FriendChallengeSummary.WORKOUTS ->
                            FriendChallengeDescriptionData(
                                    R.string.friend_challenge_details_workouts_description_format,
                                    friend.challengeStartDisplayDate,
                                    friend.challengeEndDisplayDate
                            )
                        FriendChallengeSummary.DISTANCE ->
                            FriendChallengeDescriptionData(
                                    R.string.friend_challenge_details_distance_description_format,
                                    friend.challengeStartDisplayDate,
                                    friend.challengeEndDisplayDate
                            )
                        FriendChallengeSummary.STEPS ->
                            FriendChallengeDescriptionData(
                                    R.string.friend_challenge_details_steps_description_format,
                                    friend.challengeStartDisplayDate,
                                    friend.challengeEndDisplayDate
                            )
                    }
                }

                // userCount 8 gives "+3". Counts of 5 or below, or a missing count, give null, so
                // nothing is shown.
                private fun formatAdditionalUserCount(challenge: Challenge): String? {
                    // The count is converted to Int before it is compared, whatever type the API
                    // uses for it.
                    val userCount = challenge.friendParticipation?.userCount?.toInt()

                    val shouldDisplayUserCount = (userCount != null
                            && userCount > MAXIMUM_DISPLAYED_USER_IMAGES)

                    return if (!shouldDisplayUserCount) {
                        null
                    } else {
                        // userCount is never null here
                        val additionalUserCount = userCount!! - MAXIMUM_DISPLAYED_USER_IMAGES

                        "+$additionalUserCount"
                    }
                }

                // Matches the five avatar slots above. Changing it without adding slots would make
                // the "+N" figure wrong.
                const val MAXIMUM_DISPLAYED_USER_IMAGES = 5
            }
        }

        companion object {

            /**
             * Numeric codes exposed as rawValue.
             */
            const val BRAND_RAW_VALUE = 0
            const val FRIEND_RAW_VALUE = 1

            /**
             * Exhaustive because ChallengeType is sealed, so a new subclass forces a case to be
             * added here.
             */
            private fun typeToRawValue(type: ChallengeType): Int {
                return when (type) {
                    is Brand -> BRAND_RAW_VALUE
                    is Friend -> FRIEND_RAW_VALUE
                }
            }
        }
    }

    /**
     * Builds new analytics details from the wrapped challenge on each access.
     */
    val analyticsDetails
        get() = ChallengeAnalytics.ChallengeAnalyticsDetails(challenge)

    /**
     * Checks the derived fields first and then the wrapped challenge itself, so the result depends
     * on Challenge.equals. challengeType equality uses the variant rules above.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Safe smart cast, because the class check above rules out any other type.
        other as ChallengeModel

        if (challengeId != other.challengeId) return false
        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (challengeStartDisplayDate != other.challengeStartDisplayDate) return false
        if (challengeEndDisplayDate != other.challengeEndDisplayDate) return false
        if (challengeType != other.challengeType) return false
        if (title != other.title) return false
        if (challengeShareCopy != other.challengeShareCopy) return false
        if (challengeDisplayDateRange != other.challengeDisplayDateRange) return false
        if (brandMainImageUri != other.brandMainImageUri) return false
        if (brandDescription != other.brandDescription) return false
        if (challenge != other.challenge) return false

        return true
    }

    /**
     * Mixes the same twelve values that equals compares, with nullable strings counting as 0.
     * Equal models therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = challengeId
        result = 31 * result + startDateTime.hashCode()
        result = 31 * result + endDateTime.hashCode()
        result = 31 * result + (challengeStartDisplayDate?.hashCode() ?: 0)
        result = 31 * result + (challengeEndDisplayDate?.hashCode() ?: 0)
        result = 31 * result + challengeType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (challengeShareCopy?.hashCode() ?: 0)
        result = 31 * result + challengeDisplayDateRange.hashCode()
        result = 31 * result + (brandMainImageUri?.hashCode() ?: 0)
        result = 31 * result + brandDescription.hashCode()
        result = 31 * result + challenge.hashCode()
        return result
    }
}
