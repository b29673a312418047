/*
 * Derives a user's age in whole years from the birthdate and maps it to fixed bracket labels for
 * ads and analytics; it also formats body mass index. A missing user or birthdate yields an age of
 * -1, which both bracket methods place in the under-18 group.
 */
package com.velvadex.android.user

import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.user.User
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.pow

object UserAgeUtil {

    private const val INVALID_AGE = -1

    const val AD_AGE_UNDER_18 = "under18"
    const val AD_AGE_18_TO_24 = "18to24"
    const val AD_AGE_25_TO_34 = "25to34"
    const val AD_AGE_35_TO_44 = "35to44"
    const val AD_AGE_45_TO_54 = "45to54"
    const val AD_AGE_55_OVER = "55andover"

    // Constants for Analytics
    const val ANALYTICS_AGE_UNDER_18 = "0-17"
    const val ANALYTICS_AGE_18_TO_24 = "18-24"
    const val ANALYTICS_AGE_25_TO_34 = "25-34"
    const val ANALYTICS_AGE_35_TO_44 = "35-44"
    const val ANALYTICS_AGE_45_TO_54 = "45-54"
    const val ANALYTICS_AGE_55_OVER = "55 +"

    @JvmStatic
    fun calculateBmi(user: User): String? {
        val height = user.height
        val weight = user.weight
        // Requires both values to be present and positive, so zero or negative readings return
        // null instead of dividing by zero.
        if (height != null && height > 0 && weight != null && weight > 0) {
            val bmi = weight / height.pow(2.0)
            // Weight over height squared, with two decimals and grouping in the default locale:
            // weight 70 and height 1.75 give 22.857, shown as 22.86 or 22,86.
            return String.format(Locale.getDefault(), "%1$,.2f", bmi)
        }
        return null
    }

    private fun extractYears(date: LocalDate?): Int {
        val dateCalendar = getCalendar(date)
        val now = getCalendar(null)

        var age = now[Calendar.YEAR] - dateCalendar[Calendar.YEAR]
        // Subtracts one when this year's birthday is still ahead: a year difference of 30 with the
        // birth month after the current month gives 29.
        if (dateCalendar[Calendar.MONTH] > now[Calendar.MONTH] ||
            dateCalendar[Calendar.MONTH] == now[Calendar.MONTH] &&
            dateCalendar[Calendar.DAY_OF_MONTH] > now[Calendar.DAY_OF_MONTH]
        ) {
            age--
        }

        return age
    }

    @JvmStatic
    fun getAgeGroupForAds(user: User): String {
        val age = getUserAge(user)
        // Upper bounds are inclusive, so 24 maps to 18to24 and 25 maps to 25to34.
        return when {
            age < 18 -> AD_AGE_UNDER_18
            age <= 24 -> AD_AGE_18_TO_24
            age <= 34 -> AD_AGE_25_TO_34
            age <= 44 -> AD_AGE_35_TO_44
            age <= 54 -> AD_AGE_45_TO_54
            else -> AD_AGE_55_OVER
        }
    }

    @JvmStatic
    fun getAgeGroupForAnalytics(user: User): String {
        val age = getUserAge(user)
        return when {
            age < 18 -> ANALYTICS_AGE_UNDER_18
            age <= 24 -> ANALYTICS_AGE_18_TO_24
            age <= 34 -> ANALYTICS_AGE_25_TO_34
            age <= 44 -> ANALYTICS_AGE_35_TO_44
            age <= 54 -> ANALYTICS_AGE_45_TO_54
            else -> ANALYTICS_AGE_55_OVER
        }
    }

    private fun getCalendar(date: LocalDate?): Calendar {
        val calendar = Calendar.getInstance(Locale.US)

        // A null date means now; otherwise only the listed fields are overwritten on a US-locale
        // calendar.
        if (date == null) {
            calendar.time = Date()
        } else {
            calendar.set(Calendar.YEAR, date.year)
            calendar.set(Calendar.MONTH, date.month)
            calendar.set(Calendar.DAY_OF_MONTH, date.dayOfMonth)
            calendar.set(Calendar.HOUR, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }

        return calendar
    }

    @JvmStatic
    fun getUserAge(user: User?): Int {
        if (user == null) {
            return INVALID_AGE
        }
        // A present user without a birthdate also yields -1.
        val birthdate = user.birthdate ?: return INVALID_AGE
        return extractYears(birthdate)
    }
}
