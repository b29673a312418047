package com.velvadex.android.record.finish

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.record.popups.content.ContentPriority
import com.velvadex.android.record.popups.content.PostWorkoutContentManager
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject

/**
 * Decides, right after a workout is saved, which interstitial follows the save screen: a challenge
 * interstitial, else a Google ad, else none. Only one piece of content follows a save, so the
 * rate-the-app prompt (showRateDialog) rules both out; the ad is also left out on the save after
 * one that tried an ad.
 */
class PostSaveContentManager @Inject constructor(
    private val context: Context,
    private val postWorkoutContentManager: PostWorkoutContentManager,
    private val selectedGearManager: SelectedGearManager,
    private val userManager: UserManager,
    private val challengeInterstitialManager: ChallengeInterstitialManager,
    private val googleAdsManager: GoogleAdsManager,
) {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_POST_WORKOUT_INTERSTITIAL, Context.MODE_PRIVATE)
    }

    /**
     * True when a challenge interstitial may follow this save. Asking counts the saved workout in
     * the challenge manager (odd-numbered workouts are eligible), so the caller fetches the
     * interstitials with the count already taken.
     */
    fun shouldShowChallengeInterstitial(showRateDialog: Boolean): Boolean {
        MmfLogger.info(
            PostSaveContentManager::class.java,
            "choosing the post-workout interstitial (showRateDialog=$showRateDialog)"
        )
        if (showRateDialog || userManager.currentUserRef == null) {
            return false
        }
        return challengeInterstitialManager.isEligibleForChallengeInterstitial()
    }

    /**
     * True when a Google ad interstitial may follow this save: no rate prompt, a signed-in user, no
     * ad tried on the previous save, and the ads manager's own rule (rollout on, not premium),
     * given whether high-priority content is already queued for this save and whether the workout
     * came with a connected shoe, which saves its runs by itself.
     */
    fun shouldShowGoogleAdInterstitial(showRateDialog: Boolean): Boolean {
        if (showRateDialog || userManager.currentUserRef == null) {
            return false
        }
        if (prefs.getBoolean(PREF_AD_ATTEMPTED_PREVIOUSLY, false)) {
            return false
        }
        return googleAdsManager.shouldShowGoogleAdInterstitial(
            postWorkoutContentManager.canShow(ContentPriority.HIGH),
            selectedGearManager.isConnectedGearSet()
        )
    }

    /** Keeps whether this save tried an ad, which the next save's ad rule reads. */
    fun updateGoogleAdAttempted(attempted: Boolean) {
        prefs.edit { putBoolean(PREF_AD_ATTEMPTED_PREVIOUSLY, attempted) }
    }

    companion object {
        /** The post-workout interstitials' preferences, shared with the challenge managers and the bottom sheet. */
        const val PREF_POST_WORKOUT_INTERSTITIAL = "postWorkoutInterstitialPref"
        /** Whether the last save tried an ad (BottomSheetContent.PREF_AD_ATTEMPTED_PREVIOUSLY). */
        const val PREF_AD_ATTEMPTED_PREVIOUSLY = "adAttemptedPreviously"
    }
}
