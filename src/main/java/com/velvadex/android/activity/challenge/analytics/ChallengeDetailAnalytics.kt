/*
 * Builds a parameter map for a viewed challenge and sends it as one generic analytics event
 * through the implementer's analyticsManager. Identity, state, membership and referral source are
 * always put in the map. KPI, goal and promo fields are added only when they are non-null.
 */
package com.velvadex.android.activity.challenge.analytics

import com.velvadex.android.analytics.AnalyticsManager

interface ChallengeDetailAnalytics {

    companion object {
        const val CHALLENGE_VIEWED = "challenge_viewed"
        const val CHALLENGE_ID = "challenge_id"
        const val CHALLENGE_NAME = "challenge_name"
        const val CHALLENGE_STATE = "challenge_state"
        const val CHALLENGE_KPI = "challenge_kpi"
        const val CHALLENGE_PROMO = "challenge_promo"
        const val CHALLENGE_PROMO_CODE = "challenge_promo_code"
        const val USER_JOINED = "user_joined"
        const val GOAL_PROGRESS = "goal_progress"
        const val GOAL_TOTAL = "goal_total"
        const val REFERRAL_SOURCE = "referral_source"
    }

    val analyticsManager: AnalyticsManager

    fun trackChallengeDetails(challengeDetails: ChallengeAnalytics.ChallengeAnalyticsDetails, isMember: Boolean, referralSource: String?) {
        // REFERRAL_SOURCE is stored even when null, whereas the optional fields below are left out
        // of the map entirely when absent.
        val params: MutableMap<String, Any?> = mutableMapOf(
            CHALLENGE_ID to challengeDetails.challengeId,
            CHALLENGE_NAME to challengeDetails.challengeName,
            CHALLENGE_STATE to challengeDetails.challengeState.rawValue,
            USER_JOINED to isMember,
            REFERRAL_SOURCE to referralSource,
        )

        challengeDetails.challengeKpi?.let {
            params[CHALLENGE_KPI] = it
        }
        // Goal total and promo details are only reported alongside goal progress
        challengeDetails.goalProgress?.let {
            // Progress and total are sent as Double values, so a progress of 3 is reported as 3.0.
            params[GOAL_PROGRESS] = it.toDouble()

            challengeDetails.goalTotal?.let { goalTotal ->
                params[GOAL_TOTAL] = goalTotal.toDouble()
            }
            // Promo and promo code are nested here, so a challenge with a promo but no goal
            // progress sends neither.
            challengeDetails.challengePromo?.let {
                params[CHALLENGE_PROMO] = it
            }
            challengeDetails.challengePromoCode?.let {
                params[CHALLENGE_PROMO_CODE] = it
            }
        }

        analyticsManager.trackGenericEvent(CHALLENGE_VIEWED, params)
    }
}
