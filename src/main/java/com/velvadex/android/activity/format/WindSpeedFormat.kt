/*
 * Formats a wind speed given in miles per hour, converting to kilometres per hour when imperial
 * distance is off, and supplies the matching unit label from the same setting.
 */
package com.velvadex.android.activity.format

import com.velvadex.android.R
import com.velvadex.android.common.Utils
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WindSpeedFormat
@Inject
constructor() : BaseFormat() {

    fun format(windSpeedInMph: Double): String {
        var speed = windSpeedInMph
        if (!useImperialForDistance()) {
            speed = Utils.mphToKph(speed)
        }
        // Rounds to one decimal with locale grouping, so 1234.56 shows as "1,234.6" in an English
        // locale.
        return String.format(Locale.getDefault(), "%,.1f", speed)
    }

    fun getWindSpeedUnits(): String {
        if (useImperialForDistance()) {
            return getString(R.string.milePerHour)
        } else {
            return getString(R.string.kmPerHour)
        }
    }
}
