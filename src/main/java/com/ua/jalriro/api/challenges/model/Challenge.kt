/*
 * Models a challenge as received in JSON, with each property bound to its wire key through Gson's
 * @SerializedName. Challenge is the root. It carries two optional participation blocks. The brand
 * block holds goal progress with its units and milestones, and each milestone may hold promos. The
 * friend block holds summary, rank and leaderboard data. The enums turn wire strings into fixed
 * constants.
 */
package com.ua.jalriro.api.challenges.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Both participation blocks are nullable, so code reading a challenge must handle either one being
 * absent, whatever challengeType says. The defaults on vanityUrl and shareImageUrl let Kotlin
 * callers leave those two out when building a Challenge in code.
 */
data class Challenge(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("start_date_time")
    val startDateTime: Date,
    @SerializedName("end_date_time")
    val endDateTime: Date,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image_url")
    val brandMainImageUri: String?,
    @SerializedName("challenge_url")
    val challengeUri: String?,
    @SerializedName("share_copy")
    val shareCopy: String?,
    @SerializedName("activity_type_ids")
    val activityTypeIds: List<Int>?,
    @SerializedName("participation")
    val brandParticipation: BrandParticipation?,
    @SerializedName("friend_participation")
    val friendParticipation: FriendParticipation?,
    @SerializedName("challenge_type")
    val challengeType: ChallengeType,
    @SerializedName("joined")
    val hasJoined: Boolean,
    @SerializedName("rewards_points")
    val rewardsPoints: Int,
    @SerializedName("is_rewards_challenge")
    val isRewardsChallenge: Boolean,
    @SerializedName("challenge_kpi_type")
    val challengeKpiType: String?,

    @SerializedName("vanity_url")
    val vanityUrl: String? = null,
    @SerializedName("share_image_url")
    val shareImageUrl: String? = null
) {
    /**
     * Progress is measured against goalTotal in the unit named by goalUnits. Both are Doubles, so
     * fractional values such as distances are kept. Milestones are split into two lists, those
     * still ahead and those already complete.
     */
    data class BrandParticipation(
        @SerializedName("status")
        val status: Status,
        @SerializedName("goal_total")
        val goalTotal: Double,
        @SerializedName("goal_progress")
        val goalProgress: Double,
        @SerializedName("goal_units")
        val goalUnits: GoalUnit,
        @SerializedName("goal_units_short_label")
        val goalUnitsShortLabel: GoalUnitShortLabel,
        @SerializedName("milestones_next")
        val nextMilestones: List<Milestone>,
        @SerializedName("milestones_complete")
        val completeMilestones: List<Milestone>
    ) {
        enum class Status {
            @SerializedName("active")
            ACTIVE,

            @SerializedName("completed")
            COMPLETED;
        }

        enum class GoalUnit(val rawValue: String) {
            SECONDS("seconds"),
            MINUTES("minutes"),
            HOURS("hours"),
            METERS("meters"),
            KILOMETERS("kilometers"),
            KM("km"),
            MILES("miles"),
            TOTAL("total"),
            WORKOUTS("workouts"),
            SECONDS_PER_METER("seconds/meter"),
            SECONDS_PER_KILOMETER("seconds/km"),
            MINUTES_PER_MILE("minutes/mile"),
            MINUTES_PER_KILOMETER("minutes/km"),
            POINTS("points"),
            WEEKS("weeks"),
            DAYS("days"),
            UNKNOWN("unknown"),
        }

        /**
         * Holds both singular and plural forms, such as DAY with "day" and DAYS with "days", each
         * as its own constant.
         */
        enum class GoalUnitShortLabel(val rawValue: String) {
            SECONDS("sec"),
            MINUTES("min"),
            HOURS("hr"),
            METERS("m"),
            KILOMETERS("km"),
            MILES("mi"),
            WORKOUTS("workouts"),
            POINTS("points"),
            DAY("day"),
            WEEK("week"),
            DAYS("days"),
            WEEKS("weeks"),
            UNKNOWN("unknown"),
            WORKOUT("workout"),
        }
    }

    /**
     * A milestone may have no promos, so promos is nullable rather than an empty list.
     */
    data class Milestone(
        @SerializedName("title")
        val title: String,

        @SerializedName("milestone_image_url")
        val milestoneImageUri: String,

        @SerializedName("promos")
        val promos: List<Promo>?,
    )

    /**
     * Every field is nullable, so a promo may arrive with any subset of code, link, description
     * and active flag.
     */
    data class Promo(
        @SerializedName("id")
        val id: Int?,

        @SerializedName("promo_code")
        val promoCode: String?,

        @SerializedName("promo_link")
        val promoLink: String?,

        @SerializedName("promo_description")
        val promoDescription: String?,

        @SerializedName("is_active")
        val isActive: Boolean?,
    )

    /**
     * Rank, user count, leaderboard and admin user may all be missing. userImageUrls is read from
     * the "users" key.
     */
    data class FriendParticipation(
        @SerializedName("users")
        val userImageUrls: List<String>,
        @SerializedName("is_invited")
        val isInvited: Boolean,
        @SerializedName("challenge_summary")
        val friendChallengeSummary: FriendChallengeSummary,
        @SerializedName("rank")
        val userRank: Int?,
        @SerializedName("user_count")
        val userCount: Int?,
        @SerializedName("leaderboard")
        val leaderboard: List<LeaderboardUser>?,
        @SerializedName("admin_user")
        val adminUser: LeaderboardUser?
    ) {

        /**
         * The id here is a String, while Challenge.id is an Int. goalProgress is nullable, so some
         * entries may have no progress value.
         */
        data class LeaderboardUser(
            @SerializedName("id")
            val id: String,
            @SerializedName("image_uri")
            val userImageUri: String?,
            @SerializedName("display_name")
            val displayName: String?,
            @SerializedName("location")
            val displayLocation: String?,
            @SerializedName("goal_progress")
            val goalProgress: Double?
        )

        /**
         * Each wire name picks the summed metric that the friend challenge is scored on, for
         * example "sessions_distance_sum" maps to DISTANCE.
         */
        enum class FriendChallengeSummary {
            @SerializedName("steps_sum")
            STEPS,
            @SerializedName("sessions_sum")
            WORKOUTS,
            @SerializedName("sessions_distance_sum")
            DISTANCE,
            @SerializedName("energy_expended_sum")
            CALORIES,
            @SerializedName("sessions_duration_sum")
            WORKOUT_TIME,
        }
    }

    /**
     * Maps the wire values "friend" and "brand" onto these constants.
     */
    enum class ChallengeType {
        @SerializedName("friend")
        FRIEND,

        @SerializedName("brand")
        BRAND,
    }
}
