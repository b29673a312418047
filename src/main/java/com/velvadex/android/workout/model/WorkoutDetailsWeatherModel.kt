/*
 * Describes the weather module of workout details, placed at the WEATHER position by default. Each
 * weather field defaults to the matching value of the optional Weather, and shouldShowWeather
 * defaults to whether one was given, so a null Weather gives all-null fields and a hidden module
 * unless set.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.internal.weather.Weather
import com.ua.zenvenix.internal.weather.WeatherCondition
import com.ua.zenvenix.internal.weather.WeatherLocation

data class WorkoutDetailsWeatherModel(
        override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.WEATHER,
        val weather: Weather?,
        var temperature: Double? = weather?.temperature,
        var humidity: Double? = weather?.humidity,
        var windSpeedAvg: Double? = weather?.windSpeedAvg,
        var windSpeedMax: Double? = weather?.windSpeedMax,
        var windDirection: Double? = weather?.windDirection,
        var condition: WeatherCondition? = weather?.condition,
        var location: WeatherLocation? = weather?.location,
        var shouldShowWeather: Boolean = weather != null
): WorkoutDetailsModel()
