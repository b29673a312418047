package com.ua.zenvenix.internal.weather.association;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;

/** Reads which weather report belongs to a workout. */
public interface WeatherAssociationManager {

    WeatherAssociation fetchWeatherAssociation(EntityRef<WeatherAssociation> ref, CachePolicy cachePolicy) throws UaException;
}
