/*
 * Holds the user's intensity stats for a dashboard module, with week start and premium flag.
 */
package com.velvadex.android.activity.dashboard.tab.dashboard

import com.ua.zenvenix.user.stats.UserStats
import java.util.Date

data class Intensity(
    val intensityStats: UserStats?,
    var startWeek: Date? = null,
    var isPremium: Boolean = false
) : Module() {

}
