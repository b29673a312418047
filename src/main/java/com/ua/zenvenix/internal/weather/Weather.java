package com.ua.zenvenix.internal.weather;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * The weather where and when a workout took place: temperature (degrees Celsius), relative
 * humidity, average and highest wind speed and wind direction, the condition, and the location.
 */
public interface Weather extends Entity<EntityRef<Weather>> {

    Double getTemperature();

    Double getHumidity();

    Double getWindSpeedAvg();

    Double getWindSpeedMax();

    Double getWindDirection();

    WeatherCondition getCondition();

    WeatherLocation getLocation();
}
