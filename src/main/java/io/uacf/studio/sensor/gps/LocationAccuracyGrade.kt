/*
 * Grades a GPS accuracy value by the first threshold it does not exceed, so smaller values grade
 * better: 100 passes GOOD's 40 and lands in FAIR, while NaN fails every check and grades BAD.
 */
package io.uacf.studio.sensor.gps

/**
 * Enum used to convey the performance characteristics of a GPS reading
 */
enum class LocationAccuracyGrade(val minAccuracy: Float) {
    GOOD(40.0f),
    FAIR(150.0f),
    POOR(400.0f),
    BAD(Float.MAX_VALUE);

    companion object {
        @JvmStatic
        fun gradeForAccuracy(accuracy: Float): LocationAccuracyGrade {
            return when {
                accuracy <= GOOD.minAccuracy -> GOOD
                accuracy <= FAIR.minAccuracy -> FAIR
                accuracy <= POOR.minAccuracy -> POOR
                else -> BAD
            }
        }
    }

    fun isAtLeastAsAccurateAs(grade: LocationAccuracyGrade): Boolean {
        // A smaller threshold means a finer grade, so GOOD.isAtLeastAsAccurateAs(FAIR) is true.
        return minAccuracy <= grade.minAccuracy
    }

}
