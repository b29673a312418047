/*
 * Decides whether the post-workout challenge interstitial may appear, using remote campaign
 * configuration and counters kept in private SharedPreferences. Each check first resets the stored
 * count, interaction flag and campaign id when the configured campaign changes. It then applies
 * the campaign, location, date-window and live-tracking gates. isEligibleForChallengeInterstitial
 * raises the stored count on every passing call and answers true only when the new count is 1, 3
 * or 5. precacheChallengeImageIfNeeded predicts that next count without writing it.
 */
package com.velvadex.android.record.finish

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.velvadex.android.common.ImageCache
import com.velvadex.android.configuration.ConfigurationManager
import com.velvadex.android.rollout.RolloutManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChallengesInterstitialManager @Inject constructor(
    @param:ApplicationContext val context: Context,
    val rolloutManager: RolloutManager,
    val userManager: UserManager,
    val configurationManager: ConfigurationManager,
    val imageCache: ImageCache
) {
    @VisibleForTesting
    companion object {
        const val CHALLENGES_INTERSTITIAL_TIMES_SHOWN = "CHALLENGES_INTERSTITIAL_TIMES_SHOWN"
        const val CHALLENGES_INTERSTITIAL_HAS_BEEN_INTERACTED =
            "CHALLENGES_INTERSTITIAL_HAS_BEEN_INTERACTED"
        const val CURRENT_CHALLENGES_INTERSTITIAL_CAMPAIGN_ID =
            "CURRENT_CHALLENGES_INTERSTITIAL_CAMPAIGN_ID"
    }

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("postWorkoutInterstitialPref", Context.MODE_PRIVATE)
    }

    private fun challengeCanBeShown(isLiveTracking: Boolean): Boolean {
        // checkNotNull throws IllegalStateException when no campaign id is configured, while an
        // empty id passes here but makes the result false. The reset runs before the other gates,
        // so a new campaign clears an earlier interaction flag before that flag is read.
        val type = checkNotNull(configurationManager.challengeInterstitialCampaignId)
        resetCountForCampaignIdIfNeeded(type)
        return type.isNotEmpty()
                && !isUserCountryAndRegionIneligible(userManager.currentUser)
                && !interstitialHasBeenInteractedWith
                && !isCurrentInterstitialDateInvalid()
                && !isLiveTracking
    }

    /**
     * Counts 1, 3 and 5 pass; 0, 2, 4 and anything from 6 up fail.
     */
    private fun isValidSavedWorkoutCount(numWorkouts: Int) =
        numWorkouts == 1 || numWorkouts == 3 || numWorkouts == 5

    fun isEligibleForChallengeInterstitial(isLiveTracking: Boolean) : Boolean {
        return if (challengeCanBeShown(isLiveTracking)) {
            val savedWorkoutCount = numberOfTimesInterstitialShown
            // The count is written before it is read back, and apply() updates the in-memory
            // preferences at once. A stored 0 becomes 1 and returns true, and the next passing
            // call stores 2 and returns false.
            setNumberOfTimesInterstitialShown(savedWorkoutCount + 1)
            isValidSavedWorkoutCount(numberOfTimesInterstitialShown)
        } else {
            false
        }
    }

    fun precacheChallengeImageIfNeeded(isLiveTracking: Boolean) {
        if (
            challengeCanBeShown(isLiveTracking)
            && isValidSavedWorkoutCount(numberOfTimesInterstitialShown + 1)
        ) {
            // A null or empty URI skips the prefetch.
            configurationManager.challengeInterstitialImageUri
                ?.takeIf { it.isNotEmpty() }
                ?.let { imageCache.prefetchImage(it) }
        }
    }

    // Resets the stored counters when the configured campaign differs from the stored one
    private fun resetCountForCampaignIdIfNeeded(currentCampaignId: String) {
        // On first run the stored id is null, which never equals the non-null configured id, so a
        // reset happens.
        if (currentChallengeId == currentCampaignId) {
            return
        }
        setNumberOfTimesInterstitialShown(0)
        setCurrentChallengeId(currentCampaignId)
        setInterstitialHasBeenInteractedWith(false)
    }

    private val currentChallengeId get() = prefs.getString(CURRENT_CHALLENGES_INTERSTITIAL_CAMPAIGN_ID, null)

    private fun setCurrentChallengeId(id: String) =
        prefs.edit().putString(CURRENT_CHALLENGES_INTERSTITIAL_CAMPAIGN_ID, id).apply()

    private val interstitialHasBeenInteractedWith: Boolean
        get() = prefs.getBoolean(CHALLENGES_INTERSTITIAL_HAS_BEEN_INTERACTED, false)

    fun markInterstitialInteracted(){
        setInterstitialHasBeenInteractedWith(true)
    }

    private fun setInterstitialHasBeenInteractedWith(interacted: Boolean) =
        prefs.edit().putBoolean(CHALLENGES_INTERSTITIAL_HAS_BEEN_INTERACTED, interacted).apply()


    private fun isCurrentInterstitialDateInvalid() : Boolean {
        // A missing start or end date makes the window invalid, and a start equal to now still
        // counts as valid.
        val startDate = configurationManager.challengeInterstitialStartDate ?: return true
        val endDate = configurationManager.challengeInterstitialEndDate ?: return true

        val now = Date()

        return startDate.after(now) || endDate.before(now)
    }

    private fun isUserCountryAndRegionIneligible(user: User?): Boolean {
        // A null user, or a missing country list or region map, makes the user ineligible.
        if (user == null) return true
        val validCountries = getValidCountries() ?: return true
        val invalidRegions = getInvalidRegions() ?: return true
        // Only the user's values are lowercased, so configured entries match only when they are
        // already lowercase and free of spaces around commas.
        val userCountry = user.location.country.lowercase(Locale.ROOT)
        val userCountryIneligible = !validCountries.contains(userCountry)
        if(userCountryIneligible) return true
        // A listed country with no entry in the region map is eligible in every region.
        val eligibleCountryInvalidRegions = invalidRegions[userCountry] ?: return false
        return eligibleCountryInvalidRegions.contains(user.location.region.lowercase(Locale.ROOT))
    }

    private fun getValidCountries(): List<String>? =
        configurationManager.challengeInterstitialValidCountries?.split(",")

    private fun getInvalidRegions(): Map<String, List<String>>? =
        configurationManager.challengeInterstitialInvalidRegions?.mapValues {
            // Each value's stringValue is split on commas, and the map keys are kept as they
            // stand.
            it.value.stringValue.split(",")
        }

    private val numberOfTimesInterstitialShown: Int
        get() = prefs.getInt(CHALLENGES_INTERSTITIAL_TIMES_SHOWN, 0)

    private fun setNumberOfTimesInterstitialShown(value: Int) =
        prefs.edit().putInt(CHALLENGES_INTERSTITIAL_TIMES_SHOWN, value).apply()

}
