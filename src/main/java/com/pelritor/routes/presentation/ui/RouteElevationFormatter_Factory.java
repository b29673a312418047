/*
 * Builds RouteElevationFormatter instances for Dagger from a single UnitSystemProvider provider.
 * Each get() resolves that provider and hands the value to the constructor through newInstance.
 * Callers can also use newInstance directly to build a formatter outside the graph.
 */
package com.pelritor.routes.presentation.ui;

import com.pelritor.routes.presentation.util.UnitSystemProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RouteElevationFormatter_Factory implements Factory<RouteElevationFormatter> {
  private final Provider<UnitSystemProvider> unitSystemProvider;

  // Private, so factories come only from create().
  private RouteElevationFormatter_Factory(Provider<UnitSystemProvider> unitSystemProvider) {
    this.unitSystemProvider = unitSystemProvider;
  }

  @Override
  public RouteElevationFormatter get() {
    return newInstance(unitSystemProvider.get());
  }

  public static RouteElevationFormatter_Factory create(
      Provider<UnitSystemProvider> unitSystemProvider) {
    return new RouteElevationFormatter_Factory(unitSystemProvider);
  }

  public static RouteElevationFormatter newInstance(UnitSystemProvider unitSystemProvider) {
    return new RouteElevationFormatter(unitSystemProvider);
  }
}
