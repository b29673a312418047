/*
 * Lets callers fetch the route distance and elevation formatters from the dependency graph through
 * accessor methods.
 */
package com.pelritor.routes.presentation.di;

import com.pelritor.routes.presentation.ui.RouteDistanceFormatter;
import com.pelritor.routes.presentation.ui.RouteElevationFormatter;

public interface RoutesPresentationEntryPoint {
    RouteDistanceFormatter routeDistanceFormatter();

    RouteElevationFormatter routeElevationFormatter();
}
