package com.velvadex.android.gymworkouts

import androidx.annotation.DrawableRes
import androidx.annotation.WorkerThread

import com.velvadex.android.R
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.scope.ForApplication
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.privacy.Privacy

import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

import javax.inject.Inject

/**
 * Manager for building the fitness session and fitness session template builder data models for Gym workouts.
 */
@ForApplication
class GymWorkoutTemplateModelManager @Inject constructor() {

    /*
       Fitness Session/Routine Templates
     */

    // Fitness session
    var fitnessSessionBuilder: UacfFitnessSessionBuilder? = null

    // Fitness session template
    var fitnessSessionTemplateBuilder: UacfFitnessSessionTemplateBuilder? = null

    // For holding values momentarily - not stored in fitness session builders
    private var workoutDate: DateTime? = null
    private var caloriesBurned: Int? = null
    private var workoutDuration: Int? = null
    private var activityType: ActivityType? = null

    @Inject
    internal lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk
    @Inject
    internal lateinit var gymWorkoutsFormatter: GymWorkoutsFormatter

    /*
       Fitness session template privacy
     */

    // Set when the routine privacy is changed after its initial value
    private var isPrivacyModified: Boolean = false

    // Flag that the dialog asking to update a routine has been shown
    private var updateRoutineDialogHasBeenShown: Boolean = false

    /**
     * Create an empty [UacfFitnessSessionTemplateBuilder] that will be filled slowly by the
     * user's decisions.
     *
     * @param ownerId : User id from the users session
     */
    fun initEmptyFitnessSessionTemplateBuilder(ownerId: String?) {
        fitnessSessionTemplateBuilder = UacfFitnessSessionTemplateBuilder()
                .apply { this.ownerId = ownerId }
    }

    fun getCaloriesBurned() : Int? = caloriesBurned

    fun setCaloriesBurned(calories: Int?) {
        this.caloriesBurned = calories
    }

    fun getWorkoutDate() : DateTime? = workoutDate

    fun setWorkoutDate(date: DateTime?) {
        this.workoutDate = date
    }

    fun getWorkoutDuration() : Int? = workoutDuration

    fun setWorkoutDuration(duration: Int?) {
        this.workoutDuration = duration
    }

    fun getActivityType() : ActivityType? = activityType

    fun setActivityType(activityType: ActivityType?) {
        this.activityType = activityType
    }

    /**
     * Fetch the stored version of the template being built, from cache or network.
     * Returns null if the template has no id or could not be found.
     */
    val serverVersionFitnessSessionTemplate: UacfFitnessSessionTemplate?
        @WorkerThread get() {
        // Building the template just to read its id; without a builder or an id no lookup is made
        // and null is returned.
        return fitnessSessionTemplateBuilder?.build()?.id?.let { id ->
            try {
                fitnessSessionServiceSdk.getFitnessSessionTemplate(id, UacfCachePolicy.CACHE_ELSE_NETWORK)
            } catch (e: Exception) {
                MmfLogger.debug(GymWorkoutTemplateModelManager::class.java, "Server version of template: $id not found")
                null
            }
        }
    }

    fun resetFitnessSessionTemplatePrivacyModifiedFlag() {
        isPrivacyModified = false
    }

    /*
      Convenience methods for [UacfFitnessSessionPrivacyPolicy] and [Privacy.Level]
     */

    fun getSessionTemplateUacfPrivacyLevel() : UacfFitnessSessionPrivacyPolicy?
            = fitnessSessionTemplateBuilder?.privacyLevel

    fun getSessionTemplatePrivacyLevel() : Privacy.Level {
        // An unset builder or privacy maps to PRIVATE through the nullable overload.
        return convertPrivacyToFitnessSessionPrivacy(fitnessSessionTemplateBuilder?.privacyLevel)
    }

    /**
     * Clear builder states
     */

    fun resetAll() {
        // Clears the builders, the held values and both flags, so the next workout starts with no
        // leftover state.
        fitnessSessionTemplateBuilder = null
        fitnessSessionBuilder = null
        caloriesBurned = null
        workoutDate = null
        workoutDuration = null
        activityType = null
        updateRoutineDialogHasBeenShown = false
        isPrivacyModified = false
    }

    /*
       Comparison methods
     */

    /**
     * Compare name, workout description and instructions to see if a modification has occurred;
     * a modified privacy also marks the routine as modified.
     */
    fun isRoutineModified(fetchedFitnessSessionTemplate: UacfFitnessSessionTemplate?): Boolean {
        // A missing builder or fetched template compares as an empty description rather than
        // failing.
        val localProps = fitnessSessionTemplateBuilder?.let {
            gymWorkoutsFormatter.buildWorkoutDescriptionForNotes(it)
        } ?: ""
        val remoteProps = fetchedFitnessSessionTemplate?.let {
            gymWorkoutsFormatter.buildWorkoutDescriptionForNotes(
                    UacfFitnessSessionTemplateBuilder().init(it, true))
        } ?: ""

        val nameComparison = fitnessSessionTemplateBuilder?.name == fetchedFitnessSessionTemplate?.name
        val propComparison = localProps == remoteProps
        val srComparison = fitnessSessionTemplateBuilder?.instructions == fetchedFitnessSessionTemplate?.instructions

        // The routine counts as modified if any of name, description or instructions differs, or
        // if privacy was changed after its initial value. With no local builder and no fetched
        // template, all three comparisons hold and the result rests on the privacy flag alone.
        return !(nameComparison && propComparison && srComparison && !isPrivacyModified)
    }

    /**
     * Whether the routine's privacy is more restrictive than the privacy the workout is posted with.
     */
    fun isRoutinePrivacyMoreRestrictiveThanPostPrivacy(workoutPostPrivacyLevel: Privacy.Level): Boolean {
        // PUBLIC posts are stricter than any non-public routine, including a routine with no
        // privacy set; FRIENDS posts are stricter only than a PRIVATE routine. PRIVATE posts never
        // count as stricter.
        return (workoutPostPrivacyLevel == Privacy.Level.PUBLIC && fitnessSessionTemplateBuilder?.privacyLevel !=
                UacfFitnessSessionPrivacyPolicy.PUBLIC) ||
                (workoutPostPrivacyLevel == Privacy.Level.FRIENDS &&
                        fitnessSessionTemplateBuilder?.privacyLevel == UacfFitnessSessionPrivacyPolicy.PRIVATE)
    }

    /**
     * The initial value clears the modified flag, so loading a routine's stored privacy does not
     * mark it as changed.
     */
    fun setInitialSessionTemplatePrivacyLevel(privacyLevel: Privacy.Level) {
        isPrivacyModified = false
        fitnessSessionTemplateBuilder?.privacyLevel = convertPrivacyToFitnessSessionPrivacy(privacyLevel)
    }

    /**
     * Later changes set the flag, which makes isRoutineModified report true even when the other
     * fields match.
     */
    fun updateSessionTemplatePrivacyLevel(privacyLevel: Privacy.Level) {
        isPrivacyModified = true
        fitnessSessionTemplateBuilder?.privacyLevel = convertPrivacyToFitnessSessionPrivacy(privacyLevel)
    }

    fun hasUpdateRoutineDialogShown(): Boolean {
        return updateRoutineDialogHasBeenShown
    }

    fun setUpdateRoutineDialogShown(updateRoutineDialogShown: Boolean?) {
        // A null argument throws here, because the flag itself is non-null.
        this.updateRoutineDialogHasBeenShown = updateRoutineDialogShown!!
    }

    @DrawableRes
    fun getSessionTemplatePrivacyAsset(): Int {
        return when (getSessionTemplateUacfPrivacyLevel()) {
            UacfFitnessSessionPrivacyPolicy.PUBLIC -> R.drawable.ic_privacy_everyone_drop
            UacfFitnessSessionPrivacyPolicy.FRIENDS -> R.drawable.ic_privacy_friends_drop
            UacfFitnessSessionPrivacyPolicy.PRIVATE -> R.drawable.ic_privacy_onlyme_drop
            else -> {
                // Zero stands for no drawable when the template or its privacy is unset.
                0
            }
        }
    }

    companion object {

        /**
         * Convert to [Privacy.Level]
         */

        @JvmStatic
        fun convertPrivacyToFitnessSessionPrivacy(privacyLevel: UacfFitnessSessionPrivacyPolicy?): Privacy.Level {
             // Null or unknown policies fall back to PRIVATE, the most restrictive level.
             return when (privacyLevel) {
                UacfFitnessSessionPrivacyPolicy.PUBLIC -> Privacy.Level.PUBLIC
                UacfFitnessSessionPrivacyPolicy.FRIENDS -> Privacy.Level.FRIENDS
                UacfFitnessSessionPrivacyPolicy.PRIVATE -> Privacy.Level.PRIVATE
                else -> Privacy.Level.PRIVATE
            }
        }

        /**
         * Convert to [UacfFitnessSessionPrivacyPolicy] for gym session templates
         */

        @JvmStatic
        fun convertPrivacyToFitnessSessionPrivacy(privacyLevel: Privacy.Level): UacfFitnessSessionPrivacyPolicy {
            // Levels other than the three known ones fall back to PRIVATE.
            return when (privacyLevel) {
                Privacy.Level.PUBLIC -> UacfFitnessSessionPrivacyPolicy.PUBLIC
                Privacy.Level.FRIENDS -> UacfFitnessSessionPrivacyPolicy.FRIENDS
                Privacy.Level.PRIVATE -> UacfFitnessSessionPrivacyPolicy.PRIVATE
                else -> UacfFitnessSessionPrivacyPolicy.PRIVATE
            }
        }
    }
}
