/*
 * Decides whether to show a challenge interstitial after a workout and which one to show. It keeps
 * a persistent workout counter and per-challenge view counts in SharedPreferences.
 * fetchChallengeInterstitials works on a background scope: it counts the workout, checks that the
 * count is odd, fetches candidates from ChallengesManager, and picks the least-viewed one under
 * the cap. It then prefetches that challenge's image and hands the result out three ways: as a
 * take-once pending value, on a replaying flow, and through an optional callback. Callers then
 * mark the challenge displayed and call recordInterstitialView, which raises its view count and so
 * shapes later picks.
 */
package com.velvadex.android.record.finish

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppFlavorProvider
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import com.ua.jalriro.api.common.HttpResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class ChallengeInterstitialManager @Inject constructor(
    @ApplicationContext val context: Context,
    val userManager: UserManager,
    val challengesManager: ChallengesManager,
    val imageCache: ImageCache,
    val dispatcherProvider: DispatcherProvider,
    val appFlavorProvider: AppFlavorProvider
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later fetches still run;
     * all of this work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(dispatcherProvider.io() + SupervisorJob())

    companion object {
        const val PREF_WORKOUT_COUNT = "CHALLENGE_INTERSTITIAL_2_WORKOUT_COUNT"
        const val PREF_FORCE_ALWAYS_PRESENT = "CHALLENGE_INTERSTITIAL_2_FORCE_ALWAYS_PRESENT"
        // A challenge whose stored view count has reached 3 is never picked unless the force flag
        // or debug preview is on.
        const val MAX_VIEW_COUNT = 3

        // For example, "abc" maps to "abc_count". clearAllViewCounts finds these keys by that
        // suffix, and the match is case-sensitive, so PREF_WORKOUT_COUNT, which ends in "_COUNT",
        // is not removed.
        fun getViewCountKey(challengeId: String) = "${challengeId}_count"
    }

    /**
     * Lazy, so the preferences file is opened on first use rather than at injection.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("postWorkoutInterstitialPref", Context.MODE_PRIVATE)
    }

    /**
     * No cached copy exists: each read goes to prefs, so "++" is a read followed by a persisted
     * write, and the value survives restarts. It starts at 0.
     */
    private var workoutCount: Int
        get() = prefs.getInt(PREF_WORKOUT_COUNT, 0)
        set(value) = prefs.edit { putInt(PREF_WORKOUT_COUNT, value) }

    /**
     * Held in memory only, so it is lost when the process restarts.
     */
    private var lastDisplayedChallengeId: String? = null

    /**
     * replay = 1 lets a collector that subscribes late still get the most recently emitted
     * challenge.
     */
    private val _challengeInterstitialFlow =
        MutableSharedFlow<ChallengeInterstitial>(replay = 1, extraBufferCapacity = 0)
    val challengeInterstitialFlow: SharedFlow<ChallengeInterstitial> =
        _challengeInterstitialFlow.asSharedFlow()

    /**
     * Reads the key set from prefs.all and stages every removal in one edit batch.
     */
    fun clearAllViewCounts() {
        prefs.edit {
            prefs.all.keys
                .filter { it.endsWith("_count") }
                .forEach { key -> remove(key) }
        }
        MmfLogger.info(
            ChallengeInterstitialManager::class.java,
            "Cleared all challenge interstitial view counts"
        )
    }

    /**
     * When true, the odd-count check and the view-count cap are both skipped. The setting is
     * persisted.
     */
    var challengeInterstitialForceAlwaysPresent: Boolean
        get() = prefs.getBoolean(PREF_FORCE_ALWAYS_PRESENT, false)
        set(value) = prefs.edit { putBoolean(PREF_FORCE_ALWAYS_PRESENT, value) }

    /**
     * Returns at once. Each path through the coroutine sets pendingChallengeInterstitial and then
     * invokes the callback, on the IO dispatcher, with the chosen challenge or null.
     */
    fun fetchChallengeInterstitials(
        activityTypeId: String?,
        isDebugPreview: Boolean = false,
        workflowAlreadyIncremented: Boolean = false,
        debugChallengeId: String? = null,
        callback: ((ChallengeInterstitial?) -> Unit)? = null
    ) {
        scope.launch {
            try {
                val userId = userManager.currentUserRef?.id
                // Clearing pending here keeps an older challenge from being shown for a signed-out
                // state.
                if (userId == null) {
                    MmfLogger.error(this::class.java, "No user authenticated")
                    pendingChallengeInterstitial = null
                    callback?.invoke(null)
                    return@launch
                }
                
                if (!isDebugPreview) {
                    // When the caller has already counted the workout through
                    // isEligibleForChallengeInterstitial, this branch neither increments nor
                    // rechecks parity.
                    if (!workflowAlreadyIncremented) {
                        workoutCount++
                        val currentWorkoutCount = workoutCount

                        // Example: a stored 4 becomes 5, which is odd, so the fetch goes ahead. A
                        // stored 5 becomes 6, so this returns null, but the increment is still
                        // kept.
                        if (!challengeInterstitialForceAlwaysPresent && !isEligibleWorkoutCount(currentWorkoutCount)) {
                            MmfLogger.info(
                                this::class.java,
                                "Workout count $currentWorkoutCount not eligible (not an odd number) - not showing challenge interstitial"
                            )
                            pendingChallengeInterstitial = null
                            callback?.invoke(null)
                            return@launch
                        }

                        MmfLogger.info(
                            this::class.java,
                            "Workout count $currentWorkoutCount is eligible for challenge interstitial"
                        )
                    } else {
                        MmfLogger.info(
                            this::class.java,
                            "Using pre-incremented workout count $workoutCount"
                        )
                    }
                } else {
                    MmfLogger.info(this::class.java, "Debug preview - skipping workout count logic")
                }

                val currentUser = userManager.currentUser
                // An empty time zone string is sent as null.
                val timeZone = currentUser?.timeZone?.takeIf { it.isNotEmpty() }
                val appFlavor = appFlavorProvider.getAppFlavor()

                val result = challengesManager.getChallengeInterstitials(
                    userId,
                    debugChallengeId,
                    activityTypeId,
                    timeZone,
                    appFlavor
                )

                when (result) {
                    is HttpResult.Success -> {
                        val interstitials = result.data
                        // Debug preview is passed on so that view counts are ignored during
                        // selection.
                        val selectedChallenge = selectInterstitial(interstitials, isDebugPreview)

                        selectedChallenge?.let {
                            val imageUrl = it.imageUrl
                            if (!imageUrl.isNullOrEmpty()) {
                                // The image is warmed now so it is ready when the interstitial is
                                // shown.
                                imageCache.prefetchImage(imageUrl)
                            }
                        }

                        // Pending is set before the emit and the callback, so code reacting to
                        // either one can already read it.
                        pendingChallengeInterstitial = selectedChallenge

                        // Nothing is emitted when there is no selection, so collectors keep the
                        // last replayed challenge.
                        selectedChallenge?.let { challenge ->
                            _challengeInterstitialFlow.emit(challenge)
                            MmfLogger.info(
                                this@ChallengeInterstitialManager::class.java,
                                "Emitted challenge ${challenge.id} to flow"
                            )
                        }

                        callback?.invoke(selectedChallenge)
                    }
                    is HttpResult.Failure -> {
                        MmfLogger.error(
                            this::class.java,
                            "Error fetching challenge interstitials: ${result.error}"
                        )
                        pendingChallengeInterstitial = null
                        callback?.invoke(null)
                    }
                }
            } catch (e: Exception) {
                MmfLogger.error(
                    this::class.java,
                    "Exception fetching challenge interstitials",
                    e
                )
                // Any exception, including one from the API call, ends with no pending challenge
                // and a null callback.
                pendingChallengeInterstitial = null
                callback?.invoke(null)
            }
        }
    }

    /**
     * Challenges with a null id are never returned. Example: counts A=2, B=0, C=3, D=0 leave A, B
     * and D eligible; the minimum is 0, and B wins because ties go to the first in list order.
     */
    private fun selectInterstitial(interstitials: List<ChallengeInterstitial>, isDebugPreview: Boolean = false): ChallengeInterstitial? {
        if (interstitials.isEmpty()) {
            MmfLogger.info(this::class.java, "No interstitials available")
            return null
        }
        
        if (challengeInterstitialForceAlwaysPresent || isDebugPreview) {
            // Takes the first challenge with an id and ignores view counts entirely.
            val challenge = interstitials.firstOrNull { it.id != null }
            challenge?.let {
                MmfLogger.info(
                    this::class.java,
                    "Debug preview/override enabled - selected challenge ${it.id} (ignoring view counts)"
                )
            }
            return challenge
        }

        val eligibleChallenges = interstitials.filter { challenge ->
            challenge.id?.let { id ->
                getChallengeViewCount(id) < MAX_VIEW_COUNT
            } ?: false
        }

        if (eligibleChallenges.isEmpty()) {
            MmfLogger.info(this::class.java, "All interstitials have reached max view count")
            return null
        }

        val viewCounts = eligibleChallenges.mapNotNull { challenge ->
            challenge.id?.let { getChallengeViewCount(it) }
        }
        // viewCounts cannot be empty here, because every eligible challenge has an id, so the
        // fallback of 0 is not reached.
        val minViewCount = viewCounts.minOrNull() ?: 0

        val selectedChallenge = eligibleChallenges.firstOrNull { challenge ->
            challenge.id?.let { getChallengeViewCount(it) == minViewCount && getChallengeViewCount(it) < MAX_VIEW_COUNT } ?: false
        }

        selectedChallenge?.let {
            MmfLogger.info(
                this::class.java,
                "Selected challenge ${it.id} with view count $minViewCount"
            )
        }

        return selectedChallenge
    }

    private fun getChallengeViewCount(challengeId: String): Int {
        return prefs.getInt(getViewCountKey(challengeId), 0)
    }

    /**
     * Writes the stored count plus one; for example, going from 2 to 3 reaches MAX_VIEW_COUNT.
     */
    private fun incrementChallengeViewCount(challengeId: String) {
        val currentCount = getChallengeViewCount(challengeId)
        prefs.edit { putInt(getViewCountKey(challengeId), currentCount + 1) }
    }

    /**
     * Each call persists one more workout, unless the override is on. Callers then pass
     * workflowAlreadyIncremented = true to fetch so the workout is not counted twice.
     */
    fun isEligibleForChallengeInterstitial(): Boolean {
        if (challengeInterstitialForceAlwaysPresent) {
            MmfLogger.info(ChallengeInterstitialManager::class.java, "Debug override enabled - returning true without modifying workout count")
            return true
        }

        workoutCount++
        return isEligibleWorkoutCount(workoutCount)
    }

    // Interstitials are offered on odd-numbered workouts only.
    fun isEligibleWorkoutCount(workoutCount: Int): Boolean = workoutCount % 2 == 1

    /**
     * This does not touch view counts, which only recordInterstitialView changes.
     */
    fun markChallengeAsDisplayed(challengeId: String?) {
        lastDisplayedChallengeId = challengeId
        pendingChallengeInterstitial = null
    }

    private var pendingChallengeInterstitial: ChallengeInterstitial? = null

    /**
     * Take-once: a second call returns null until another fetch stores a new challenge.
     */
    fun getPendingChallengeInterstitial(): ChallengeInterstitial? {
        val challenge = pendingChallengeInterstitial
        pendingChallengeInterstitial = null
        return challenge
    }

    fun hasPendingChallengeInterstitial(): Boolean {
        return pendingChallengeInterstitial != null
    }

    /**
     * A null id never matches, even when nothing has been displayed yet.
     */
    fun isChallengeAlreadyDisplayed(challengeId: String?): Boolean = challengeId != null && challengeId == lastDisplayedChallengeId

    /**
     * The count is read back after the write only for logging. After the third recorded view, this
     * challenge drops out of normal selection.
     */
    fun recordInterstitialView(challengeId: String) {
        incrementChallengeViewCount(challengeId)
        val viewCount = getChallengeViewCount(challengeId)
        MmfLogger.info(
            ChallengeInterstitialManager::class.java,
            "Recorded view for challenge $challengeId, new count: $viewCount"
        )
    }
}
