package com.velvadex.android.record.finish

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.core.content.edit
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import com.ua.jalriro.api.common.HttpResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Singleton
class ChallengeInterstitial2Manager @Inject constructor(
    val context: Context,
    val rolloutManager: RolloutManager,
    val userManager: UserManager,
    val challengesManager: ChallengesManager,
    val imageCache: ImageCache,
    val dispatcherProvider: DispatcherProvider
) {

    @VisibleForTesting
    companion object {
        private const val TAG = "ChallengeInterstitial2Manager"
        const val PREF_WORKOUT_COUNT = "CHALLENGE_INTERSTITIAL_2_WORKOUT_COUNT"
        const val PREF_FORCE_ALWAYS_PRESENT = "CHALLENGE_INTERSTITIAL_2_FORCE_ALWAYS_PRESENT"
        const val MAX_VIEW_COUNT = 3

        /**
         * Get the SharedPreferences key for tracking view count of a specific challenge.
         * Visible for testing.
         */
        @VisibleForTesting
        fun getViewCountKey(challengeId: String): String {
            // The "_count" suffix is what clearAllViewCounts matches on; changing it would leave
            // old counts behind.
            return "${challengeId}_count"
        }
    }

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("postWorkoutInterstitialPref", Context.MODE_PRIVATE)
    }
    
    // Scope for background operations (e.g. fetching interstitials, state updates)
    private val scope = CoroutineScope(dispatcherProvider.io() + SupervisorJob())
    
    // Emits the selected challenge interstitial to observers
    private val _challengeInterstitialFlow = MutableSharedFlow<ChallengeInterstitial>(replay = 1)
    val challengeInterstitialFlow: SharedFlow<ChallengeInterstitial> = _challengeInterstitialFlow.asSharedFlow()

    /**
     * Pre-fetched challenge interstitial data.
     */
    private var pendingChallengeInterstitial: ChallengeInterstitial? = null

    /**
     * Tracks which challenge has already been displayed (by challenge ID).
     */
    private var lastDisplayedChallengeId: String? = null

    var challengeInterstitialForceAlwaysPresent: Boolean
        get() = prefs.getBoolean(PREF_FORCE_ALWAYS_PRESENT, false)
        set(value) = prefs.edit() { putBoolean(PREF_FORCE_ALWAYS_PRESENT, value) }

    /**
     * Gets the number of times a specific challenge interstitial has been viewed.
     */
    private fun getChallengeViewCount(challengeId: String): Int {
        return prefs.getInt(getViewCountKey(challengeId), 0)
    }

    /**
     * Gets the current workout count.
     */
    private fun getWorkoutCount(): Int {
        return prefs.getInt(PREF_WORKOUT_COUNT, 0)
    }

    /**
     * Increments the view count for a specific challenge interstitial.
     */
    private fun incrementChallengeViewCount(challengeId: String) {
        val currentCount = getChallengeViewCount(challengeId)
        prefs.edit() {
            putInt(getViewCountKey(challengeId), currentCount + 1)
        }
    }

    /**
     * Checks if the current user is in the rollout.
     */
    private fun isUserInRollout(): Boolean {
        return rolloutManager.shouldShowNewChallengeInterstitial()
    }

    /**
     * Selects the best challenge interstitial from the list based on requirements:
     * - Only return challenges that haven't been viewed 3 times
     * - Selects the one with the lowest current view count
     * - If multiple have the same lowest count, selects the first one
     * - Returns null if no challenge can be shown
     *
     * @param interstitials The list of challenge interstitials from the backend
     * @param bypassViewCounts If true, skip view count filtering and return first available (for debug preview)
     * @return The best challenge interstitial to display, or null if none are available
     */
    private fun selectInterstitial(
        interstitials: List<ChallengeInterstitial>,
        bypassViewCounts: Boolean = false
    ): ChallengeInterstitial? {
        if (interstitials.isEmpty()) {
            MmfLogger.info(ChallengeInterstitial2Manager::class.java, "No interstitials available")
            return null
        }

        // Debug preview/override mode - ignore view counts and return first valid interstitial
        if (challengeInterstitialForceAlwaysPresent || bypassViewCounts) {
            // Items without an id are skipped even in override mode, so a list of only id-less
            // items returns null here too.
            val validInterstitial = interstitials.firstOrNull { it.id != null }
            validInterstitial?.let {
                MmfLogger.info(
                    ChallengeInterstitial2Manager::class.java,
                    "Debug preview/override enabled - selected challenge ${it.id} (ignoring view counts)"
                )
            }
            return validInterstitial
        }

        // Filter out challenges that have reached the max view count
        val eligible = interstitials.filter { interstitial ->
            val challengeId = interstitial.id ?: return@filter false
            // A challenge with 3 recorded views is dropped here; with MAX_VIEW_COUNT = 3, counts
            // 0, 1 and 2 stay eligible.
            getChallengeViewCount(challengeId) < MAX_VIEW_COUNT
        }

        if (eligible.isEmpty()) {
            MmfLogger.info(ChallengeInterstitial2Manager::class.java, "All interstitials have reached max view count")
            return null
        }

        // Find the minimum view count among eligible challenges
        val minViewCount = eligible.mapNotNull { interstitial ->
            interstitial.id?.let { getChallengeViewCount(it) }
        }.minOrNull() ?: 0

        // Return the first challenge with that view count
        val selected = eligible.firstOrNull { interstitial ->
            val challengeId = interstitial.id
            // Counts are read again from prefs instead of reused from the filter, so a view
            // recorded in between can make this return null even though eligible was non-empty.
            challengeId != null && getChallengeViewCount(challengeId).let { it == minViewCount && it < MAX_VIEW_COUNT }
        }

        selected?.let {
            MmfLogger.info(
                ChallengeInterstitial2Manager::class.java,
                "Selected challenge ${it.id} with view count $minViewCount"
            )
        }

        return selected
    }

    /**
     * Sets the workout count.
     */
    private fun setWorkoutCount(count: Int) {
        prefs.edit() {
            putInt(PREF_WORKOUT_COUNT, count)
        }
    }

    /**
     * Clears all view counts for testing/debugging purposes.
     * WARNING: This will reset all challenge view counts to 0.
     */
    fun clearAllViewCounts() {
        val editor = prefs.edit()
        // Matches every key ending in "_count", which includes PREF_WORKOUT_COUNT
        // ("..._WORKOUT_COUNT" does not match since it is upper case), but any other lowercase
        // "_count" key in this file would be removed too.
        prefs.all.keys.filter { it.endsWith("_count") }.forEach { key ->
            editor.remove(key)
        }
        editor.apply()
        MmfLogger.info(ChallengeInterstitial2Manager::class.java, "Cleared all challenge interstitial view counts")
    }

    /**
     * Clears the pending challenge interstitial data.
     * This should be called when the cached data is no longer valid (e.g. activity type changed).
     */
    fun clearPendingChallengeInterstitial() {
        // Also resets lastDisplayedChallengeId, so the same challenge is no longer reported as
        // already displayed.
        pendingChallengeInterstitial = null
        lastDisplayedChallengeId = null
    }

    /**
     * Fetches challenge interstitials from the backend.
     * This method implements the proper flow:
     * 1. Gets the current user ID
     * 2. Fetches interstitials from backend with optional activityTypeId
     * 3. Pre-fetches the image for the best challenge
     * 4. Stores the selected challenge as pendingChallengeInterstitial
     * 5. Passes the best challenge (or null if none) to the callback
     * 
     * NOTE: This method only FETCHES the data. The caller is responsible for
     * recording the view after the challenge is actually displayed.
     * 
     * @param activityTypeId Optional activity type ID to filter challenges.
     * @param callback Optional callback to receive the result. If null, result is ignored.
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
                val userId = userManager.getCurrentUserRef()?.id
                if (userId == null) {
                    // Missing user yields a null result without touching the workout count.
                    MmfLogger.error(javaClass, "No user authenticated")
                    pendingChallengeInterstitial = null
                    callback?.invoke(null)
                    return@launch
                }

                // Calculate workout count for eligibility check
                // SKIP workout count logic if this is a debug preview
                if (!isDebugPreview) {
                    // Check eligibility (this increments workout count)
                    // OR if workflow already did it, just get the count
                    val workoutCount = if (workflowAlreadyIncremented) {
                        getWorkoutCount().also {
                            MmfLogger.info(javaClass, "Using pre-incremented workout count $it")
                        }
                    } else {
                        // Read-then-write is not atomic; two concurrent fetches on the IO
                        // dispatcher can both read the same count and store the same value, losing
                        // one increment.
                        setWorkoutCount(getWorkoutCount() + 1)
                        getWorkoutCount().also { count ->
                            // Check if workout count is eligible (odd number) OR force always present override is on
                            if (!challengeInterstitialForceAlwaysPresent && !isEligibleWorkoutCount(count)) {
                                MmfLogger.info(javaClass, "Workout count $count not eligible (not an odd number) - not showing challenge interstitial")
                                pendingChallengeInterstitial = null
                                callback?.invoke(null)
                                return@launch
                            }
                            MmfLogger.info(javaClass, "Workout count $count is eligible for challenge interstitial")
                        }
                    }
                } else {
                    MmfLogger.info(javaClass, "Debug preview - skipping workout count logic")
                }

                // Fetch from backend
                val result = challengesManager.getChallengeInterstitials(
                    userId,
                    debugChallengeId,
                    activityTypeId
                )

                when (result) {
                    is HttpResult.Failure -> {
                        MmfLogger.error(javaClass, "Error fetching challenge interstitials: ${result.error}")
                        pendingChallengeInterstitial = null
                        callback?.invoke(null)
                    }
                    
                    is HttpResult.Success -> {
                        val interstitialsList = result.data
                        // Client-side filtering and selection with preview mode check
                        val selected = selectInterstitial(interstitialsList, bypassViewCounts = isDebugPreview)
                        
                        // Pre-fetch the image for the selected challenge
                        selected?.imageUrl?.let { imageUrl ->
                            if (imageUrl.isNotEmpty()) {
                                imageCache.prefetchImage(imageUrl)
                            }
                        }

                        // Store the selected challenge (returns null if none available)
                        pendingChallengeInterstitial = selected
                        
                        // Emit the challenge to the flow for the Activity to observe
                        if (selected != null) {
                            // With replay = 1, late subscribers get the most recent selected
                            // challenge, including one from an earlier fetch. Null results are not
                            // emitted, so the replayed value can be stale after a later fetch
                            // found nothing.
                            _challengeInterstitialFlow.emit(selected)
                            MmfLogger.info(ChallengeInterstitial2Manager::class.java, "Emitted challenge ${selected.id} to flow")
                        }
                        
                        // The callback runs on the IO dispatcher, not on the main thread.
                        callback?.invoke(selected)
                    }
                }
            } catch (e: Exception) {
                MmfLogger.error(javaClass, "Exception fetching challenge interstitials", e)
                pendingChallengeInterstitial = null
                callback?.invoke(null)
            }
        }
    }

    /**
     * Gets the pending challenge interstitial data.
     * 
     * @return The pre-fetched challenge interstitial, or null if none available
     */
    fun getPendingChallengeInterstitial(): ChallengeInterstitial? {
        // A read consumes the value, so a second call returns null until the next fetch succeeds.
        val interstitial = pendingChallengeInterstitial
        // Clear the pending data after retrieving it
        pendingChallengeInterstitial = null
        return interstitial
    }

    /**
     * Checks if a pending challenge interstitial is available.
     */
    fun hasPendingChallengeInterstitial(): Boolean {
        // This is not synchronized with fetches that write on the IO dispatcher, so the answer can
        // change right after the check.
        return pendingChallengeInterstitial !== null
    }

    /**
     * Checks if a challenge with the given ID has already been displayed.
     */
    fun isChallengeAlreadyDisplayed(challengeId: String?): Boolean {
        return challengeId != null && challengeId == lastDisplayedChallengeId
    }

    /**
     * Checks if the current workout is eligible for the challenge interstitial.
     * This method increments the workout count and checks both eligibility and rollout.
     *
     * If in debug preview mode, this always returns true and doesn't modify the workout count.
     */
    fun isEligibleForChallengeInterstitial2(): Boolean {
        // If debug preview/override is on, skip incrementing workout count and return true
        if (challengeInterstitialForceAlwaysPresent) {
            MmfLogger.info(ChallengeInterstitial2Manager::class.java, "Debug override enabled - returning true without modifying workout count")
            return true
        }

        // The count is incremented even when the user is outside the rollout, so parity keeps
        // advancing for every workout.
        setWorkoutCount(getWorkoutCount() + 1)
        return isEligibleWorkoutCount(getWorkoutCount()) && isUserInRollout()
    }

    /**
     * Checks if a specific workout count is eligible for the challenge interstitial.
     * Visible for testing.
     */
    @VisibleForTesting
    fun isEligibleWorkoutCount(workoutCount: Int): Boolean {
        // Only odd counts pass: counts 1, 3, 5 show the interstitial and 2, 4 skip it. A negative
        // odd count gives -1 in Kotlin, so it is not eligible.
        return workoutCount % 2 == 1
    }

    /**
     * Marks a challenge as displayed and clears the pending challenge.
     */
    fun markChallengeAsDisplayed(challengeId: String?) {
        // Clears the pending value but does not add a view; recordInterstitialView must be called
        // separately to count toward MAX_VIEW_COUNT.
        lastDisplayedChallengeId = challengeId
        pendingChallengeInterstitial = null
    }

    /**
     * Records that a challenge interstitial has been viewed.
     * This should be called when the summary screen is actually shown,
     * not when the challenge is fetched.
     * 
     * @param challengeId The ID of the challenge that was viewed
     */
    fun recordInterstitialView(challengeId: String) {
        // No upper bound here; counts can grow past MAX_VIEW_COUNT, and selection simply keeps
        // excluding them.
        incrementChallengeViewCount(challengeId)
        val newCount = getChallengeViewCount(challengeId)
        MmfLogger.info(ChallengeInterstitial2Manager::class.java, "Recorded view for challenge $challengeId, new count: $newCount")
    }

    /**
     * Whether the user should see the new challenge interstitial or old one.
     * Returns true if user is in rollout OR the override toggle is on.
     */
    fun shouldUseNewChallengeInterstitial(): Boolean {
        // True when the override is on, even for users outside the rollout.
        return challengeInterstitialForceAlwaysPresent || isUserInRollout()
    }
}
