package com.velvadex.android.activity.format;

import com.velvadex.android.common.MmfLogger;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Temperature Formatter.
 */
public class TemperatureFormat extends NumberFormat {

    @Inject
    public TemperatureFormat() {}

    /** Formats temperature for display.
     * @param temperature Temperature in degrees Celsius.
     * @return Temperature in format based on country's measurement system (Imperial/SI).
     */
    public String format(double temperature) {
        // The distance unit setting also picks the temperature scale.
        return useImperialForDistance() ? formatFahrenheit(temperature) : formatCelsius(temperature);
    }

    /**
     * WARNING: NO UTILS CONVERSION
     * @param val - In Celsius degrees
     * @return The temperature rounded to a whole number.
     */
    public String formatCelsius(double val) {
        double tempCelcius = val;

        try {
            // The value is rounded to whole degrees, so 21.5 shows as 22 under half-up rounding.
            return String.format(Locale.getDefault(), "%.0f", tempCelcius);
        } catch (Exception e) {
            MmfLogger.error("", e);
        }

        // If formatting fails, the method falls back to showing 0.
        return String.format(Locale.getDefault(), "%.0f", 0f);
    }

    /**
     * @param celsius Temperature in degrees Celsius.
     * @return Temperature in degrees Fahrenheit.
     */
    public String formatFahrenheit(double celsius) {
        // The usual conversion is applied, so for example 20 °C becomes 68 °F.
        double tempFahrenheit = (celsius * (9f / 5f)) + 32;

        try {
            return String.format(Locale.getDefault(), "%.0f", tempFahrenheit);
        } catch (Exception e) {
            MmfLogger.error("", e);
        }

        return String.format(Locale.getDefault(), "%.0f", 0f);
    }
}
