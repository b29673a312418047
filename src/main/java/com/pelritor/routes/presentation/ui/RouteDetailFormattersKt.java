/*
 * Holds, as private constants, how many metres make up a kilometre, an international mile and a
 * foot.
 */
package com.pelritor.routes.presentation.ui;

public final class RouteDetailFormattersKt {
    private static final double METERS_PER_KILOMETER = 1000.0;
    private static final double METERS_PER_MILE = 1609.344;
    @SuppressWarnings("unused")
    private static final double METERS_PER_FOOT = 0.3048;
}
