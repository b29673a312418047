/*
 * Builds RouteDistanceFormatter instances for Dagger from two providers, one for a
 * UnitSystemProvider and one for an Android Context. Each get() asks both providers for a value
 * and passes them to the formatter's constructor through newInstance. Whether formatters share one
 * unit provider depends on that provider's scope. With a private constructor, create() is the only
 * way to obtain a factory.
 */
package com.pelritor.routes.presentation.ui;

import android.content.Context;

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
public final class RouteDistanceFormatter_Factory implements Factory<RouteDistanceFormatter> {
  private final Provider<UnitSystemProvider> unitSystemProvider;

  private final Provider<Context> contextProvider;

  private RouteDistanceFormatter_Factory(Provider<UnitSystemProvider> unitSystemProvider,
      Provider<Context> contextProvider) {
    this.unitSystemProvider = unitSystemProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteDistanceFormatter get() {
    // Resolves the unit provider before the context, in the constructor's argument order.
    return newInstance(unitSystemProvider.get(), contextProvider.get());
  }

  public static RouteDistanceFormatter_Factory create(
      Provider<UnitSystemProvider> unitSystemProvider, Provider<Context> contextProvider) {
    return new RouteDistanceFormatter_Factory(unitSystemProvider, contextProvider);
  }

  public static RouteDistanceFormatter newInstance(UnitSystemProvider unitSystemProvider,
      Context context) {
    return new RouteDistanceFormatter(unitSystemProvider, context);
  }
}
