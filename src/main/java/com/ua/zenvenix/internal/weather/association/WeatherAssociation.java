package com.ua.zenvenix.internal.weather.association;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.weather.Weather;
import com.ua.zenvenix.workout.Workout;

/** Joins a workout to the weather report of where and when it took place. */
public interface WeatherAssociation extends Entity<EntityRef<WeatherAssociation>> {

    /** The workout's weather report, or null when the server has none for it. */
    EntityRef<Weather> getWeatherRef();

    EntityRef<Workout> getWorkoutRef();
}
