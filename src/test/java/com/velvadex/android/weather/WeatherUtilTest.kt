package com.velvadex.android.weather

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvadex.android.R
import com.ua.zenvenix.internal.weather.WeatherCondition
import com.ua.zenvenix.internal.weather.WeatherLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherUtilTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun forecastOpensWeatherPageForTheWorkoutLocation() {
        WeatherUtil.openTwcUrl(WeatherLocation(40.7128, -74.006), context)

        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals("https://weather.com/weather/today/l/40.71,-74.01", intent.dataString)
    }

    @Test
    fun conditionShowsItsLabelAndIcon() {
        val label = TextView(context)
        val icon = ImageView(context)
        WeatherUtil.setWeatherConditionTextAndImage(context, WeatherCondition.CLOUDY, label, icon)
        assertEquals(context.getString(R.string.weather_type_cloudy), label.text.toString())
        assertNotNull(icon.drawable)
    }

    @Test
    fun windBearingMapsToSixteenPointsAndRejectsOutOfRange() {
        assertEquals(R.string.wind_direction_n, WeatherUtil.getWindDirection(350.0))
        assertEquals(R.string.wind_direction_nnw, WeatherUtil.getWindDirection(348.7))
        assertEquals(R.string.wind_direction_e, WeatherUtil.getWindDirection(100.0))
        assertEquals(-1, WeatherUtil.getWindDirection(360.0))
        assertEquals(-1, WeatherUtil.getWindDirection(-0.1))
    }
}
