/*
 * Sends analytics events for the challenge screens through an AnalyticsManager, as default methods
 * of an interface whose implementer supplies the manager and the current Screen. Each tracking
 * method builds a property map keyed by the companion's constants, tags it with the screen's
 * rawValue and often its sectionName, then sends one generic event. Screen is a sealed, parcelable
 * hierarchy, so a screen can be written to a Parcel. ChallengeAnalyticsDetails gathers a
 * challenge's id, name, time-derived state and brand promo flags, either passed in directly or
 * taken from a Challenge.
 */
package com.velvadex.android.activity.challenge.analytics

import android.os.Parcelable
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.analytics.AnalyticsManager
import com.ua.jalriro.api.challenges.model.Challenge
import kotlinx.android.parcel.Parcelize
import java.util.Date
import java.util.concurrent.TimeUnit

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
interface ChallengeAnalytics {

    /**
     * Supplied by the implementer, and every tracking method sends its event through it.
     */
    val analyticsManager: AnalyticsManager
    /**
     * Read on each call, so an event carries whatever screen the implementer returns at that
     * moment.
     */
    val screen: Screen

    // Screen (and section) the analytics events are reported for
    sealed class Screen(val rawValue: String) : Parcelable {
        /**
         * Reported next to rawValue; ChallengeHome takes it from its Section, while the other two
         * screens return the same string as their rawValue.
         */
        abstract val sectionName: String

        @Parcelize
        class ChallengeHome(val section: Section) : Screen(rawValue = "challenges") {

            override val sectionName: String
                get() = section.rawValue

            enum class Section(val rawValue: String) {
                FEATURED_CHALLENGES("featured_challenges"),
                MY_CHALLENGES("my_challenges"),
                EXPLORE_CHALLENGES("explore_challenges"),
                /**
                 * Same string as the ChallengeHome rawValue, so events for this section carry
                 * identical screen and section names.
                 */
                CHALLENGES_HOME("challenges")
            }
        }

        @Parcelize
        class FriendChallengeInvite : Screen(rawValue = "friend_challenge_invites") {

            override val sectionName: String
                get() = "friend_challenge_invites"
        }

        @Parcelize
        class ChallengeHistory : Screen(rawValue = "challenge_history") {

            override val sectionName: String
                get() = "challenge_history"
        }
    }

    fun trackScrollForScreen(startTime: Date, endTime: Date) {
        // toSeconds truncates, so 2,999 ms gives 2; an endTime before startTime gives a negative
        // value.
        val timeSpent = TimeUnit.MILLISECONDS.toSeconds(endTime.time - startTime.time)
        val eventProperties = mapOf<String, Any>(Companion.SCREEN_NAME to screen.rawValue,
                Companion.SECTION_NAME to screen.sectionName,
                Companion.TIME_SPENT to timeSpent
        )
        analyticsManager.trackGenericEvent(Companion.SECTION_SCROLLED, eventProperties)
    }

    fun trackChallengeCreated() {
        // The challenge type is always the friend type here, and unlike the scroll and card-tap
        // events no section name is sent.
        val eventProperties = mapOf<String, Any>(Companion.CHALLENGE_TYPE to Companion.FRIEND_CHALLENGE_TYPE,
                Companion.SCREEN_NAME to screen.rawValue)
        analyticsManager.trackGenericEvent(Companion.FRIEND_CHALLENGE_CREATED, eventProperties)
    }

    fun trackCardTapForChallengeModel(challengeModel: ChallengeModel) {
        // Used as an expression with no else branch, so this compiles only while Friend and Brand
        // cover every ChallengeType; a new subtype needs its own branch.
        val cardType = when (challengeModel.challengeType) {
            is ChallengeModel.ChallengeType.Friend -> Companion.FRIEND_CHALLENGE_CARD_TYPE
            is ChallengeModel.ChallengeType.Brand -> Companion.BRAND_CHALLENGE_CARD_TYPE
        }

        val eventProperties = mapOf<String, Any>(Companion.CARD_TYPE to cardType,
                Companion.SCREEN_NAME to screen.rawValue,
                Companion.SECTION_NAME to screen.sectionName,
                Companion.CHALLENGE_NAME to challengeModel.title)

        analyticsManager.trackGenericEvent(Companion.CARD_TAPPED_EVENT, eventProperties)
    }

    /**
     * The secondary constructor maps a Challenge's fields and derives state from its dates.
     * hasPromoLink feeds challengePromo and hasPromoCode feeds challengePromoCode, and a null
     * brandParticipation makes both flags false and leaves both goal values null.
     */
    @Parcelize
    data class ChallengeAnalyticsDetails(val challengeId: Int,
                                         val challengeName: String,
                                         val challengeState: ChallengeState,
                                         val challengeKpi: String? = null,
                                         val goalProgress: Double? = null,
                                         val goalTotal: Double? = null,
                                         val challengePromo: Boolean? = null,
                                         val challengePromoCode: Boolean? = null) : Parcelable {

        // Builds the details from a Challenge
        constructor(challenge: Challenge) : this(
                challenge.id,
                challenge.title,
                ChallengeAnalytics.ChallengeAnalyticsDetails.ChallengeState.stateFromStartEndTime(challenge.startDateTime, challenge.endDateTime),
                challenge.challengeKpiType,
                challenge.brandParticipation?.goalProgress,
                challenge.brandParticipation?.goalTotal,
                hasPromoLink(challenge.brandParticipation),
                hasPromoCode(challenge.brandParticipation)
        )

        enum class ChallengeState(val rawValue: String) {
            PREREGISTRATION("preregistration"),
            ACTIVE("active"),
            ENDED("ended");

            companion object {

                /**
                 * Compares against the clock at call time, so the state is fixed when the details
                 * are built. With start tomorrow the result is PREREGISTRATION, and with start
                 * yesterday and end tomorrow it is ACTIVE. An end equal to now gives ENDED because
                 * after() is strict.
                 */
                fun stateFromStartEndTime(startTime: Date, endTime: Date): ChallengeState {
                    val now = Date()
                    return when {
                        startTime.after(now) -> PREREGISTRATION
                        endTime.after(now) -> ACTIVE
                        else -> ENDED
                    }
                }
            }

        }

        companion object {

            /*
             * Description:
             *
             * Checks if a brand participation has one or more promo code
             *
             * Returns:
             *
             * true if the brand participation has one or more promo code or false otherwise
             *
             * @param brandParticipation the brand participation to check for promo code
             */
            fun hasPromoCode(brandParticipation: Challenge.BrandParticipation?): Boolean =
                    brandParticipation?.completeMilestones?.let {
                        // True once any complete milestone has a promo with a non-null promoCode;
                        // a milestone whose promos list is null counts as no match.
                        it.any { it.promos?.any { it.promoCode != null } ?: false }
                    } ?: false

            /*
             * Description:
             *
             * Checks if a brand participation has one or more links for promo
             *
             * Returns:
             *
             * true if the brand participation has one or more links for promo or false otherwise
             *
             * @param brandParticipation the brand participation to check for promo links
             */
            fun hasPromoLink(brandParticipation: Challenge.BrandParticipation?): Boolean =
                    brandParticipation?.completeMilestones?.let {
                        // Same walk as hasPromoCode but tests promoLink; a null participation, a
                        // null milestone list or an empty one all yield false.
                        it.isNotEmpty() && it.any { it.promos?.any { it.promoLink != null } ?: false }
                    } ?: false

        }
    }

    // Analytics Actions
    fun linkTapped(linkName: String) {
        // Uses literal key and event strings rather than companion constants, and the map's type
        // is inferred as Map<String, String>.
        val eventProperties = mapOf(Pair("link_name", linkName),
                Pair(SCREEN_NAME, screen.rawValue))
        analyticsManager.trackGenericEvent("link_tapped", eventProperties)
    }

    /**
     * FRIEND_CHALLENGE_TYPE and FRIEND_CHALLENGE_CARD_TYPE hold the same string but are sent under
     * different keys, challenge_type and card_type.
     */
    companion object {
        // Analytics Keys
        const val FRIEND_CHALLENGE_CREATED = "friend_challenge_created"
        const val FRIEND_CHALLENGE_TYPE = "friend_challenge"
        const val SECTION_SCROLLED = "section_scrolled"
        const val SECTION_NAME = "section_name"
        const val CHALLENGE_TYPE = "challenge_type"
        const val CARD_TAPPED_EVENT = "card_tapped"
        const val CHALLENGE_NAME = "challenge_name"
        const val CARD_TYPE = "card_type"
        const val FRIEND_CHALLENGE_CARD_TYPE = "friend_challenge"
        const val BRAND_CHALLENGE_CARD_TYPE = "brand_challenge"
        const val SCREEN_NAME = "screen_name"
        const val TIME_SPENT = "time_spent"
    }
}
