package com.velvadex.android.record.popups.content

import android.content.Context
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.MmfLogger
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial

/**
 * Bottom sheet content base channel for all bottom sheet types.
 *
 * It is represented by a list of subcontents rendered on the screen one below the other. All of the
 * subcontents have a title, text, image and a tap action.
 *
 * @property contentTypes List of content types to display on the bottom sheet.
 * @property isDirect A flag indicating whether the content was directly selected, otherwise it was
 * part of a carousel of content
 */
class BottomSheetContent(
    val contentTypes: List<BottomSheetContentType>,
    val isDirect: Boolean,
    val challengeInterstitial2Data: ChallengeInterstitial? = null
) : Content {

    override fun displayContent(activity: HostActivity) {
        val challengeId = challengeInterstitial2Data?.id
        MmfLogger.info(
            BottomSheetContent::class.java,
            "displayContent called for contentTypes=$contentTypes, isDirect=$isDirect, challengeId=$challengeId"
        )

        // Arguments go on a new modal instance, and the challenge data is attached before show so
        // the modal has it when it appears.
        val args = BottomSheetContentModal.createArgs(contentTypes, isDirect)
        val modal = BottomSheetContentModal()
        modal.arguments = args

        // Set challenge interstitial data if available
        challengeInterstitial2Data?.let { data ->
            MmfLogger.info(BottomSheetContent::class.java, "Setting challenge interstitial 2 data for challenge ${data.id}")
            modal.setChallengeInterstitialData(data)
        }

        MmfLogger.info(BottomSheetContent::class.java, "Calling modal.show() with tag=${modal.tag}")
        // Prefs are updated right after show is called, not after the sheet is dismissed.
        modal.show(activity.supportFragmentManager, modal.tag)
        updatePrefs(activity)
    }

    /**
     * HIGH priority for every bottom sheet, whatever its content types.
     */
    override fun getPriority() = ContentPriority.HIGH

    fun updatePrefs(activity: HostActivity) {
        val settings = activity.getSharedPreferences(
            PREF_POST_WORKOUT_INTERSTITIAL, Context.MODE_PRIVATE
        )
        val editor = settings.edit()
        editor.putBoolean(PREF_INTERSTITIAL_SHOWN_PREVIOUSLY, true)
        // The last type is recorded only for a single-type sheet; a carousel of several types or
        // an empty list leaves the stored value unchanged.
        if (contentTypes.size == 1) {
            // Stored as the enum ordinal, so reordering BottomSheetContentType entries changes
            // what saved values mean.
            editor.putInt(PREF_LAST_INTERSTITIAL_TYPE_SHOWN, contentTypes[0].ordinal)
        }
        editor.apply()
    }

    companion object {
        const val PREF_POST_WORKOUT_INTERSTITIAL = "postWorkoutInterstitialPref"
        const val PREF_INTERSTITIAL_SHOWN_PREVIOUSLY = "interstitialShownPreviously"
        const val PREF_AD_ATTEMPTED_PREVIOUSLY = "adAttemptedPreviously"
        const val PREF_LAST_INTERSTITIAL_TYPE_SHOWN = "lastInterstitialShown"
    }
}
