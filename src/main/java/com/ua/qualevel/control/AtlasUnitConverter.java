package com.ua.qualevel.control;

/**
 * Converts the meters a shoe records into the unit the user reads.
 */
public final class AtlasUnitConverter {

    private static final double METERS_PER_KILOMETER = 1000.0;
    private static final double METERS_PER_MILE = 1609.344;

    private AtlasUnitConverter() {
    }

    public static double convertMetersToKilometers(double meters) {
        return meters / METERS_PER_KILOMETER;
    }

    public static double convertMetersToMiles(double meters) {
        return meters / METERS_PER_MILE;
    }
}
