package com.velvadex.core.calories

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.round

/**
 * Calculates calories from the current user's profile and the activity type's METS data.
 *
 * Returns null whenever either provider is missing or the user data is incomplete;
 * callers should treat null as "no calorie display".
 */
@Singleton
class DefaultCalorieCalculator : CalorieCalculator {
    /**
     * Both stay null when built with the no-argument constructor, so calculateCalories then always
     * returns null.
     */
    private val userDataProvider: UserDataProvider?
    private val activityTypeDataProvider: ActivityTypeDataProvider?

    constructor() {
        userDataProvider = null
        activityTypeDataProvider = null
    }

    @Inject
    constructor(
        userDataProvider: UserDataProvider,
        activityTypeDataProvider: ActivityTypeDataProvider,
    ) {
        this.userDataProvider = userDataProvider
        this.activityTypeDataProvider = activityTypeDataProvider
    }

    override fun calculateCalories(
        distanceMeters: Double?,
        durationSeconds: Int?,
        activityType: String,
    ): Int? {
        val userProvider = this.userDataProvider ?: return null
        val activityProvider = this.activityTypeDataProvider ?: return null
        val userData = userProvider.currentUserData

        // Only weight enters the formula, but birthdate, gender and height must also be present or
        // no value is produced.
        if (!hasRequiredUserData(userData)) return null

        // A null duration counts as zero minutes, which gives zero calories.
        val durationMinutes = (durationSeconds ?: 0).toDouble() / 60.0
        val mets = resolveMets(distanceMeters, durationSeconds, activityType, activityProvider)

        val weightKg = userData!!.weightKilograms!! // non-null after check above
        return calculateStandardCalories(mets, durationMinutes, weightKg)
    }

    /**
     * Example: 6 METs for 30 minutes at 60 kg gives 6 × 3.5 × 30 × 60 × 0.005 = 189 kcal.
     */
    override fun calculateStandardCalories(
        mets: Double,
        durationMinutes: Double,
        weightKilograms: Double,
    ): Int = round(mets * METABOLIC_EQUIVALENT_FACTOR * durationMinutes * weightKilograms * KCAL_PER_ML_OXYGEN).toInt()

    private fun resolveMets(
        distanceMeters: Double?,
        durationSeconds: Int?,
        activityType: String,
        activityProvider: ActivityTypeDataProvider,
    ): Double {
        val entry = activityProvider.getActivityTypeData(activityType)
        val distance = distanceMeters ?: 0.0
        val duration = durationSeconds ?: 0
        // Distance and duration must both be positive for the speed to be defined; otherwise the
        // fixed METs value applies.
        if (distance > 0.0 && duration > 0) {
            val speedMps = distance / duration.toDouble()
            getSpeedAwareMets(speedMps, entry)?.let { return it }
        }
        return entry?.metsValue ?: DEFAULT_METS_FALLBACK
    }

    private fun getSpeedAwareMets(
        speedMps: Double,
        entry: ActivityTypeData?,
    ): Double? {
        if (speedMps <= 0.0 || entry == null) return null
        val metsSpeedData = entry.metsSpeedData
        // Interpolation needs at least two points, ordered by increasing speed.
        if (metsSpeedData.size < 2) return null

        // Find the segment around the speed: the first point faster than it and the one before,
        // or the last two points when none is faster.
        var lowerBound: MetsSpeedData? = null
        var upperBound: MetsSpeedData = metsSpeedData.first()
        for (i in 1 until metsSpeedData.size) {
            lowerBound = upperBound
            upperBound = metsSpeedData[i]
            if (upperBound.speedMetersPerSecond > speedMps) break
        }
        val lower = lowerBound ?: return null

        val mets: Double =
            when {
                // Speeds below the first point take its METs, and speeds above the last point take
                // the last point's METs.
                speedMps < lower.speedMetersPerSecond -> lower.mets
                speedMps > upperBound.speedMetersPerSecond -> upperBound.mets
                else -> linearInterpolateMets(lower, upperBound, speedMps)
            }
        // A non-positive result is rejected, so the fixed METs value or the fallback applies
        // instead.
        return if (mets <= 0.0) null else mets
    }

    private fun linearInterpolateMets(
        lower: MetsSpeedData,
        upper: MetsSpeedData,
        speedMps: Double,
    ): Double {
        val slope =
            (upper.mets - lower.mets) /
                (upper.speedMetersPerSecond - lower.speedMetersPerSecond)
        // Example: points (2.0 m/s, 4 METs) and (3.0 m/s, 6 METs) give slope 2 and intercept 0, so
        // 2.5 m/s yields 5 METs.
        val intercept = upper.mets - upper.speedMetersPerSecond * slope
        return slope * speedMps + intercept
    }

    fun hasRequiredUserData(userData: UserData?): Boolean =
        userData != null &&
            userData.birthdate != null &&
            userData.gender != null &&
            userData.weightKilograms != null &&
            userData.heightCentimeters != null

    companion object {
        private const val METABOLIC_EQUIVALENT_FACTOR = 3.5

        // Converts mL of O2 to kcal (5 kcal per liter of O2).
        private const val KCAL_PER_ML_OXYGEN = 0.005

        // Fallback used only when the activity type entry is missing or has no metsValue.
        private const val DEFAULT_METS_FALLBACK = 6.0
    }
}
