package com.ua.zenvenix.util;

/**
 * Unit conversions between the server's SI values (meters, seconds, kilograms, joules) and the
 * units shown to users. A null value converts to null.
 */
public final class Convert {

    private static final double METERS_PER_MILE = 1609.344;
    private static final double METERS_PER_KILOMETER = 1000.0;
    private static final double METERS_PER_INCH = 0.0254;
    private static final double METERS_PER_FOOT = 0.3048;
    private static final double POUNDS_PER_KILOGRAM = 2.20462262185;
    private static final double SECONDS_PER_HOUR = 3600.0;
    private static final double SECONDS_PER_MINUTE = 60.0;
    /** Joules in one food calorie (a kilocalorie). */
    private static final double JOULES_PER_CALORIE = 4184.0;

    private Convert() {
    }

    public static Double meterToMile(Double meters) {
        return meters == null ? null : meters / METERS_PER_MILE;
    }

    public static Double mileToMeter(Double miles) {
        return miles == null ? null : miles * METERS_PER_MILE;
    }

    public static Double meterToKM(Double meters) {
        return meters == null ? null : meters / METERS_PER_KILOMETER;
    }

    public static Double kilometerToMeter(Double kilometers) {
        return kilometers == null ? null : kilometers * METERS_PER_KILOMETER;
    }

    public static Double meterToInch(Double meters) {
        return meters == null ? null : meters / METERS_PER_INCH;
    }

    /** The same for a value that is always there, so callers can narrow it (graphs use floats). */
    public static double meterToInch(double meters) {
        return meters / METERS_PER_INCH;
    }

    public static Double inchToMeter(Double inches) {
        return inches == null ? null : inches * METERS_PER_INCH;
    }

    public static Double meterToFoot(Double meters) {
        return meters == null ? null : meters / METERS_PER_FOOT;
    }

    public static Double kgToLbs(Double kilograms) {
        return kilograms == null ? null : kilograms * POUNDS_PER_KILOGRAM;
    }

    public static Double lbsToKg(Double pounds) {
        return pounds == null ? null : pounds / POUNDS_PER_KILOGRAM;
    }

    public static Double meterPerSecToMilePerHour(Double metersPerSecond) {
        return metersPerSecond == null ? null : metersPerSecond * SECONDS_PER_HOUR / METERS_PER_MILE;
    }

    public static Double milePerHourToMeterPerSecond(Double milesPerHour) {
        return milesPerHour == null ? null : milesPerHour * METERS_PER_MILE / SECONDS_PER_HOUR;
    }

    /** Speed to pace; a standstill has no pace and gives 0. */
    public static Double meterPerSecToSecPerMeter(Double metersPerSecond) {
        if (metersPerSecond == null) {
            return null;
        }
        return metersPerSecond == 0.0 ? 0.0 : 1.0 / metersPerSecond;
    }

    public static Double secondsPerMeterToMinPerMile(Double secondsPerMeter) {
        return secondsPerMeter == null ? null : secondsPerMeter * METERS_PER_MILE / SECONDS_PER_MINUTE;
    }

    public static Double caloriesToJoules(Double calories) {
        return calories == null ? null : calories * JOULES_PER_CALORIE;
    }

    public static Double joulesToCalories(Double joules) {
        return joules == null ? null : joules / JOULES_PER_CALORIE;
    }
}
